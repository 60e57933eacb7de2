/*
 * Hosts the screen-level services: onCreate builds the AdHolder, the navigator, the remote-config
 * loader and the notification helper, and the methods that use them check them for null first.
 * Store links are resolved asynchronously through navigator.getNavigationItem, with
 * setLoading(true) before the request and setLoading(false) in each callback. checkRemoteConfig
 * fills the ad and notification flags through RemoteConfigCallback. showStartupAd and showRewardAd
 * read those flags, and they and showFullAdWithNetworkCheck check connectivity before loading an
 * ad. Dialogs are created lazily, reused across calls and dismissed in onDestroy, and the loading
 * dialog is also dropped in onPause.
 */
package app.actions;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ads.AdHolder;
import app.ads.BannerAdListener;
import app.ads.InterstitialLoadCallback;
import app.ads.RewardLoadCallback;
import app.ads.TaskAdapter;
import app.dialogs.CustomDialog;
import app.dialogs.EditDialog;
import app.dialogs.LoadingDialog;
import app.models.UpdateInfo;
import app.network.ConnectionChecker;
import app.notifications.NotificationHelper;
import app.remoteconfig.FetchSequence;
import app.remoteconfig.FetchTaskRunner;
import app.remoteconfig.RemoteConfigLoader;

import com.android.framework.mine.analyze.AnalyzeJsonMiningMine;
import com.android.framework.mine.analyze.NavigateItemModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prilevex.project.updateapps.R;
import com.prilevex.project.updateapps.models.OwnAdModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class MainActivity extends Activity {
    public static final int DEFAULT_VALUE;
    /**
     * Shared with the ad load callbacks. It holds the banner view, its listener, the loading flag
     * that onPause and onResume use as a pause marker, and the reward result fields.
     */
    public AdHolder adManager;
    /**
     * Created by setLoading on the first show and set back to null in onPause and onDestroy, so
     * the next setLoading(true) builds a new one.
     */
    public LoadingDialog progressDialog;
    /**
     * The message dialogs are created on first use by their show methods and reused until
     * onDestroy dismisses them and clears the field.
     */
    public CustomDialog choiceDialog;
    public CustomDialog promptDialog;
    public CustomDialog infoDialog;
    public EditDialog dialogStyle;

    /**
     * Created in onCreate. It looks up named navigation items and passes the result to the given
     * callback; every callback here treats a null item as nothing to open.
     */
    public AnalyzeJsonMiningMine navigator;

    /**
     * Created in onCreate; checkRemoteConfig fetches through the FirebaseRemoteConfig it holds.
     */
    public RemoteConfigLoader remoteConfig;
    /**
     * These flags keep their defaults until RemoteConfigCallback overwrites them from fetched
     * string values. A key missing from the result leaves its default in place.
     */
    public boolean rewardedAdActive = true;
    public boolean exitAdActive;
    /**
     * Raw JSON from the ownAd key, null until remote config supplies it; parseOwnAd converts it on
     * demand.
     */
    public String ownAdJson;
    public boolean notifyInfoActive = true;
    public boolean notifyInfoFirstlyClosed = true;
    /**
     * Created in onCreate; onResume cancels every notification on its manager.
     */
    public NotificationHelper notificationHelper;

    public MainActivity() {
        super();
    }

    /**
     * Parses ownAdJson on each call with a fresh Gson and caches nothing. It returns null when no
     * JSON has been fetched or the JSON is malformed, so callers must handle null.
     */
    public final OwnAdModel parseOwnAd() {
        String str = this.ownAdJson;
        if (str == null) {
            return null;
        } else {
            OwnAdModel ownAdModel;
            try {
                ownAdModel = new Gson().fromJson(this.ownAdJson, OwnAdModel.class);
            } catch (JsonSyntaxException e) {
                ownAdModel = null;
            }

            return ownAdModel;
        }
    }

    /**
     * Returns true only when Play services report status 0, which means success. For any other
     * status it shows the library's error dialog, if one exists for that status, and runs
     * dismissMethod when that dialog is dismissed. If there is no dialog, dismissMethod is not run
     * here.
     */
    public final boolean checkPlayServices(Activity activity, Function0<Unit> dismissMethod) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int status = availability.isGooglePlayServicesAvailable(activity,
                GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // The 0 passed to getErrorDialog is the request code returned to the activity if the user
        // acts on the dialog.
        if (status != 0) {
            Dialog errorDialog = availability.getErrorDialog(activity, status, 0);
            if (errorDialog != null) {
                errorDialog.setOnDismissListener(new DismissCallbackListener(dismissMethod));
            }

            if (errorDialog != null) {
                errorDialog.show();
            }

            return false;
        } else {
            return true;
        }
    }

    public final void openPlayStoreApps() {
        try {
            // Loading is shown before the asynchronous lookup and hidden in the callback. The else
            // branch and the catch hide it when no request is made.
            this.setLoading(true);
            AnalyzeJsonMiningMine nav = this.navigator;
            if (nav != null) {
                // Opens the store component; falls back to the package only, then to the store page
                final class PlayStoreAppsCallback extends Lambda implements Function1 {
                    PlayStoreAppsCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object item) {
                        NavigateItemModel model = (NavigateItemModel) item;
                        // Loading is hidden first, so the dialog closes even when the item is null
                        // or every launch attempt fails.
                        MainActivity.this.setLoading(false);
                        if (model != null) {
                            MainActivity activity = MainActivity.this;
                            try {
                                // The first attempt targets the exact component. If it throws, the
                                // second keeps only the package so the system picks the activity.
                                // If that also fails, the link-based openPlayStoreAppsNew is
                                // tried, which resolves its own item and shows loading again.
                                Intent intent = new Intent(model.getAction());
                                intent.setClassName(model.getPackageName(), model.getClassName());
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                try {
                                    Intent intent = new Intent(model.getAction());
                                    intent.setPackage(model.getPackageName());
                                    activity.startActivity(intent);
                                } catch (Exception e2) {
                                    activity.openPlayStoreAppsNew();
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                nav.getNavigationItem(this, "PlayStoreApps", new PlayStoreAppsCallback());
            } else {
                this.setLoading(false);
            }

        } catch (Exception e) {
            this.setLoading(false);
        }

    }

    public final void openPlayStoreAppsNew() {
        try {
            this.setLoading(true);
            AnalyzeJsonMiningMine nav = this.navigator;
            if (nav != null) {
                // Opens the store link; shows a download hint when no store app can handle it
                final class PlayStoreAppsNewCallback extends Lambda implements Function1 {
                    PlayStoreAppsNewCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object item) {
                        NavigateItemModel model = (NavigateItemModel) item;
                        MainActivity.this.setLoading(false);
                        if (model != null) {
                            MainActivity activity = MainActivity.this;
                            try {
                                // String.valueOf turns a null action into the text "null", so
                                // Uri.parse never receives null. setPackage limits the link to the
                                // item's package.
                                Intent intent = new Intent("android.intent.action.VIEW",
                                        Uri.parse(String.valueOf(model.getAction())));
                                intent.setPackage(model.getPackageName());
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                // Reached when starting the link throws, for example when no
                                // activity handles it. The user gets an informational dialog with
                                // the download hint instead.
                                String title = activity.getApplicationContext()
                                        .getString(R.string.dialog_play_store);
                                String message = activity.getApplicationContext()
                                        .getString(R.string.dialog_play_store_download_message);
                                String buttonText = activity.getApplicationContext().getString(R.string.ok);
                                activity.showInfoDialog(title, message, buttonText);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Uses a different item name from openPlayStoreApps, so the link and the component
                // can come from separate entries.
                nav.getNavigationItem(this, "PlayStoreAppsNew", new PlayStoreAppsNewCallback());
            } else {
                this.setLoading(false);
            }

        } catch (Exception e) {
            // Unlike the other two store openers, this one reports synchronous failures to
            // Crashlytics before hiding loading.
            FirebaseCrashlytics.getInstance().recordException(e);
            this.setLoading(false);
        }

    }

    public final void openPlayStoreShield() {
        try {
            this.setLoading(true);
            AnalyzeJsonMiningMine nav = this.navigator;
            if (nav != null) {
                // Follows the same three-step fallback as PlayStoreAppsCallback, ending in
                // openPlayStoreAppsNew, but for the item named PlayStoreShield.
                final class PlayStoreShieldCallback extends Lambda implements Function1 {
                    PlayStoreShieldCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object item) {
                        NavigateItemModel model = (NavigateItemModel) item;
                        MainActivity.this.setLoading(false);
                        if (model != null) {
                            MainActivity activity = MainActivity.this;
                            try {
                                Intent intent = new Intent(model.getAction());
                                intent.setClassName(model.getPackageName(), model.getClassName());
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                try {
                                    Intent intent = new Intent(model.getAction());
                                    intent.setPackage(model.getPackageName());
                                    activity.startActivity(intent);
                                } catch (Exception e2) {
                                    activity.openPlayStoreAppsNew();
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                nav.getNavigationItem(this, "PlayStoreShield", new PlayStoreShieldCallback());
            } else {
                this.setLoading(false);
            }

        } catch (Exception e) {
            this.setLoading(false);
        }

    }

    /**
     * Clears the pause marker and stores adView so that onPause, onResume and onDestroy can pause,
     * resume and destroy it. Does nothing when adManager is null.
     */
    public final void loadBanner(AdView adView, Function1<? super Boolean, Unit> loadedCallback) {
        AdHolder adHolder = this.adManager;
        if (adHolder != null) {
            adHolder.loading = false;
            adHolder.adView = adView;
            // The listener is built only once per AdHolder. Later calls attach that first
            // listener, which keeps the adView and loadedCallback it was built with.
            if (adHolder.adListener == null) {
                adHolder.adListener = new BannerAdListener(adView, loadedCallback);
            }

            AdListener listener = adHolder.adListener;
            if (listener != null) {
                adView.setAdListener(listener);
            }

            // A default AdRequest with no extras; each call starts a new banner load.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

    }

    /**
     * Loads an interstitial with the full-ad key and hands the holder, the progress callback,
     * method and this activity to InterstitialLoadCallback, which handles the result. Nothing
     * loads and method is not called when adManager is null or the activity is finishing.
     */
    public final void showFullAd(Function1<? super AdHolder.RewardResult, Unit> method) {
        AdHolder adHolder = this.adManager;
        if (adHolder != null) {
            Context context = this.getApplicationContext();
            String adKey = this.getApplicationContext().getString(R.string.ad_key_full);
            // Shows or hides the loading dialog while the interstitial loads
            final class ProgressCallback extends Lambda implements Function1 {
                ProgressCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    if ((Boolean) value) {
                        MainActivity.this.setLoading(true);
                    } else {
                        MainActivity.this.setLoading(false);
                    }
                    return Unit.INSTANCE;
                }
            }
            ProgressCallback progress = new ProgressCallback();
            if (!this.isFinishing()) {
                // Loading is shown before the request, and the same progress callback is passed to
                // InterstitialLoadCallback.
                progress.invoke(Boolean.TRUE);
                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialLoadCallback callback = new InterstitialLoadCallback(adHolder, progress, method, this);

                InterstitialAd.load(context, adKey, adRequest, callback);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdHolder adHolder = this.adManager;
        if (adHolder != null) {
            AdView adView = adHolder.adView;
            // The banner is destroyed whether or not it is visible, unlike the visibility check in
            // onPause and onResume.
            if (adView != null) {
                adView.destroy();
            }

        }

        // Each dialog is dismissed before its field is cleared, so no window stays attached to the
        // destroyed activity.
        if (this.progressDialog != null) {
            Dialog dialog = this.progressDialog;
            dialog.dismiss();
            this.progressDialog = null;
        }

        if (this.progressDialog != null) {
            Dialog dialog = this.progressDialog;
            dialog.dismiss();
            this.progressDialog = null;
        }

        if (this.choiceDialog != null) {
            Dialog dialog = this.choiceDialog;
            dialog.dismiss();
            this.choiceDialog = null;
        }

        if (this.promptDialog != null) {
            Dialog dialog = this.promptDialog;
            dialog.dismiss();
            this.promptDialog = null;
        }

        if (this.infoDialog != null) {
            Dialog dialog = this.infoDialog;
            dialog.dismiss();
            this.infoDialog = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        AdHolder adHolder = this.adManager;
        if (adHolder != null) {
            AdView adView = adHolder.adView;
            // Only a visible banner is paused. Setting loading to true marks it as paused, so
            // onResume knows to resume it.
            if (adView != null && adView.getVisibility() == View.VISIBLE) {
                adView.pause();
                adHolder.loading = true;
            }

        }

        // Dismissed and dropped rather than hidden, so a later setLoading(true) creates a fresh
        // dialog.
        if (this.progressDialog != null) {
            Dialog dialog = this.progressDialog;
            dialog.dismiss();
            this.progressDialog = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        AdHolder adHolder = this.adManager;
        if (adHolder != null) {
            AdView adView = adHolder.adView;
            // Resumes only a banner that onPause paused. Clearing the marker first keeps a second
            // onResume from resuming it again.
            if (adView != null && adView.getVisibility() == View.VISIBLE && adHolder.loading) {
                adHolder.loading = false;
                adView.resume();
            }

        }

        NotificationHelper helper = this.notificationHelper;
        if (helper != null) {
            NotificationManager manager = helper.manager;
            if (manager != null) {
                // Clears every notification posted through this manager each time the screen comes
                // back to the foreground.
                manager.cancelAll();
            }
        }

    }

    /**
     * Reuses one choice dialog and reattaches its yes, no and rate listeners on every call.
     * ActivityClickListener tells the buttons apart by the codes 0, 1 and 2, and each call
     * replaces the previous listeners.
     */
    public final void showChoiceDialog() {
        if (this.choiceDialog == null) {
            this.choiceDialog = new CustomDialog(this, true);
        }

        CustomDialog dialog = this.choiceDialog;
        Button buttonExit1 = dialog != null ? dialog.yesButton : null;

        if (buttonExit1 != null) {
            buttonExit1.setOnClickListener(new ActivityClickListener(this, 0));
        }

        dialog = this.choiceDialog;
        Button buttonExit2 = dialog != null ? dialog.noButton : null;

        if (buttonExit2 != null) {
            buttonExit2.setOnClickListener(new ActivityClickListener(this, 1));
        }

        dialog = this.choiceDialog;
        Button buttonExit3 = dialog != null ? dialog.rateButton : null;

        if (buttonExit3 != null) {
            buttonExit3.setOnClickListener(new ActivityClickListener(this, 2));
        }

        dialog = this.choiceDialog;
        if (dialog != null) {
            dialog.dialog.show();
        }

    }

    /**
     * The icon and title are hidden first, and the title is shown again only when it is non-null,
     * so text from an earlier call does not stay visible. The icon always stays hidden here.
     */
    public final void showInfoDialog(String title, String message, String buttonMessage) {
        if (this.infoDialog == null) {
            this.infoDialog = new CustomDialog(this);
        }

        CustomDialog dialog = this.infoDialog;
        ImageView image = dialog != null ? dialog.iconView : null;

        if (image != null) {
            image.setVisibility(View.GONE);
        }

        dialog = this.infoDialog;
        TextView textTitle = dialog != null ? dialog.titleText : null;

        if (textTitle != null) {
            textTitle.setVisibility(View.GONE);
        }

        if (title != null) {
            dialog = this.infoDialog;
            if (dialog != null) {
                dialog.setTitle(title);
            }

            dialog = this.infoDialog;
            TextView titleView = dialog != null ? dialog.titleText : null;

            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
            }
        }

        dialog = this.infoDialog;
        Button okButton = dialog != null ? dialog.okButton : null;

        if (okButton != null) {
            // The button text is set on every call because the dialog is shared between different
            // messages.
            okButton.setText(buttonMessage);
        }

        dialog = this.infoDialog;
        if (dialog != null) {
            // showMessage takes a StringBuilder, so message must be non-null; new
            // StringBuilder(null) throws.
            dialog.showMessage(new StringBuilder(message));
        }

    }

    /**
     * Each optional part is hidden first and shown only when its argument is non-null: title, yes
     * button, no button and icon. The rate button is always hidden. For example, RewardAdCallback
     * passes a null icon, so the icon stays hidden while both buttons show their texts.
     */
    public final void showPromptDialog(String title, String message, String yesButtonText, String noButtonText, Drawable icon, Function0<Unit> method) {
        if (this.promptDialog == null) {
            this.promptDialog = new CustomDialog(this, true);
        }

        CustomDialog dialog = this.promptDialog;
        TextView textTitle = dialog != null ? dialog.titleText : null;

        if (textTitle != null) {
            textTitle.setVisibility(View.GONE);
        }

        if (title != null) {
            dialog = this.promptDialog;
            if (dialog != null) {
                dialog.setTitle(title);
            }

            dialog = this.promptDialog;
            TextView titleView = dialog != null ? dialog.titleText : null;

            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
            }
        }

        dialog = this.promptDialog;
        Button yesButton = dialog != null ? dialog.yesButton : null;

        if (yesButton != null) {
            yesButton.setVisibility(View.GONE);
        }

        if (yesButtonText != null) {
            dialog = this.promptDialog;
            Button yesTextButton = dialog != null ? dialog.yesButton : null;

            if (yesTextButton != null) {
                yesTextButton.setText(yesButtonText);
            }

            dialog = this.promptDialog;
            Button yesShownButton = dialog != null ? dialog.yesButton : null;

            if (yesShownButton != null) {
                yesShownButton.setVisibility(View.VISIBLE);
            }
        }

        dialog = this.promptDialog;
        Button noButton = dialog != null ? dialog.noButton : null;

        if (noButton != null) {
            noButton.setVisibility(View.GONE);
        }

        if (noButtonText != null) {
            dialog = this.promptDialog;
            Button noTextButton = dialog != null ? dialog.noButton : null;

            if (noTextButton != null) {
                noTextButton.setText(noButtonText);
            }

            dialog = this.promptDialog;
            Button noShownButton = dialog != null ? dialog.noButton : null;

            if (noShownButton != null) {
                noShownButton.setVisibility(View.VISIBLE);
            }
        }

        dialog = this.promptDialog;
        Button rateButton = dialog != null ? dialog.rateButton : null;

        if (rateButton != null) {
            rateButton.setVisibility(View.GONE);
        }

        dialog = this.promptDialog;
        Button noClickButton = dialog != null ? dialog.noButton : null;

        if (noClickButton != null) {
            // The no button gets ActivityClickListener code 3 and the yes button a
            // ConfirmLinkClickListener carrying method. Both are replaced on every call, so method
            // is always the one from the latest call.
            noClickButton.setOnClickListener(new ActivityClickListener(this, 3));
        }

        dialog = this.promptDialog;
        Button yesClickButton = dialog != null ? dialog.yesButton : null;

        if (yesClickButton != null) {
            yesClickButton.setOnClickListener(new ConfirmLinkClickListener(this, method));
        }

        dialog = this.promptDialog;
        ImageView image = dialog != null ? dialog.iconView : null;

        if (image != null) {
            image.setVisibility(View.GONE);
        }

        if (icon != null) {
            dialog = this.promptDialog;
            if (dialog != null) {
                ImageView iconImage = dialog.iconView;
                if (iconImage != null) {
                    iconImage.setImageDrawable(icon);
                }

                ImageView shownIcon = dialog.iconView;
                if (shownIcon != null) {
                    shownIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        dialog = this.promptDialog;
        if (dialog != null) {
            // Shown last, after every part has been configured for this call.
            dialog.showMessage(new StringBuilder(message));
        }

    }

    /**
     * Reports false at once when offline. When online, it shows loading and fetches remote config.
     * The complete, cancel and failure listeners each get the loading callback and configCallback,
     * which copies the values onto this activity before reporting to callback.
     */
    public final void checkRemoteConfig(final Function1<? super Boolean, Unit> callback) {
        Context context = this.getApplicationContext();
        ConnectionChecker.check(context, new ConnectionChecker.ConnectionListener() {
            @Override
            public void onResult(boolean isConnected) {
                if (isConnected) {
                    // These keys are the ones ParamValueLoader reads back.
                    // RemoteConfigCallback maps them onto this activity's fields, so a new key
                    // must be added in both places.
                    ArrayList<String> keys = new ArrayList<>();
                    keys.add("isRewardedAdActive");
                    keys.add("isExitAdActive");
                    keys.add("ownAd");
                    keys.add("isNotifyInfoActive");
                    keys.add("isNotifyInfoFirstlyClosed");
                    MainActivity activity = MainActivity.this;
                    RemoteConfigLoader loader = activity.remoteConfig;
                    // If the loader or its FirebaseRemoteConfig is null, no fetch starts and
                    // callback is not invoked on this path.
                    if (loader != null) {
                        Function1 loading = new LoadingCallback(activity);
                        RemoteConfigCallback configCallback = new RemoteConfigCallback(callback, activity);
                        loading.invoke(Boolean.TRUE);
                        FirebaseRemoteConfig firebaseRemoteConfig = loader.remoteConfig;
                        if (firebaseRemoteConfig != null) {
                            // Fetch without a minimum cache interval
                            Task<Void> fetchTask = firebaseRemoteConfig.fetch(0L);
                            if (fetchTask != null) {
                                // The complete listener is bound to this activity, so the Task API
                                // drops it if the activity stops before the fetch completes. The
                                // cancel and failure listeners are not bound.
                                Task<Void> completeTask = fetchTask.addOnCompleteListener(activity,
                                        new FetchSequence(loading, loader, configCallback, keys));
                                if (completeTask != null) {
                                    Task<Void> canceledTask = completeTask.addOnCanceledListener(
                                            new FetchTaskRunner(loading, configCallback));
                                    if (canceledTask != null) {
                                        canceledTask.addOnFailureListener(new TaskAdapter(loading, configCallback));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Offline: the caller is told false without touching the loading dialog or any
                    // flag.
                    callback.invoke(Boolean.FALSE);
                }

            }
        });
    }

    /**
     * True only while the activity is neither finishing nor destroyed.
     */
    public final boolean isActivityAlive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * When offline, shows the internet warning dialog. When online, resolves the
     * PlayStoreAppUpdate item and lets PlayStoreUpdateOpener open the update link for the package
     * in info.
     */
    public final void startUpdate(final UpdateInfo info) {
        Context context = this.getApplicationContext();
        ConnectionChecker.check(context, new ConnectionChecker.ConnectionListener() {
            @Override
            public void onResult(boolean isConnected) {
                if (isConnected) {
                    try {
                        MainActivity.this.setLoading(true);
                        AnalyzeJsonMiningMine nav = MainActivity.this.navigator;
                        if (nav != null) {
                            nav.getNavigationItem(MainActivity.this, "PlayStoreAppUpdate", new PlayStoreUpdateOpener(MainActivity.this, info));
                        } else {
                            MainActivity.this.setLoading(false);
                        }
                    } catch (ActivityNotFoundException e) {
                        MainActivity.this.setLoading(false);
                        AnalyzeJsonMiningMine nav2 = MainActivity.this.navigator;
                        if (nav2 != null) {
                            nav2.getNavigationItem(MainActivity.this, "PlayStoreAppUpdate", new AlternateUpdateOpener(MainActivity.this, info));
                        }
                    }
                } else {
                    MainActivity activity = MainActivity.this;
                    String title = MainActivity.this.getApplicationContext().getString(R.string.warning);
                    String message = MainActivity.this.getApplicationContext().getString(R.string.message_internet_warning);
                    String buttonText = MainActivity.this.getApplicationContext().getString(R.string.ok);
                    activity.showInfoDialog(title, message, buttonText);
                }

            }
        });
    }

    /**
     * exitAdActive comes from remote config. When it is on and the device is online, the choice
     * dialog opens after the interstitial; otherwise it opens straight away.
     */
    public final void showStartupAd() {
        if (this.exitAdActive) {
            Context context = this.getApplicationContext();
            ConnectionChecker.check(context, new ConnectionChecker.ConnectionListener() {
                @Override
                public void onResult(boolean isConnected) {
                    if (isConnected) {
                        MainActivity activity = MainActivity.this;
                        activity.showFullAd(new ChoiceDialogCallback(MainActivity.this));
                    } else {
                        MainActivity.this.showChoiceDialog();
                    }

                }
            });
        } else {
            this.showChoiceDialog();
        }

    }

    /**
     * Runs method after the interstitial whatever its result, through ContinueCallback. When
     * offline, only the warning dialog is shown and method is not run.
     */
    public final void showFullAdWithNetworkCheck(final Function0<Unit> method) {
        Context context = this.getApplicationContext();
        ConnectionChecker.check(context, new ConnectionChecker.ConnectionListener() {
            @Override
            public void onResult(boolean isConnected) {
                if (isConnected) {
                    MainActivity.this.showFullAd(new ContinueCallback(method));
                } else {
                    MainActivity activity = MainActivity.this;
                    String title = MainActivity.this.getApplicationContext().getString(R.string.warning);
                    String message = MainActivity.this.getApplicationContext().getString(R.string.message_internet_warning);
                    String buttonText = MainActivity.this.getApplicationContext().getString(R.string.ok);
                    activity.showInfoDialog(title, message, buttonText);
                }

            }
        });
    }

    /**
     * With rewardedAdActive off, the interstitial path is used instead. Otherwise, when online, it
     * clears the reward fields, shows loading and loads a rewarded ad. RewardAdCallback then turns
     * the outcome into running method, a retry prompt or the interstitial fallback.
     */
    public final void showRewardAd(final Function0<Unit> method) {
        if (!this.rewardedAdActive) {
            this.showFullAdWithNetworkCheck(method);
        } else {
            Context context = this.getApplicationContext();
            ConnectionChecker.check(context, new ConnectionChecker.ConnectionListener() {
                @Override
                public void onResult(boolean isConnected) {
                    if (isConnected) {
                        MainActivity activity = MainActivity.this;
                        RewardAdCallback callback = new RewardAdCallback(method, MainActivity.this);
                        AdHolder adHolder = activity.adManager;
                        if (adHolder != null) {
                            Context adContext = activity.getApplicationContext();
                            String adKey = activity.getApplicationContext().getString(R.string.ad_key_reward_full);
                            LoadingCallback progress = new LoadingCallback(activity);
                            // No load starts while the activity is finishing, and method is then
                            // not run.
                            if (!activity.isFinishing()) {
                                progress.invoke(Boolean.TRUE);
                                // Reset before each load, so the reward fields start as not earned
                                // with amount 0 for this ad.
                                adHolder.rewardEarned = false;
                                adHolder.rewardAmount = 0;
                                AdRequest adRequest = new AdRequest.Builder().build();
                                // RewardLoadCallback receives the progress callback, the holder,
                                // the outcome callback and this activity.
                                RewardLoadCallback loadCallback = new RewardLoadCallback(progress, adHolder, callback, activity);

                                RewardedAd.load(adContext, adKey, adRequest, loadCallback);
                            }
                        }
                    } else {
                        MainActivity activity = MainActivity.this;
                        String title = MainActivity.this.getApplicationContext().getString(R.string.warning);
                        String message = MainActivity.this.getApplicationContext().getString(R.string.message_internet_warning);
                        String buttonText = MainActivity.this.getApplicationContext().getString(R.string.ok);
                        activity.showInfoDialog(title, message, buttonText);
                    }

                }
            });
        }

    }

    public final void openPrivacyPolicy() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://apps.example/privacy-policy.html"));
            this.startActivity(intent);
        } catch (Exception e) {
            String message = this.getApplicationContext().getString(R.string.message_link_open_error);
            // The error text carries a ## marker, which is replaced with the link the user could
            // not open.
            message = message.replace("##", "https://apps.example/privacy-policy.html");
            String titleText = this.getApplicationContext().getString(R.string.info);

            String buttonText = this.getApplicationContext().getString(R.string.ok);
            this.showInfoDialog(titleText, message, buttonText);
            // Recorded after the dialog is shown, so the user still sees the message if recording
            // fails.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Handles failure the same way as openPrivacyPolicy, but for the terms page.
     */
    public final void openTermsOfService() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://apps.example/terms-of-service.html"));
            this.startActivity(intent);
        } catch (Exception e) {
            String message = this.getApplicationContext().getString(R.string.message_link_open_error);
            message = message.replace("##", "https://apps.example/terms-of-service.html");
            String titleText = this.getApplicationContext().getString(R.string.info);

            String buttonText = this.getApplicationContext().getString(R.string.ok);
            this.showInfoDialog(titleText, message, buttonText);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Locks the orientation, colours the status bar and creates the four helpers the later
        // methods rely on, each with the application context.
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this.getApplicationContext(), R.color.colorPrimaryBlue));
        }

        this.adManager = new AdHolder();
        Context context = this.getApplicationContext();
        this.navigator = new AnalyzeJsonMiningMine(context);
        context = this.getApplicationContext();
        this.remoteConfig = new RemoteConfigLoader(context);
        context = this.getApplicationContext();
        this.notificationHelper = new NotificationHelper(context);
    }

    // Shows or hides the loading dialog, creating it on first show
    public final void setLoading(boolean isLoading) {
        // A dialog is created only when showing, so setLoading(false) before any show does
        // nothing.
        if (isLoading && this.progressDialog == null) {
            this.progressDialog = new LoadingDialog(this);
        }

        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            // hide keeps the dialog for the next show; onPause and onDestroy dismiss it instead.
            if (isLoading) {
                dialog.show();
            } else {
                dialog.hide();
            }
        }

    }

    static {
        DEFAULT_VALUE = 0;
    }
}
