/*
 * Pairs a garage release id with a list of FactualCircumstance objects, for passing through a
 * Parcel and for rendering as JSON with the circumstances as an array of their own JSON objects.
 * The list is raw and untyped, so its elements are checked only when cast during JSON output.
 */
package com.dalnelin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FactualGarageRelease implements Parcelable {

    private String id;
    private List circumstances;

    /**
     * Reads the id, then the list, in the order writeToParcel writes them; the FactualCircumstance
     * class loader lets readList rebuild each element.
     */
    private FactualGarageRelease(Parcel in) {
        id = in.readString();
        circumstances = new ArrayList();
        in.readList(circumstances, FactualCircumstance.class.getClassLoader());
    }

    public FactualGarageRelease(String garageId, List circumstances) {
        this.id = garageId;
        this.circumstances = circumstances;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeList(circumstances);
    }

    public static Parcelable.Creator CREATOR = new ParcelableCreator(FactualGarageRelease.class);

    public List getCircumstances() {
        return circumstances;
    }

    public String getId() {
        return id;
    }

    /**
     * Called only when the list is non-null; each element is cast, so anything that is not a
     * FactualCircumstance throws ClassCastException.
     */
    private JSONArray circumstancesToJson() throws JSONException {
        JSONArray result = new JSONArray();

        for(int i = 0; i < circumstances.size(); i++) {
            FactualCircumstance current = (FactualCircumstance)circumstances.get(i);
            result.put(current.toJson());
        }

        return result;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject().put(GARAGE_RELEASE_ID_KEY, id);

        // A null list leaves the circumstances key out, while an empty list gives an empty array.
        if(this.circumstances != null) {
            object.put(CIRCUMSTANCES_KEY, circumstancesToJson());
        }
        return object;
    }

    @Override
    public String toString() {
        String result = null;

        try {
            result = toJson().toString();
        } catch(JSONException e) {}

        return result;
    }

    public static final String GARAGE_RELEASE_ID_KEY = "garage_release_id";
    public static final String CIRCUMSTANCES_KEY = "circumstances";

}
