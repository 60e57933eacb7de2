/*
 * Requires subclasses to bind a layout and to load an own ad, and calls the second itself once
 * creation is done.
 */
package common;

import android.os.Bundle;

import app.actions.MainActivity;

/**
 * A screen with an own-ad slot: the subclass binds its layout in onCreate, and the own ad is
 * loaded once that is done.
 */
public abstract class BaseMainActivity extends MainActivity {

    public abstract void bindLayout();

    public abstract void loadOwnAd();

    /**
     * onPostCreate follows onCreate and state restore, so views bound in onCreate exist when
     * loadOwnAd runs.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadOwnAd();
    }
}
