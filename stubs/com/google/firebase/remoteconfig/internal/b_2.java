// Stand-in for the Remote Config metadata: fetch status and settings in SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b_2 {
    public final SharedPreferences a;
    /** Held while writing a. */
    public final Object b = new Object();

    public b_2(SharedPreferences a) {
        this.a = a;
    }
}
