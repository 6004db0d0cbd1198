/*
 * Declares the static JNI entry points into the native engine-core library together with a few
 * Java helpers. Most calls take a long handle for the engine or for a message; Java only passes
 * these values along and never reads into them. initializeNativeEngine hands the Java controller,
 * drivers and context info to native code and returns a long, and message handles come from
 * createNativeMessage or the activity and error helpers. The static initializer records whether
 * the library loaded, and checkLoaded turns a failed load into a FactualException.
 */
package com.dalnelin.engine;

import android.location.Location;

import com.dalnelin.FactualException;
import com.dalnelin.engine.api.FactualPlacesListener;
import com.dalnelin.engine.driver.ActivityDriver;
import com.dalnelin.engine.driver.LocationDriver;
import com.dalnelin.engine.driver.NetworkDriver;
import com.dalnelin.engine.event.EventController;
import com.dalnelin.engine.telemetry.ContextInfo;

import unnamed.ActivityConfidence;
import unnamed.ActivityType;
import unnamed.DriverErrorType;

/**
 * JNI wrapper for calling into the native engine library.
 */
public class EngineNative {


    /**
     * Takes the same four strings a FactualCircumstance holds: id, expression, action id and name.
     */
    public native static void registerCircumstance(long engineHandle, String circumstanceId, String expression, String actionId, String actionName);

    public native static void unregisterCircumstance(long engineHandle, String circumstanceId);

    public native static void requestOnDemandConfigUpdate(long engineHandle);



    /**
     * The only native method here declared to throw FactualException, so callers must handle the
     * checked exception.
     */
    public static native void verifyPlaces(long engineHandle,
            String locationUuid,
            String[] placeInfoObjects,
            String[] reportFlags,
            String verificationText) throws FactualException;

    public static native void forceTelemetrySend(long engineHandle);

    public static native boolean isFactualObservationGraph();

    /**
     * The listener is passed to native code; getPlacesListener returns a FactualPlacesListener
     * from a response handle.
     */
    public static native void genPlaceCandidates(long engineHandle, FactualPlacesListener placesListener, long startMessageHandle);


    public static native void runCircumstances(long engineHandle, long placeMessageHandle);


    public static native void disableCircumstance(long engineHandle, String circumstanceId);

    public static native void enableCircumstance(long engineHandle, String circumstanceId);

    public static native long createNativeMessage(int type);

    public static native int getMessageErrorCode(long messageHandle);

    public static native String getMessageErrorText(long messageHandle);

    public static native byte[] getConfigBytes(long messageHandle);

    public static native String getPlacesErrorText();

    public static native String getNoLocationErrorText();

    public static native String getApiResponseFormatErrorText();

    public static native String getEngineNotStartedErrorText();

    public static native String getActionNotRegisteredText();

    public static native String getCircumstanceErrorText();

    public static native String getForceTelemetrySendInfoText();

    public static native String getMessageInfoText(long messageHandle);

    public static native long initializeNativeEngine(String folderPath,
            EventController eventController, NetworkDriver networkDriver,
            LocationDriver locationDriver, ActivityDriver activityDriver, ContextInfo contextInfo);

    public static native long getLocationHandleFromPlaceStateMessage(long placeStateHandle);

    public static native long getLocationHandleFromVisitMessage(long placeStateHandle);

    public static native void callMessageHandler(long engineHandle, long eventHandle);

    public static native boolean destroyMessage(long messageHandle);


    public static native int getEngineState(long messageHandle);

    public static native void start(long engineHandle, String apiKey);

    public static native void stopEngine(long engineHandle);

    public static native Location getLocationFromLocationHandle(long locationHandle);

    public static native long getCurrentActivityTimestamp(long messageHandle);

    public static native long getPreviousActivityTimestamp(long messageHandle);

    public static native int getCurrentActivityType(long messageHandle);

    public static native int getPreviousActivityType(long messageHandle);

    public static native int getCurrentActivityConfidence(long messageHandle);

    public static native int getPreviousActivityConfidence(long messageHandle);

    public static native long getDwellTimeFromVisitMessage(long messageHandle);

    public static native int getVisitTypeFromVisitMessage(long messageHandle);

    public static native String getCurrentPlacesFromPlaceStateMessage(long placeStateHandle);

    public static native String getNewlyAttachedPlacesFromPlaceStateMessage(
            long placeStateHandle);

    public static native String getRemovedPlacesFromPlaceStateMessage(long placeStateHandle);

    public static native String getCandidatesResponse(long placesResponse);

    public static native String getCircumstancesResponse(long placesHandle);

    public static native String getCircumstanceErrorId(long placesHandle);

    public static native String getCircumstanceErrorExpression(long placesHandle);

    public static native String getCircumstanceErrorActionId(long placesHandle);

    public static native String getCircumstanceErrorName(long placesHandle);

    public static native FactualPlacesListener getPlacesListener(long responseHandle);


    /**
     * The static initializer always leaves this true or false.
     */
    public static Boolean nativeLoaded;
    // Records whether the native library could be loaded
    static {
        // Only UnsatisfiedLinkError is caught; any other error from loadLibrary escapes the static
        // initializer and makes class initialization fail.
        try {
            System.loadLibrary("engine-core");
            nativeLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            nativeLoaded = false;
        }
    }

    /*********** Helpers ***********/

    public static long createActivityMessage(long timeMs, ActivityType type, ActivityConfidence confidence) {
        // No checkLoaded guard: if the library did not load, calling the native variant throws
        // UnsatisfiedLinkError instead of FactualException. The enums are passed as their getValue
        // ints.
        return EngineNative.createActivityMessageNative(timeMs, type.getValue(), confidence.getValue());
    }

    public native static long createActivityMessageNative(long timeMs, int type, int confidence);
    /**
     * Same pattern as createActivityMessage: the error type goes to native code as its getValue
     * int, with no load check.
     */
    public static long createErrorMessage(DriverErrorType errorType, String errorText) {
        return EngineNative.createErrorMessageNative(errorType.getValue(), errorText);
    }

    public native static long createErrorMessageNative(int errorType, String errorText);

    /**
     * Throws if the native library did not load.
     * @throws FactualException
     */
    public static void checkLoaded() throws FactualException {
        // A native call after a failed load would throw UnsatisfiedLinkError; this lets callers
        // fail with a checked exception instead.
        if(!nativeLoaded) {
            throw new FactualException("Native library load failure");
        }
    }

    /**
     * The only helper that runs checkLoaded first, so a missing library surfaces as
     * FactualException rather than a link error.
     */
    public static String getEngineVersion() throws FactualException {
        EngineNative.checkLoaded();
        return EngineNative.getEngineVersionNative();
    }

    public native static String getEngineVersionNative();
    public native static String getDeviceId(long engineHandle);
    public native static boolean isAdIdEnabled();
    public native static void setBackgroundEnabled(long engineHandle, boolean isEnabled);
}
