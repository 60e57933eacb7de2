// Stand-in for the Remote Config component of a Firebase app.
package c7;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class l_2 {
    private final FirebaseRemoteConfig config;

    public l_2(Context context) {
        this.config = new FirebaseRemoteConfig(context);
    }

    /** The default instance. */
    public FirebaseRemoteConfig c() {
        return config;
    }
}
