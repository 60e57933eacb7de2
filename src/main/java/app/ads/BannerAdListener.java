/*
 * Keeps a banner AdView's visibility in step with its load outcome. On an error it hides the view
 * and passes false to the callback; on success it shows the view and passes true. The other three
 * listener hooks do nothing.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;

import o3.i_2;

public final class BannerAdListener extends AdListener {
    public final AdView adView;
    public final Function1<Boolean, Unit> visibilityCallback;

    public BannerAdListener(AdView adView, Function1<? super Boolean, Unit> visibilityCallback) {
        this.adView = adView;
        this.visibilityCallback = (Function1<Boolean, Unit>) visibilityCallback;
    }

    @Override
    public void c(i_2 adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // GONE, so a failed banner takes no space.
        this.adView.setVisibility(View.GONE);
        this.visibilityCallback.invoke(Boolean.FALSE);
    }

    @Override
    public void e() {
        // VISIBLE undoes an earlier GONE from a failure, so a later successful load shows the
        // banner again.
        this.adView.setVisibility(View.VISIBLE);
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
