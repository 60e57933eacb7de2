package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import c7.h_2;
import c7.l_2;

public final class RemoteConfigLoader
{
    public FirebaseRemoteConfig remoteConfig;

    /**
     * The context is never read. The config comes from the app returned by p5.d_2.b().
     */
    public RemoteConfigLoader(Context activityLike)
    {
        p5.d_2 firebaseApp = p5.d_2.b();
        firebaseApp.a();
        FirebaseRemoteConfig config = firebaseApp.d.a(l_2.class).c();
        Intrinsics.checkNotNullExpressionValue(config, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = config;

        SettingsConfigurer settingsConfigurer = SettingsConfigurer.INSTANCE;
        if (settingsConfigurer == null) {
            Intrinsics.checkNotNullParameter(settingsConfigurer, "init");
        } else {
            // The settings are built by applying SettingsConfigurer to a fresh builder before they
            // are handed to c7.a_2.
            h_2.b_2 builder = new h_2.b_2();
            settingsConfigurer.invoke(builder);
            h_2 settings = new h_2(builder, null);
            FirebaseRemoteConfig currentConfig = this.remoteConfig;

            if (currentConfig != null)
            {
                // Nothing is applied when remoteConfig is null.
                Tasks.call(currentConfig.b, new c7.a_2(currentConfig, settings));
            }
        }
    }
}
