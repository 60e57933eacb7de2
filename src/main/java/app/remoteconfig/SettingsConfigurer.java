/*
 * Configures a Remote Config settings builder with fixed fetch interval and timeout values, used
 * as a single shared instance.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class SettingsConfigurer extends Lambda implements Function1
{

    public static final SettingsConfigurer INSTANCE = new SettingsConfigurer();

    @Override
    public final Object invoke(Object arg)
    {
        // The argument must be a FirebaseRemoteConfigSettings.Builder, or the cast throws
        // ClassCastException.
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) arg;
        Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
        // Sets the minimum fetch interval to 3600 and the fetch timeout to 60 seconds.
        // RemoteConfigLoader discards the returned Unit.INSTANCE.
        builder.minimumFetchIntervalInSeconds = 3600L;
        builder.fetchTimeoutInSeconds = 60L;
        return Unit.INSTANCE;
    }

    /**
     * Passes arity 1 to Kotlin's Lambda base, matching the single argument of invoke.
     */
    public SettingsConfigurer() {
        super(1);
    }
}
