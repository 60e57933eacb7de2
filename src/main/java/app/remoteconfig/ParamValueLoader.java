package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import d7.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;

/**
 * Once the task completes, this builds a key-to-string map and always reports true, even when
 * remoteConfig is null and the map stays empty.
 */
public final class ParamValueLoader implements OnCompleteListener
{
    public final ArrayList keys;
    public final RemoteConfigLoader loader;
    public final Function2 callback;
    public final HashMap result;

    @Override
    public final void onComplete(Task it)
    {
        String str;
        ArrayList $keys = this.keys;
        RemoteConfigLoader this$0 = this.loader;
        Function2 $callback = this.callback;
        HashMap $result = this.result;

        Intrinsics.checkNotNullParameter($keys, "$keys");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($callback, "$callback");
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter(it, "it");
        Iterator iter = $keys.iterator();
        while (iter.hasNext())
        {
            Object next = iter.next();
            Intrinsics.checkNotNullExpressionValue(next, "keys");

            String key = (String) next;
            FirebaseRemoteConfig config = this$0.remoteConfig;

            // Without remoteConfig the key is skipped and gets no entry at all.
            if (config == null)
            {
                continue;
            }

            f_2 handler = config.g;
            d7.e_2 data = f_2.a(handler.c);
            String value = null;
            if (data != null)
            {
                try
                {
                    value = data.b.getString(key);
                } catch (JSONException e) {
                    value = null;
                }
            }
            if (value != null)
            {
                // The data is read again before listeners are notified. If it is null now,
                // notification is skipped but the value found earlier is still used.
                data = f_2.a(handler.c);
                if (data != null)
                {
                    // Notify the registered listeners about the activated value
                    synchronized (handler.a)
                    {
                        // Each listener gets its own task submitted to handler.b while the
                        // listener list is locked.
                        for (t4.b_2<String, d7.e_2> listener : handler.a)
                        {
                            handler.b.execute(new androidx.emoji2.text.e_2(listener, key, data));
                        }
                    }
                }

                str = value;
            } else {

                // Lookup order is the activated value, then the default from handler.d, then an
                // empty string with a warning.
                d7.e_2 $this$getDefault = f_2.a(handler.d);
                String defaultValue = null;
                if ($this$getDefault != null)
                {
                    try
                    {
                        defaultValue = $this$getDefault.b.getString(key);
                    } catch (JSONException e) {
                        defaultValue = null;
                    }

                }

                if (defaultValue != null)
                {
                    str = defaultValue;
                }

                else
                {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
                    str = "";
                }
            }

            // Duplicate keys overwrite the earlier entry with the same lookup result.
            $result.put(key, str);
        }

        $callback.invoke(Boolean.TRUE, $result);
    }

    public ParamValueLoader(ArrayList keys, RemoteConfigLoader loader, Function2 callback, HashMap result)
    {
        this.keys = keys;
        this.loader = loader;
        this.callback = callback;
        this.result = result;
    }
}
