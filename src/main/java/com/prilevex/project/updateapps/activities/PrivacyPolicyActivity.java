/*
 * Sets the policy layout and wires three buttons: two open the privacy policy and the terms
 * through the base activity, and the third moves on to the main screen.
 */
package com.prilevex.project.updateapps.activities;

import android.content.Intent;
import android.os.Bundle;

import app.actions.MainActivity;

import com.prilevex.project.updateapps.R;

/**
 * Shown once the policy is accepted: links to the privacy policy and terms, then the main screen.
 */
public final class PrivacyPolicyActivity extends MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.buttonPrivacyPolicy).setOnClickListener(view -> openPrivacyPolicy());
        findViewById(R.id.buttonTermsOfService).setOnClickListener(view -> openTermsOfService());
        findViewById(R.id.buttonContinue).setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), MainSelectionPartActivity.class));
            // finish() drops this screen, so going back from the main screen does not return here.
            finish();
        });
    }
}
