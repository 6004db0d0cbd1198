/*
 * Checks that FactualConfigMetadata and FactualInfo come back unchanged after being written to and
 * read from an Android Parcel. It also checks that the metadata's toString is JSON nesting its
 * garage release and that release's circumstances. roundTrip is shared by the parcel tests.
 * metadata() builds an identical new value on each call, so a copy's string form can be compared
 * with that of a fresh original.
 */
package com.dalnelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactualDataTest {

    /**
     * Writes the value, rewinds the parcel and reads it back through the creator. Without the
     * rewind, reading would start at the end of what was written. The parcel is recycled in
     * finally, so it goes back to the pool even if the creator throws.
     */
    private static Object roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static FactualConfigMetadata metadata() {
        // The second circumstance is built without a name, so after the round trip it must carry
        // FactualCircumstance.DEFAULT_CIRCUMSTANCE_NAME.
        FactualGarageRelease release = new FactualGarageRelease("g1", new ArrayList<>(Arrays.asList(
                new FactualCircumstance("c1", "(at home)", "a1", "Home"),
                new FactualCircumstance("c2", "(at work)", "a2"))));
        // The timestamp is given in epoch milliseconds. As the getters checked below show, 16 and
        // 512 are the send and maximum buffer sizes in kilobytes.
        return new FactualConfigMetadata(new Date(1500000000000L), 16, 512, "5.6.0", release);
    }

    @Test
    public void configMetadataWithGarageReleaseSurvivesAParcel() {
        FactualConfigMetadata copy = (FactualConfigMetadata) roundTrip(metadata(), FactualConfigMetadata.CREATOR);

        assertEquals(new Date(1500000000000L), copy.getTimestamp());
        assertEquals(16, copy.getSendBufferSizeKb());
        assertEquals(512, copy.getMaxBufferSizeKb());
        assertEquals("5.6.0", copy.getVersion());
        // Comparing string forms checks the whole JSON, nested release and circumstances included,
        // in one assertion.
        assertEquals(metadata().toString(), copy.toString());
        FactualCircumstance second = (FactualCircumstance) copy.getGarageRelease().getCircumstances().get(1);
        assertEquals("(at work)", second.getExpression());
        assertEquals(FactualCircumstance.DEFAULT_CIRCUMSTANCE_NAME, second.getName());
    }

    @Test
    public void configMetadataWithoutGarageReleaseSurvivesAParcel() {
        // The four-argument constructor leaves out the garage release, which must come back as
        // null rather than as an empty release.
        FactualConfigMetadata copy = (FactualConfigMetadata) roundTrip(
                new FactualConfigMetadata(new Date(0), 1, 2, "v"), FactualConfigMetadata.CREATOR);

        assertNull(copy.getGarageRelease());
        assertEquals("v", copy.getVersion());
    }

    @Test
    public void toJsonNestsTheGarageReleaseAndItsCircumstances() throws Exception {
        JSONObject json = new JSONObject(metadata().toString());

        // The timestamp is written as Date.toString text, not as a number of milliseconds.
        assertEquals(new Date(1500000000000L).toString(), json.getString("timestamp"));
        assertEquals(16, json.getInt("send_buffer_size_kb"));
        assertEquals(512, json.getInt("max_buffer_size_kb"));
        JSONObject release = json.getJSONObject("garage_release");
        assertEquals("g1", release.getString("garage_release_id"));
        JSONObject first = release.getJSONArray("circumstances").getJSONObject(0);
        assertEquals("c1", first.getString("circumstance_id"));
        assertEquals("(at home)", first.getString("expression"));
        assertEquals("a1", first.getString("action_id"));
        assertEquals("Home", first.getString("name"));
    }

    @Test
    public void infoSurvivesAParcel() {
        FactualInfo copy = (FactualInfo) roundTrip(new FactualInfo("ready"), FactualInfo.CREATOR);

        assertEquals("ready", copy.toString());
        // The creator's newArray must give an array of exactly the requested length.
        assertEquals(3, FactualInfo.CREATOR.newArray(3).length);
    }
}
