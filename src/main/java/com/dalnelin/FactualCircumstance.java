/*
 * Holds one circumstance as four strings (an id, an expression, an action id and a name) so it can
 * be passed through an Android Parcel and rendered as a JSON object. There are no setters, so
 * values given to a constructor are not changed afterwards.
 */
package com.dalnelin;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class FactualCircumstance implements Parcelable {

    private String circumstanceId;
    private String expression;
    private String actionId;
    private String name;
    public static final String CIRCUMSTANCE_ID = "circumstance_id";
    public static final String EXPRESSION = "expression";
    public static final String ACTION_ID = "action_id";
    public static final String NAME = "name";
    /**
     * Name filled in by the three-argument constructor, so a circumstance built without one still
     * carries a non-null name.
     */
    public static final String DEFAULT_CIRCUMSTANCE_NAME = "NOT_PROVIDED_BY_USER";

    public FactualCircumstance(String id,
                               String expression,
                               String actionId) {
        this(id, expression, actionId, DEFAULT_CIRCUMSTANCE_NAME);
    }

    public FactualCircumstance(String id,
                               String expression,
                               String actionId,
                               String name) {
        this.circumstanceId = id;
        this.expression = expression;
        this.actionId = actionId;
        this.name = name;
    }

    /**
     * Reads the strings in the same order writeToParcel writes them; changing the order on one
     * side only would swap values between fields.
     */
    private FactualCircumstance(Parcel in) {
        circumstanceId = in.readString();
        expression = in.readString();
        actionId = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(circumstanceId);
        dest.writeString(expression);
        dest.writeString(actionId);
        dest.writeString(name);
    }

    public static Parcelable.Creator CREATOR = new ParcelableCreator(FactualCircumstance.class);

    public String getActionId() {
        return actionId;
    }

    public String getCircumstanceId() {
        return circumstanceId;
    }

    public String getExpression() {
        return expression;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses the key constants above. With org.json, putting a null value removes the key, so a null
     * field is left out of the object rather than written as null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();

        object.put(CIRCUMSTANCE_ID, circumstanceId)
                .put(EXPRESSION, expression)
                .put(ACTION_ID, actionId)
                .put(NAME, name);

        return object;
    }
}
