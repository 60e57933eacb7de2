/*
 * Builds the others screen: onCreate calls bindLayout, which gives each button an
 * OtherActivityClickListener by its position in an id array and keeps the own-ad button. After
 * creation, BaseMainActivity.onPostCreate calls loadOwnAd, which waits for remote config and then
 * fills and reveals that button.
 */
package com.prilevex.project.updateapps.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import app.actions.ConfirmOtherLinkClickListener;
import app.actions.OtherActivityClickListener;

import com.bumptech.glide.Glide;
import com.prilevex.project.updateapps.R;
import com.prilevex.project.updateapps.models.OwnAdModel;

import common.BaseMainActivity;

import kotlin.Unit;

/**
 * The others screen: links, settings screens and an own ad from remote config.
 */
public final class OtherActivity extends BaseMainActivity {

    /**
     * Set in bindLayout; loadOwnAd needs it non-null, which holds because bindLayout runs in
     * onCreate before onPostCreate.
     */
    public ImageButton imageButtonOwnAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout();
    }

    @Override
    public void bindLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_other, null, false);
        // The index of each button is its OtherActivityClickListener code; privacy (10) takes the
        // default branch.
        int[] ids = {R.id.buttonBestApps, R.id.buttonTerms, R.id.buttonDeviceInfo, R.id.buttonStorage,
                R.id.buttonBattery, R.id.buttonWifi, R.id.buttonDeveloper, R.id.buttonBack,
                R.id.buttonOtherApps, R.id.buttonSecurity, R.id.buttonPrivacy};
        // Eleven ids give codes 0 to 10, and inserting an id shifts the code of every button after
        // it.
        for (int code = 0; code < ids.length; code++) {
            view.findViewById(ids[code]).setOnClickListener(new OtherActivityClickListener(this, code));
        }
        imageButtonOwnAd = view.findViewById(R.id.imageButtonOwnAd);
        setContentView(view);
    }

    @Override
    public void loadOwnAd() {
        // Shown only for an active own ad with a link, after the remote config fetch refreshed it.
        checkRemoteConfig(success -> {
            // The callback may arrive after the screen closed, and the liveness test stops view
            // work on a finished activity.
            if (!success || !isActivityAlive(this)) {
                return Unit.INSTANCE;
            }
            OwnAdModel adModel = parseOwnAd();
            if (adModel != null && adModel.isActive() && adModel.getAppLink() != null) {
                if (adModel.getIcon() != null) {
                    // Glide loads the icon string into the button; with no icon the button keeps
                    // its layout image but is still shown.
                    Glide.with(getApplicationContext()).load(adModel.getIcon()).into(imageButtonOwnAd);
                }
                imageButtonOwnAd.setOnClickListener(new ConfirmOtherLinkClickListener(this, adModel.getAppLink()));
                imageButtonOwnAd.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        });
    }
}
