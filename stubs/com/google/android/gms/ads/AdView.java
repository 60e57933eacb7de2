// Stand-in for the Mobile Ads SDK: a banner view that reports each load to its listener at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o3.i_2;

/**
 * The SDK's AdView is a ViewGroup, not a plain View.
 */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener == null) {
            return;
        }
        if (AdRequest.failLoads) {
            listener.c(new i_2(3, "No fill"));
        } else {
            listener.e();
        }
    }

    // This banner never refreshes by itself, so there is nothing to pause or resume.
    public void pause() {
    }

    public void resume() {
    }

    /** A destroyed banner reports no further loads. */
    public void destroy() {
        listener = null;
    }
}
