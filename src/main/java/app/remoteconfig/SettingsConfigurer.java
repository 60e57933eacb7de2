package app.remoteconfig;

import c7.h_2;

public final class SettingsConfigurer extends c8.c_2 implements b8.b_2
{

    public static final SettingsConfigurer INSTANCE = new SettingsConfigurer();

    @Override
    public final Object invoke(Object arg)
    {
        h_2.b_2 builder = (h_2.b_2) arg;
        w3.b_2.e(builder, "$this$remoteConfigSettings");
        // Sets b to 3600 and a to 60 on the builder. RemoteConfigLoader discards the returned
        // w7.d_2.a.
        builder.b = 3600L;
        builder.a = 60L;
        return w7.d_2.a;
    }

    public SettingsConfigurer() {
        super(1);
    }
}
