// Stand-in for the SDK's fallback delivery of an intent: an ordered broadcast.
package z6;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class j_2 {
    private j_2() {
    }

    /** The result code the broadcast starts with. */
    public static final int b = Activity.RESULT_OK;

    /** Sends intent as an ordered broadcast; the task gets the result code the receivers leave. */
    public static Task<Integer> a(Context context, Intent intent) {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent received) {
                source.setResult(getResultCode());
            }
        }, null, b, null, null);
        return source.getTask();
    }
}
