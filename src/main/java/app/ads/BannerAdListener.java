package app.ads;

import com.google.android.gms.ads.AdView;

import o3.i_2;

/**
 * Shows the banner only after a load succeeds and hides it on failure, telling the callback which
 * state it is in.
 */
public final class BannerAdListener extends o3.b_2 {
    public final AdView adView;
    public final b8.b_2<Boolean, w7.d_2> visibilityCallback;

    public BannerAdListener(AdView adView, b8.b_2<? super Boolean, w7.d_2> visibilityCallback) {
        this.adView = adView;
        this.visibilityCallback = (b8.b_2<Boolean, w7.d_2>) visibilityCallback;
    }

    @Override
    public void c(i_2 adError) {
        w3.b_2.e(adError, "adError");
        // 8 is View.GONE, so a failed banner takes no space.
        this.adView.setVisibility(8);
        this.visibilityCallback.invoke(Boolean.FALSE);
    }

    @Override
    public void e() {
        this.adView.setVisibility(0);
        this.visibilityCallback.invoke(Boolean.TRUE);
    }

    @Override
    public void w() {
    }

    @Override
    public void f() {
    }

    @Override
    public void b() {
    }
}
