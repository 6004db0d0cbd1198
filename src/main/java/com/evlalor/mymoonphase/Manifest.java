/*
 * Holds the app's custom permission name as a string constant.
 */
package com.evlalor.mymoonphase;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.example.mymoonphase.permission.C2D_MESSAGE";
    }
}
