// Stand-in for the Remote Config client exception: the installation id or token was not available.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message, Exception cause) {
        super(message, cause);
    }
}
