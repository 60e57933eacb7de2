/*
 * Drives the ad and navigation paths of a fully set-up LoadingActivity under Robolectric and
 * checks the outcome: which callbacks ran, which activity was started, and whether the loading
 * dialog ended hidden. Ads succeed unless the static AdRequest.failLoads flag is set, which tests
 * flip and tearDown clears. Targets are registered per test on the shadow package manager, and
 * since unknown activities make startActivity throw, tests without a registered target expect the
 * code to end in a dialog instead.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import app.actions.LoadSystemUpdateNavigationAction;
import app.actions.MainActivity;
import app.actions.PlayStoreUpdateOpener;
import app.actions.RewardAdCallback;
import app.models.UpdateInfo;

import com.google.android.gms.ads.AdRequest;
import com.prilevex.project.updateapps.R;
import com.prilevex.project.updateapps.activities.LoadingActivity;
import com.prilevex.project.updateapps.activities.MainSelectionPartActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AdsAndNavigationTest {
    private MainActivity activity;
    private int runs;
    /**
     * Counts its calls in runs; JUnit makes a new instance per test method, so runs starts at zero
     * in every test and 1 means the action ran exactly once.
     */
    private final Function0<Unit> action = () -> {
        runs++;
        return Unit.INSTANCE;
    };

    @Before
    public void setUp() {
        // LoadingActivity serves as the MainActivity under test; setup() takes it through create,
        // start and resume.
        activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Unknown targets make startActivity throw, as on a device without them.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void tearDown() {
        // failLoads is static, so leaving it set would make every later test's ad loads fail.
        AdRequest.failLoads = false;
    }

    private ShadowPackageManager packages() {
        return shadowOf(activity.getPackageManager());
    }

    private Intent started() {
        // Pops the next recorded start, or null when none is left, so each call sees a newer
        // start.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Both results are counted right after the calls with no looper idling, so each ad reports
     * synchronously here: the first load succeeds and reports rewarded, the second fails and
     * reports not rewarded, and neither leaves an ad held or loading shown.
     */
    @Test
    public void interstitialReportsItsResultAndHidesLoading() {
        List<AdHolder.RewardResult> results = new ArrayList<>();
        activity.showFullAd(r -> {
            results.add(r);
            return Unit.INSTANCE;
        });
        AdRequest.failLoads = true;
        activity.showFullAd(r -> {
            results.add(r);
            return Unit.INSTANCE;
        });
        assertEquals(2, results.size());
        assertTrue(results.get(0).rewarded);
        assertFalse(results.get(1).rewarded);
        assertNull(activity.adManager.interstitialAd);
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void rewardedAdRunsActionAfterRewardOrFallback() {
        activity.showRewardAd(action);
        assertEquals(1, runs);
        // The earned flag is cleared after the action runs, so the next rewarded show starts from
        // false.
        assertFalse(activity.adManager.rewardEarned);
        // A failed load (-1) falls back to the interstitial, whose end runs the action too.
        AdRequest.failLoads = true;
        activity.showRewardAd(action);
        assertEquals(2, runs);
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void unearnedRewardAsksToRetry() {
        // A result whose rewarded flag is false must not run the action; it opens the retry
        // prompt, and pressing its yes button runs the action once.
        new RewardAdCallback(action, activity).invoke(new AdHolder.RewardResult(0, false, "REWARD"));
        assertEquals(0, runs);
        assertTrue(activity.promptDialog.dialog.isShowing());
        activity.promptDialog.dialog.findViewById(R.id.yes_button).performClick();
        assertEquals(1, runs);
    }

    @Test
    public void rewardFlagOffGoesStraightToInterstitial() {
        activity.rewardedAdActive = false;
        // The rewarded path would reset this before loading.
        activity.adManager.rewardEarned = true;
        activity.showRewardAd(action);
        assertEquals(1, runs);
        // The action ran once through the interstitial alone, with the flag left as the test set
        // it.
        assertTrue(activity.adManager.rewardEarned);
    }

    /**
     * Registers an activity that answers the given action, so an intent for that action resolves
     * instead of making startActivity throw.
     */
    private void install(String pkg, String cls, String action) throws Exception {
        ComponentName component = new ComponentName(pkg, cls);
        packages().addActivityIfNotPresent(component);
        packages().addIntentFilterForActivity(component, new IntentFilter(action));
    }

    @Test
    public void storeTargetsOpenTheirComponent() throws Exception {
        install("com.android.vending", "com.google.android.finsky.activities.MainActivity",
                "com.google.android.finsky.VIEW_MY_DOWNLOADS");
        activity.openPlayStoreApps();
        // A non-null component whose package matches shows the intent was addressed explicitly to
        // the store app.
        assertEquals("com.android.vending", started().getComponent().getPackageName());
        install("com.google.android.gms", "com.google.android.gms.security.settings.VerifyAppsSettingsActivity",
                Intent.ACTION_MAIN);
        activity.openPlayStoreShield();
        assertEquals("com.google.android.gms", started().getComponent().getPackageName());
    }

    @Test
    public void storeAppsWithoutStoreEndsInDownloadHint() {
        // Nothing is registered, so the store intent cannot start; the code must end in the info
        // dialog with loading hidden rather than throw.
        activity.openPlayStoreApps();
        assertNull(started());
        assertTrue(activity.infoDialog.dialog.isShowing());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void updateFallsBackToWebPage() {
        String web = "https://play.google.com/store/apps/details?id=com.example.app";
        // Only a browser is registered, and only for viewing the web store page of the package, so
        // that page is the one target the update can open.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = packages().addActivityIfNotPresent(new ComponentName("org.example.browser", "Main"));
        packages().addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        activity.startUpdate(new UpdateInfo("com.example.app"));
        assertEquals(web, started().getDataString());
    }

    @Test
    public void missingKeyOnlyHidesLoading() {
        // Loading is switched on first so the test can see the unknown key switch it off without
        // starting anything.
        activity.setLoading(true);
        activity.navigator.getNavigationItem(activity, "NoSuchItem",
                new PlayStoreUpdateOpener(activity, new UpdateInfo("com.example.app")));
        assertNull(started());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void systemUpdateOpensSettingsAction() {
        // The settings component is registered for the system update action so the start succeeds
        // on this separate screen class.
        MainSelectionPartActivity main = Robolectric.buildActivity(MainSelectionPartActivity.class).setup().get();
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = packages().addActivityIfNotPresent(new ComponentName("com.android.settings", "Update"));
        packages().addResolveInfoForIntent(new Intent("android.settings.SYSTEM_UPDATE_SETTINGS"), settings);
        new LoadSystemUpdateNavigationAction(main).invoke();
        assertEquals("android.settings.SYSTEM_UPDATE_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void lookupWithoutNavigatorHidesLoading() {
        MainSelectionPartActivity main = Robolectric.buildActivity(MainSelectionPartActivity.class).setup().get();
        // With no navigator, each entry point must still end with loading hidden; checking after
        // every call pins which one fails.
        main.navigator = null;
        new LoadSystemUpdateNavigationAction(main).invoke();
        assertFalse(main.progressDialog.isShowing());
        main.openPlayStoreApps();
        assertFalse(main.progressDialog.isShowing());
        main.openPlayStoreAppsNew();
        assertFalse(main.progressDialog.isShowing());
        main.openPlayStoreShield();
        assertFalse(main.progressDialog.isShowing());
        main.startUpdate(new UpdateInfo("com.example.app"));
        assertFalse(main.progressDialog.isShowing());
    }

    @Test
    public void missingPlayServicesShowErrorDialogThenRunDismissAction() {
        // The shadow package manager starts without the Play Services package, so the check fails
        // and shows an error dialog. Dismissal reaches the dialog's listener through a posted
        // message, so the main looper is idled before runs is read. Installing the package makes
        // the same check pass.
        assertFalse(activity.checkPlayServices(activity, action));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs);
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        packages().installPackage(gms);
        assertTrue(activity.checkPlayServices(activity, action));
    }
}
