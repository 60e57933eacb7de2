/*
 * Builds the result of a config load once activation has finished. For each requested key it looks
 * up a string value in the activated configs, falling back to defaults and then to an empty
 * string. It fills the shared result map and then calls the callback with TRUE and that map. When
 * an activated value is found, every listener registered on the parameter handler is notified on
 * the handler's executor.
 */
package app.remoteconfig;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ListenerNotification;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;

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

            // With no remoteConfig the key is skipped and left out of the result, not given an
            // empty string.
            if (config == null)
            {
                continue;
            }

            ConfigGetParameterHandler handler = config.getHandler;
            ConfigContainer data = ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache);
            String value = null;
            if (data != null)
            {
                try
                {
                    // A missing key makes getString throw JSONException, which is treated the same
                    // as having no activated configs.
                    value = data.configsJson.getString(key);
                } catch (JSONException e) {
                    value = null;
                }
            }
            if (value != null)
            {
                // The activated cache is read a second time, and the listeners receive this second
                // container, not the one the value came from.
                data = ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache);
                if (data != null)
                {
                    // Notify the registered listeners about the activated value
                    synchronized (handler.listeners)
                    {
                        // Each listener gets its own task submitted to handler.executor while the
                        // listener list is locked.
                        for (BiConsumer<String, ConfigContainer> listener : handler.listeners)
                        {
                            handler.executor.execute(new ListenerNotification(listener, key, data));
                        }
                    }
                }

                // Example: with keys a and b, a set to x in the activated configs and b set to y
                // only in the defaults, the map passed to the callback is {a=x, b=y}.
                str = value;
            } else {

                // Lookup order is the activated value, then the default value, then an
                // empty string with a warning.
                ConfigContainer defaults = ConfigGetParameterHandler.getConfigsFromCache(handler.defaultConfigsCache);
                String defaultValue = null;
                if (defaults != null)
                {
                    try
                    {
                        defaultValue = defaults.configsJson.getString(key);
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

            // A duplicate key is looked up again and overwrites its earlier entry with the same
            // lookup result, and listeners are notified once per occurrence.
            $result.put(key, str);
        }

        // The callback always receives the same map instance that was passed to the constructor,
        // so entries already in it stay unless a key replaces them.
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
