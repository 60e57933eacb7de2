/*
 * Reads the active network from ConnectivityManager and reports the answer through a listener
 * callback.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Answers at once whether the device has a connected active network.
 */
public final class ConnectionChecker {

    public interface ConnectionListener {
        void onResult(boolean isConnected);
    }

    public static void check(Context context, ConnectionListener listener) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        // The listener runs on the caller's thread before check returns; a missing service or no
        // active network counts as offline.
        listener.onResult(network != null && network.isConnected());
    }
}
