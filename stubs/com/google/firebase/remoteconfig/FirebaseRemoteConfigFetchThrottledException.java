// Stand-in for the Remote Config throttled exception: fetched again within the minimum interval.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    /**
     * This stub carries only a message, whereas the Firebase class also holds the time the
     * throttle ends.
     */
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
