package com.dalnelin.engine.telemetry;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.Locale;

public class ContextInfo {
    private static final String osName = "Android";

    private Context context;
    private TelephonyManager telephonyManager;

    /**
     * Returns information regarding the specified context.
     *
     * @param context The Context.
     */
    public ContextInfo(Context context) {
        this.context = context;
        // The telephony service is looked up once here and reused by getCarrier and
        // getCarrierCountry.
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Fetches the Advertising_Id info from the system
     * @return the advertising info, or null if unavailable
     */
    private AdvertisingIdClient.Info fetchAdvertisingInfo() {
        AdvertisingIdClient.Info adInfo = null;

        //no guarantee that its available, fail silently
        try {
            // Any of the three caught failures leaves adInfo null, and callers treat null as ad
            // tracking limited.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (GooglePlayServicesNotAvailableException |  GooglePlayServicesRepairableException | IOException e) {
        }
        return adInfo;
    }

    /**
     * Returns the advertising id for the current device or
     * null if the user has disabled ad tracking for this device
     *
     * @return string advertising id (or null)
     */
    public String getAdId() {
        AdvertisingIdClient.Info adInfo = fetchAdvertisingInfo();

        // isAdTrackingLimited is true for null info, so getId is reached only with a non-null
        // adInfo.
        return !isAdTrackingLimited(adInfo) ? adInfo.getId() : null;
    }

    /**
     * Returns the bundle id for the running application.
     *
     * @return string bundle/package id
     */
    public String getBundleId() {
        return context.getPackageName();
    }

    /**
     * Returns the name of the current network operator.
     * May return null if this information is unavailable.
     *
     * @return the name of the carrier, or null
     */
    public String getCarrier() {
        return telephonyManager.getNetworkOperatorName();
    }

    /**
     * Returns the country connected to the carrier.  May
     * return null if this information is unavailable.
     *
     * @return the country code, or null
     */
    public String getCarrierCountry() {
        return telephonyManager.getNetworkCountryIso();
    }

    /**
     * Returns the make of the device.
     *
     * @return the make
     */
    public String getDeviceMake() {
        return android.os.Build.MANUFACTURER;
    }

    /**
     * Returns the model of the device.
     *
     * @return the model
     */
    public String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    /**
     * Return the name of the supported operating system.
     *
     * @return Android
     */
    public String getOs() {
        return osName;
    }

    /**
     * Return the current operating system version.
     *
     * @return os version string
     */
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Return the language of the default locale.
     */
    public String getPreferredLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * This method returns true if the user has enabled
     * "limit ad tracking" in the Settings app, or if the advertising info is unavailable.
     *
     * @return if ad tracking is limited
     */
    public boolean isAdTrackingLimited() {
        // Advertising info is fetched again on every call, so this result and getAdId come from
        // separate lookups.
        return isAdTrackingLimited(fetchAdvertisingInfo());
    }

    /**
     * A null info counts as limited, as does the user's limit-ad-tracking setting.
     */
    public boolean isAdTrackingLimited(AdvertisingIdClient.Info adInfo) {
        return adInfo == null || adInfo.isLimitAdTrackingEnabled();
    }

}
