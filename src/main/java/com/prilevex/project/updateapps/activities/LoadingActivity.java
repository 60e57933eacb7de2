/*
 * Shows the loading layout and, when started with the extra "to" set to "update", opens the
 * store's apps page and closes at once.
 */
package com.prilevex.project.updateapps.activities;

import android.os.Bundle;
import android.view.View;

import app.actions.ActivityClickListener;
import app.actions.MainActivity;

import com.prilevex.project.updateapps.R;

/**
 * A plain loading screen; opened with "to" = "update" it sends the user to the store's apps page
 * and closes.
 */
public final class LoadingActivity extends MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_loading, null, false);
        // Swallows taps on the screen.
        root.setOnClickListener(new ActivityClickListener(this));
        setContentView(root);
        // Comparing from the literal lets a missing extra (null) fail the test without error,
        // leaving the screen open.
        if ("update".equals(getIntent().getStringExtra("to"))) {
            openPlayStoreApps();
            // finish() takes this screen off the back stack, so returning from the store skips it.
            finish();
        }
    }
}
