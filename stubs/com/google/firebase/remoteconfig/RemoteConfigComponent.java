// Stand-in for the Remote Config component of a Firebase app.
package com.google.firebase.remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {
    private final FirebaseRemoteConfig config;

    public RemoteConfigComponent(Context context) {
        this.config = new FirebaseRemoteConfig(context);
    }

    /** The default instance. */
    public FirebaseRemoteConfig getDefault() {
        // This always returns the one instance built in the constructor, whereas the Firebase
        // component keeps one instance per namespace.
        return config;
    }
}
