/*
 * Receives the outcome of a remote-config fetch as a success flag and a map from key to string
 * value. It copies the recognised keys onto MainActivity's flags and ownAdJson, then reports
 * success or failure to the caller's callback. MainActivity.checkRemoteConfig creates it and hands
 * it to the fetch listeners.
 */
package app.actions;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigCallback extends Lambda implements Function2 {
    public final Function1<Boolean, Unit> callback;
    public final MainActivity activity;

    @Override
    public Object invoke(Object success, Object values) {
        boolean isSuccess = (Boolean) success;
        HashMap result = (HashMap) values;
        Function1<Boolean, Unit> callback = this.callback;
        if (isSuccess) {
            // An empty map on success changes nothing but still reports true.
            if (result.size() > 0) {
                Object value = result.get("isExitAdActive");
                MainActivity target = this.activity;
                String text = (String) value;
                if (text != null) {
                    // Boolean.parseBoolean is true only for "true", ignoring case: "TRUE" sets the
                    // flag to true, while "1" or "yes" set it to false. A missing key gives null
                    // and leaves the field as it was.
                    target.exitAdActive = Boolean.parseBoolean(text);
                }

                value = result.get("isRewardedAdActive");
                target = this.activity;
                text = (String) value;
                if (text != null) {
                    target.rewardedAdActive = Boolean.parseBoolean(text);
                }

                value = result.get("isNotifyInfoActive");
                target = this.activity;
                text = (String) value;
                if (text != null) {
                    target.notifyInfoActive = Boolean.parseBoolean(text);
                }

                value = result.get("isNotifyInfoFirstlyClosed");
                target = this.activity;
                text = (String) value;
                if (text != null) {
                    target.notifyInfoFirstlyClosed = Boolean.parseBoolean(text);
                }

                value = result.get("ownAd");
                target = this.activity;
                text = (String) value;
                if (text != null) {
                    // Stored raw; parseOwnAd turns it into a model later and returns null if it is
                    // malformed.
                    target.ownAdJson = text;
                }
            }

            // The caller is told true only after the fields are updated, so it can read them
            // straight away.
            callback.invoke(Boolean.TRUE);
        } else {
            // On failure no field is changed, so the earlier values or defaults stay in effect.
            callback.invoke(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }

    public RemoteConfigCallback(Function1<? super Boolean, Unit> callback, MainActivity activity) {
        super(2);
        this.callback = (Function1<Boolean, Unit>) callback;
        this.activity = activity;
    }
}
