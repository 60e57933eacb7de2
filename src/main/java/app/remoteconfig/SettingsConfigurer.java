package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import c7.h_2;

public final class SettingsConfigurer extends Lambda implements Function1
{

    public static final SettingsConfigurer INSTANCE = new SettingsConfigurer();

    @Override
    public final Object invoke(Object arg)
    {
        h_2.b_2 builder = (h_2.b_2) arg;
        Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
        // Sets b to 3600 and a to 60 on the builder. RemoteConfigLoader discards the returned
        // Unit.INSTANCE.
        builder.b = 3600L;
        builder.a = 60L;
        return Unit.INSTANCE;
    }

    public SettingsConfigurer() {
        super(1);
    }
}
