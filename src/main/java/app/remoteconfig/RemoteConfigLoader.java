/*
 * Opens the default Remote Config instance of the default Firebase app and queues the settings
 * from SettingsConfigurer to be applied. The public remoteConfig field is the shared state read by
 * FetchSequence and ParamValueLoader, which skip their config work when it is null.
 */
package app.remoteconfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsTask;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

public final class RemoteConfigLoader
{
    public FirebaseRemoteConfig remoteConfig;

    /**
     * The context is never read. The config comes from the app returned by FirebaseApp.getInstance().
     */
    public RemoteConfigLoader(Context activityLike)
    {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // The config lookup only proceeds after this check on the app's deleted state.
        firebaseApp.checkNotDeleted();
        FirebaseRemoteConfig config = firebaseApp.componentRuntime.get(RemoteConfigComponent.class).getDefault();
        Intrinsics.checkNotNullExpressionValue(config, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = config;

        SettingsConfigurer settingsConfigurer = SettingsConfigurer.INSTANCE;
        if (settingsConfigurer == null) {
            Intrinsics.checkNotNullParameter(settingsConfigurer, "init");
        } else {
            // The settings are built by applying SettingsConfigurer to a fresh builder before they
            // are handed to SetConfigSettingsTask.
            FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            settingsConfigurer.invoke(builder);
            FirebaseRemoteConfigSettings settings = builder.build();
            FirebaseRemoteConfig currentConfig = this.remoteConfig;

            if (currentConfig != null)
            {
                // Tasks.call returns a task that is not kept or awaited, so the constructor
                // returns before the settings are applied on the config's executor.
                Tasks.call(currentConfig.executor, new SetConfigSettingsTask(currentConfig, settings));
            }
        }
    }
}
