/*
 * Main menu screen that inflates its layout, attaches a click handler to each control and manages
 * two pieces of UI state: the notification prompt block and the own-ad image button. onCreate
 * calls bindLayout first, because every other method reaches views only through the binding field
 * that bindLayout assigns. Taps go to ActionListener objects that carry this activity and an
 * integer code. updateAdVisibility chooses the notification prompt's form from base-class flags
 * and the system notification status. It runs from onCreate, from onResume and at the end of the
 * remote-config callback in loadOwnAd, which also sets the own-ad button's icon, link and
 * visibility.
 */
package com.prilevex.project.updateapps.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prilevex.project.updateapps.R;
import com.prilevex.project.updateapps.models.OwnAdModel;

import common.ActionListener;
import common.ActionTarget;
import common.BaseMainActivity;
import app.actions.ConfirmLinkClickListener;
import databinding.ActivityMainScreenBinding;
import notifications.NotificationStatus;
import views.ViewFinder;

import kotlin.Unit;

public final class MainSelectionPartActivity extends BaseMainActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Null until bindLayout runs, so any view access before that call in onCreate would throw a
     * NullPointerException.
     */
    public ActivityMainScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every binding access below, since binding is assigned only inside
        // bindLayout.
        bindLayout();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.textViewVersion.setText("1.4.2");
        binding.relativeLayoutAllApps.setClickable(true);
        // The codes passed to ActionListener across this method are 0 to 11, each used once, so
        // the code identifies which control was tapped.
        binding.relativeLayoutAllApps.setOnClickListener(new ActionListener(this, 1));
        binding.imageButtonInfo.setOnClickListener(new ActionListener(this, 3));
        binding.imageButtonProtect.setOnClickListener(new ActionListener(this, 4));

        binding.relativeLayoutUpdatableApps.setClickable(true);
        binding.relativeLayoutUpdatableApps.setOnClickListener(new ActionListener(this, 5));

        binding.linearLayoutUpdateInstant.setClickable(true);
        binding.linearLayoutUpdateInstant.setOnClickListener(new ActionListener(this, 6));

        binding.relativeLayoutSystemUpdate.setClickable(true);
        binding.relativeLayoutSystemUpdate.setOnClickListener(new ActionListener(this, 7));

        binding.relativeLayoutOthers.setClickable(true);
        binding.relativeLayoutOthers.setOnClickListener(new ActionListener(this, 8));

        binding.linearLayoutNoAdVersion.setClickable(true);
        binding.linearLayoutNoAdVersion.setOnClickListener(new ActionListener(this, 9));


        binding.linearNotification.setClickable(true);
        binding.linearNotification.setOnClickListener(new ActionListener(this, 10));

        binding.buttonNotificationOpen.setOnClickListener(new ActionListener(this, 11));

        binding.imageNotifySingle.setClickable(true);
        binding.imageNotifySingle.setOnClickListener(new ActionListener(this, 2));


        // The code-0 listener is attached only when parseOwnAd yields null; when a model exists,
        // loadOwnAd may later set the button's listener from the ad's link instead.
        if (parseOwnAd() == null) {
            binding.imageButtonBest.setOnClickListener(new ActionListener(this, 0));
        }
        // Runs once the listeners are wired; it reads binding, so it cannot move above bindLayout.
        updateAdVisibility();
        checkPlayServices(this, ActionTarget.MAIN_SELECTION);
    }

    /**
     * Inflates the layout, looks up every required child by ID and fails fast with a
     * NullPointerException naming the missing resource, so a layout edit that drops or renames a
     * view fails at startup rather than at a later dereference.
     */
    @Override
    public void bindLayout() {
        // Inflated with no parent and attachToRoot false; the tree is attached only by
        // setContentView at the end.
        View view = getLayoutInflater().inflate(R.layout.activity_main_screen, null, false);


        // id is reassigned before each lookup, so each error message names the resource that
        // failed; if imageButtonInfo were absent, the message would end with that view's resource
        // name.
        int id = R.id.buttonNotificationOpen;
        Button buttonNotificationOpen = (Button) ViewFinder.findChildViewById(view, id);
        if (buttonNotificationOpen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.imageButtonBest;
        ImageButton imageButtonBest = (ImageButton) ViewFinder.findChildViewById(view, id);
        if (imageButtonBest == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }


        id = R.id.imageButtonInfo;
        ImageButton imageButtonInfo = (ImageButton) ViewFinder.findChildViewById(view, id);
        if (imageButtonInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.imageButtonProtect;
        ImageButton imageButtonProtect = (ImageButton) ViewFinder.findChildViewById(view, id);
        if (imageButtonProtect == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.imageNotify;
        ImageView imageNotify = (ImageView) ViewFinder.findChildViewById(view, id);
        if (imageNotify == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.imageNotifySingle;
        ImageView imageNotifySingle = (ImageView) ViewFinder.findChildViewById(view, id);
        if (imageNotifySingle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.linearLayoutNoAdVersion;
        LinearLayout linearLayoutNoAdVersion = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (linearLayoutNoAdVersion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }


        id = R.id.linearLayoutUpdateInstant;
        LinearLayout linearLayoutUpdateInstant = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (linearLayoutUpdateInstant == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.linearNotification;
        LinearLayout linearNotification = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (linearNotification == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }


        id = R.id.relativeLayoutAllApps;
        RelativeLayout relativeLayoutAllApps = (RelativeLayout) ViewFinder.findChildViewById(view, id);
        if (relativeLayoutAllApps == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }


        id = R.id.relativeLayoutOthers;
        RelativeLayout relativeLayoutOthers = (RelativeLayout) ViewFinder.findChildViewById(view, id);
        if (relativeLayoutOthers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }


        id = R.id.relativeLayoutSystemUpdate;
        RelativeLayout relativeLayoutSystemUpdate = (RelativeLayout) ViewFinder.findChildViewById(view, id);
        if (relativeLayoutSystemUpdate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }


        id = R.id.relativeLayoutUpdatableApps;
        RelativeLayout relativeLayoutUpdatableApps = (RelativeLayout) ViewFinder.findChildViewById(view, id);
        if (relativeLayoutUpdatableApps == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }


        id = R.id.textViewNotifyInfo;
        TextView textViewNotifyInfo = (TextView) ViewFinder.findChildViewById(view, id);
        if (textViewNotifyInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.textViewVersion;
        TextView textViewVersion = (TextView) ViewFinder.findChildViewById(view, id);
        if (textViewVersion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root is cast to RelativeLayout, so the layout's top-level element must be one or
        // this throws ClassCastException; the argument order must match the binding constructor's
        // parameter order.
        binding = new ActivityMainScreenBinding(
                (RelativeLayout) view, buttonNotificationOpen,
                imageButtonBest,
                imageButtonInfo,
                imageButtonProtect,
                imageNotify,
                imageNotifySingle,
                linearLayoutNoAdVersion,
                linearLayoutUpdateInstant,
                linearNotification,
                relativeLayoutAllApps,
                relativeLayoutOthers,
                relativeLayoutSystemUpdate,
                relativeLayoutUpdatableApps,
                textViewNotifyInfo,
                textViewVersion
        );

        // Installs the same tree whose children were captured above, so binding points at the
        // views on screen.
        setContentView(view);
    }

    /**
     * Despite its name, this method sets only the notification prompt: notifyInfoActive false
     * hides it, enabled notifications hide it, and otherwise it is shown in compact or full form
     * depending on notifyInfoFirstlyClosed.
     */
    public final void updateAdVisibility() {

        if (!notifyInfoActive) {
            // Notification prompt is switched off: always hide it
            binding.linearNotification.setVisibility(View.GONE);
            return;
        }
        boolean flag = this.notifyInfoFirstlyClosed;
        Context context = getApplicationContext();

        NotificationStatus notificationStatus = new NotificationStatus(context);
        if (notificationStatus.areEnabled()) {
            binding.linearNotification.setVisibility(View.GONE);
        } else {
            binding.linearNotification.setVisibility(View.VISIBLE);
            // With notifyInfoActive true, notifications disabled and notifyInfoFirstlyClosed
            // false, the block is VISIBLE and showUpdateLayout shows the image, button and text.
            if (flag) {
                showNotifyLayout();
            } else {
                showUpdateLayout();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back press does not do the default finish here;
        // showStartupAd from the base class is all that runs.
        showStartupAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the prompt decision each time the activity returns to the foreground, so a
        // notification setting changed elsewhere shows on return.
        updateAdVisibility();
    }

    /**
     * Hands a callback to checkRemoteConfig that configures the own-ad button once the check
     * reports success; the callback returns Unit.INSTANCE on every path to satisfy the Kotlin
     * function type.
     */
    @Override
    public void loadOwnAd() {
        checkRemoteConfig(success -> {
            // Leaves the views untouched when the check failed or the activity is no longer alive,
            // since the callback may run after the activity is gone.
            if (!success) {
                return Unit.INSTANCE;
            }
            if (!isActivityAlive(this)) {
                return Unit.INSTANCE;
            }
            // Parsed inside the callback, only after the config check has succeeded and the
            // activity is known to be alive.
            OwnAdModel adModel = this.parseOwnAd();
            if (adModel != null && adModel.isActive()) {
                if (adModel != null) {
                    String str = adModel.getIcon();
                    if (str != null) {
                        // Glide loads the icon URL into the button; using the application context
                        // ties the request to the application rather than to this activity.
                        Glide.with(getApplicationContext()).load(str).into(binding.imageButtonBest);
                    }
                }
                if (adModel != null) {
                    String url = adModel.getAppLink();
                    if (url != null) {
                        // Replaces the code-0 listener from onCreate, if one was set, with a
                        // ConfirmLinkClickListener for the ad's link.
                        binding.imageButtonBest.setOnClickListener(
                                new ConfirmLinkClickListener(this, url));
                    }
                }
            }
            // The button is shown whenever the callback gets this far, even for a null or inactive
            // model, and hidden again only when a non-null model reports the main own ad as
            // unavailable: a null model leaves it VISIBLE, and isMainOwnAdAvailable false makes it
            // GONE.
            binding.imageButtonBest.setVisibility(View.VISIBLE);
            if (adModel != null && !adModel.isMainOwnAdAvailable()) {
                if (isActivityAlive(this)) {
                    // Hide main Own Ad
                    binding.imageButtonBest.setVisibility(View.GONE);
                }
            }
            // Refreshes the notification prompt after the ad button has been updated.
            updateAdVisibility();
            return Unit.INSTANCE;
        });
    }

    /**
     * Opens the list of installed apps.
     */
    public final void invokeSelection() {
        // startActivity is called on this activity, so an Intent built with the application
        // context still needs no NEW_TASK flag.
        startActivity(new Intent(getApplicationContext(), AppsActivity.class));
    }

    /**
     * Compact form: only the single notify icon stays visible; showUpdateLayout sets the opposite
     * visibility on the same four views, so each call leaves one complete form.
     */
    public final void showNotifyLayout() {
        binding.imageNotify.setVisibility(View.GONE);
        binding.buttonNotificationOpen.setVisibility(View.GONE);
        binding.textViewNotifyInfo.setVisibility(View.GONE);
        binding.imageNotifySingle.setVisibility(View.VISIBLE);
    }

    /**
     * Full form: notify image, open button and info text are shown, and the single icon is hidden.
     */
    public final void showUpdateLayout() {
        binding.imageNotify.setVisibility(View.VISIBLE);
        binding.buttonNotificationOpen.setVisibility(View.VISIBLE);
        binding.textViewNotifyInfo.setVisibility(View.VISIBLE);
        binding.imageNotifySingle.setVisibility(View.GONE);
    }
}
