// Stand-in for the Mobile Ads SDK: the banner's listener (c load failed, e loaded; w, f, b are not raised here).
package com.google.android.gms.ads;

import o3.i_2;

/**
 * All methods are abstract here, unlike the SDK's listener.
 */
public abstract class AdListener {
    public abstract void c(i_2 error);

    public abstract void e();

    public abstract void w();

    public abstract void f();

    public abstract void b();
}
