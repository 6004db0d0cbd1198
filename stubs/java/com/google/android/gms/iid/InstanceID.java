package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Stand-in for Play services' InstanceID (play-services-iid is not served, and its push token
 * service can't be had). It gives this install a random id, kept in its own preferences, and
 * hands out tokens computed from that id, the sender and the scope: the same for one install and
 * sender, another for another install.
 */
public class InstanceID {

    private static final String PREFERENCES = "com.google.android.gms.iid.stand-in";
    private static final String INSTALL_ID = "install_id";

    private final String installId;

    private InstanceID(String installId) {
        this.installId = installId;
    }

    public static synchronized InstanceID getInstance(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = prefs.getString(INSTALL_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(INSTALL_ID, id).commit();
        }
        return new InstanceID(id);
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((installId + "|" + authorizedEntity + "|" + scope).getBytes(StandardCharsets.UTF_8));
            StringBuilder token = new StringBuilder();
            for (byte b : hash)
                token.append(String.format("%02x", b));
            return token.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
