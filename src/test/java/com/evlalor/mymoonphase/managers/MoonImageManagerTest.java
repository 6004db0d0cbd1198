/*
 * Checks which drawable MoonImageManager picks for a given moon age: northern images by default,
 * and southern ones once a custom location with a negative latitude is saved. Clearing static
 * memory before each test keeps an earlier test's location from deciding the hemisphere.
 */
package com.evlalor.mymoonphase.managers;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoonImageManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetMemory() throws Exception {
        TestSupport.resetMemory();
    }

    @Test
    public void northernImagesFollowTheAge() {
        assertEquals(R.drawable.moonnew, MoonImageManager.getMoonImageForAge(context, 1.0));
        assertEquals(R.drawable.moon2, MoonImageManager.getMoonImageForAge(context, 1.9));
        assertEquals(R.drawable.moon15, MoonImageManager.getMoonImageForAge(context, 14.95));
        assertEquals(R.drawable.moon26, MoonImageManager.getMoonImageForAge(context, 27.9));
        // An age of 28.0 maps to the new-moon image, like an age of 1.0.
        assertEquals(R.drawable.moonnew, MoonImageManager.getMoonImageForAge(context, 28.0));
        assertEquals(R.drawable.transparentmoon5, MoonImageManager.getTransparentMoonImageForAge(context, 5.0));
        // -9999 marks an age with no transparent image.
        assertEquals(-9999, MoonImageManager.getTransparentMoonImageForAge(context, 28.0));
    }

    @Test
    public void southOfTheEquatorTheImageIsMirrored() throws Exception {
        // With this location saved, every lookup in this test reads it and picks southern images.
        TestSupport.saveCustomLocation(context, "Sydney, Australia", -33.87, 151.21, "Australia/Sydney");

        // The same age gives different images in the south: 14.95 gives moon13 here but moon15 in
        // the north, and 5.0 gives moon23.
        assertEquals(R.drawable.moon13, MoonImageManager.getMoonImageForAge(context, 14.95));
        assertEquals(R.drawable.moon23, MoonImageManager.getMoonImageForAge(context, 5.0));
        assertEquals(R.drawable.moonnew, MoonImageManager.getMoonImageForAge(context, 1.0));
        assertEquals(R.drawable.transparentmoon23, MoonImageManager.getTransparentMoonImageForAge(context, 5.0));
    }
}
