/*
 * Android screen that shows a GDPR consent layout, records acceptance in app-private shared
 * preferences, and then opens the privacy policy screen. onCreate inflates and binds the layout
 * first, runs ActivityTasks with a callback, and then attaches a click listener to the button
 * bound from buttonTryAgain. Pressing back shows a three-button choice dialog.
 */
package com.prilevex.project.updateapps.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilevex.project.updateapps.R;

import binding.LayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import common.ActivityCallback;
import common.ActivityClickListener;
import common.BaseActivity;
import common.DialogClickListener;

import config.AppConfig;

import dialogs.ChoiceDialog;

import helpers.ActivityTasks;

import models.PolicyHelper;

import views.ViewFinder;

public final class GdprPolicyActivity extends BaseActivity {

    public static final int DEFAULT_FLAG;
    public LayoutBinding binding;
    public PolicyHelper policyHelper;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void inflateLayout() {
        // The layout is inflated with no parent and is not attached, so setContentView below is
        // what installs it.
        View view = getLayoutInflater().inflate(R.layout.activity_gdpr_policy, null, false);
        int i = R.id.buttonTryAgain;
        // Both views are required. If either lookup returns null, i still holds the ID that
        // failed, and control falls through to the exception naming that resource.
        Button button = (Button) ViewFinder.findChildViewById(view, i);
        if (button != null) {
            i = R.id.linearLayoutAcceptButton;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, i);
            if (linearLayout != null) {
                binding = new LayoutBinding((RelativeLayout) view, button, linearLayout);
                RelativeLayout root = (RelativeLayout) binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                setContentView(root);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void acceptPolicy() {
        setLoading(false);
        // The preferences file name is the package name with "150" appended. Any code that reads
        // this flag must open the same name.
        final SharedPreferences.Editor editor = getSharedPreferences(getApplicationContext().getPackageName() + "150", MODE_PRIVATE).edit();
        editor.putBoolean("isGdprPolicyAccepted", true);
        // The apply call writes to disk in the background, but the in-memory value is updated
        // before the next activity starts.
        editor.apply();
        startActivity(new Intent(getApplicationContext(), PrivacyPolicyActivity.class));
        // Calling finish removes this screen from the back stack, so pressing back on the policy
        // screen does not return here.
        finish();
    }

    @Override
    public final void onBackPressed() {
        // The dialog is built once and reused. Its listeners are reassigned on each press, with
        // indices 0, 1 and 2 identifying which button was clicked.
        if (dialog == null) {
            dialog = new ChoiceDialog(this, DEFAULT_FLAG);
        }
        if (dialog != null && dialog.firstButton != null) {
            dialog.firstButton.setOnClickListener(new DialogClickListener(this, DEFAULT_FLAG));
        }
        if (dialog != null && dialog.secondButton != null) {
            dialog.secondButton.setOnClickListener(new DialogClickListener(this, 1));
        }
        if (dialog != null && dialog.thirdButton != null) {
            dialog.thirdButton.setOnClickListener(new DialogClickListener(this, 2));
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout();
        // Reading the field makes sure its class is initialized.
        int mode = AppConfig.mode;
        ActivityTasks.run(this, new ActivityCallback(this, 1));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding.firstView).setOnClickListener(new ActivityClickListener(this, 0));
    }
}
