/*
 * Walks the apps screen, the loading screen and the others screen through their controls under
 * Robolectric. Helpers install packages, drop the network, click a control and collect the
 * activity it started, so each test reads as control, then expected target, dialog or state. Ads
 * load unless AdRequest.failLoads is set, and the others screen reads remote config from the
 * template file named by a system property; reset clears both after every test.
 */
package com.prilevex.project.updateapps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.prilevex.project.updateapps.R;
import com.prilevex.project.updateapps.adapters.AppsAdapter;
import com.prilevex.project.updateapps.models.AppInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppsAndOtherScreensTest {

    @After
    public void reset() {
        AdRequest.failLoads = false;
        System.clearProperty("remoteconfig.template");
    }

    /**
     * Flags 0 makes a downloaded app and FLAG_SYSTEM a system app, which is how the filter tests
     * split the list.
     */
    private static void install(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes every later connection check in this test fail.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static Intent started(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Clicks may post their work, so the looper is idled before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Opens the filter panel, picks one filter and returns the package names the adapter then
     * holds. The panel must close again and the title must end with the shown count, so three rows
     * give a title ending in " (3)".
     */
    private static List<String> shown(AppsActivity activity, int filterId) {
        activity.binding.filterButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.filterLayout.getVisibility());
        activity.findViewById(filterId).performClick();
        assertEquals(View.GONE, activity.binding.filterLayout.getVisibility());
        AppsAdapter adapter = (AppsAdapter) activity.binding.recyclerView.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((AppInfo) adapter.getItem(i)).packageName);
        }
        assertTrue(activity.binding.filterTitle.getText().toString().endsWith(" (" + names.size() + ")"));
        return names;
    }

    @Test
    public void appsScreenListsAndFiltersInstalledApps() {
        install("com.example.game", 0);
        install("com.example.phone", ApplicationInfo.FLAG_SYSTEM);
        // Counts are read from the activity rather than fixed, and the title must show the same
        // number.
        AppsActivity activity = Robolectric.setupActivity(AppsActivity.class);
        int all = activity.apps.size();
        assertEquals("All apps (" + all + ")", activity.binding.filterTitle.getText().toString());

        List<String> system = shown(activity, R.id.buttonFilterSystem);
        assertTrue(system.contains("com.example.phone") && !system.contains("com.example.game"));
        assertTrue(activity.binding.filterTitle.getText().toString().startsWith("System apps"));
        List<String> downloaded = shown(activity, R.id.buttonFilterDownloaded);
        assertTrue(downloaded.contains("com.example.game") && !downloaded.contains("com.example.phone"));
        // System and downloaded sizes summing to all means every app falls in exactly one group.
        assertEquals(all, system.size() + downloaded.size());
        assertEquals(all, shown(activity, R.id.buttonFilterAll).size());
    }

    @Test
    public void tappingAnAppOpensItsStorePageOrWarnsOffline() {
        install("com.example.game", 0);
        AppsActivity activity = Robolectric.setupActivity(AppsActivity.class);
        AppsAdapter adapter = (AppsAdapter) activity.binding.recyclerView.getAdapter();
        int position = 0;
        // The game's row is searched for, since its position in the list is not fixed.
        while (!((AppInfo) adapter.getItem(position)).packageName.equals("com.example.game")) {
            position++;
        }
        View row = adapter.getView(position, null, activity.binding.recyclerView);
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Online, the row opens the store's details page for that package.
        assertEquals("market://details?id=com.example.game", intent.getDataString());

        offline();
        row.performClick();
        // Offline, the same row starts nothing and the info dialog shows the internet warning.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.message_internet_warning),
                activity.infoDialog.getWarningText().getText().toString());
    }

    @Test
    public void appsScreenButtonsUpdateAllOpenSettingsAndRefresh() {
        AppsActivity activity = Robolectric.setupActivity(AppsActivity.class);
        assertEquals("com.google.android.finsky.VIEW_MY_DOWNLOADS", started(activity, R.id.buttonUpdateAll).getAction());
        assertEquals("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS",
                started(activity, R.id.buttonAllAppsSettings).getAction());

        // A fresh activity, so the click counter starts at zero.
        activity = Robolectric.setupActivity(AppsActivity.class);
        int before = activity.apps.size();
        install("com.example.late", 0);
        // Each of the first three refresh taps raises clickCount by one; by the third, the app
        // installed before them is listed and no interstitial has been shown.
        for (int tap = 1; tap <= 3; tap++) {
            activity.findViewById(R.id.buttonRefresh).performClick();
            assertEquals(tap, activity.clickCount);
        }
        assertEquals(before + 1, activity.apps.size());
        assertNull("no interstitial before the fourth tap", activity.progressDialog);
        install("com.example.later", 0);
        // The fourth tap resets clickCount to 0 and starts an interstitial, whose loading dialog
        // now exists; the list also reaches before + 2.
        activity.findViewById(R.id.buttonRefresh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.clickCount);
        assertNotNull("the interstitial's loading dialog", activity.progressDialog);
        assertEquals(before + 2, activity.apps.size());
    }

    @Test
    public void bannerFollowsItsLoadAndTheScreenLifecycle() {
        ActivityController<AppsActivity> controller = Robolectric.buildActivity(AppsActivity.class).setup();
        AppsActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.adView.getVisibility());
        // Pausing sets the ad manager's loading flag and resuming clears it again.
        controller.pause();
        assertTrue(activity.adManager.loading);
        controller.resume();
        assertFalse(activity.adManager.loading);
        controller.pause().stop().destroy();
        // With the banner destroyed, a failing load must leave it visible; the fresh activity
        // below loads with failLoads still set, so its banner ends up gone.
        AdRequest.failLoads = true;
        activity.binding.adView.loadAd(new AdRequest.Builder().build());
        assertEquals("a destroyed banner takes no more loads", View.VISIBLE, activity.binding.adView.getVisibility());

        activity = Robolectric.setupActivity(AppsActivity.class);
        assertEquals(View.GONE, activity.binding.adView.getVisibility());
    }

    @Test
    public void loadingScreenForUpdateOpensTheStoreAppsPage() {
        // The "to" extra set to "update" makes the loading screen open the store's downloads page
        // and finish itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class).putExtra("to", "update");
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        assertEquals("com.google.android.finsky.VIEW_MY_DOWNLOADS", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyControlOfTheOthersScreenDoesItsAction() {
        OtherActivity activity = Robolectric.setupActivity(OtherActivity.class);
        int[] ids = {R.id.buttonTerms, R.id.buttonPrivacy, R.id.buttonDeviceInfo, R.id.buttonStorage, R.id.buttonBattery,
                R.id.buttonWifi, R.id.buttonDeveloper, R.id.buttonSecurity};
        String[] targets = {"https://apps.example/terms-of-service.html", "https://apps.example/privacy-policy.html",
                "android.settings.DEVICE_INFO_SETTINGS", "android.settings.INTERNAL_STORAGE_SETTINGS",
                "android.intent.action.POWER_USAGE_SUMMARY", "android.settings.WIFI_SETTINGS",
                "android.settings.APPLICATION_DEVELOPMENT_SETTINGS", "android.settings.SECURITY_SETTINGS"};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = started(activity, ids[i]);
            // The first two controls open web pages, checked by data string; the rest open
            // settings screens, checked by action.
            assertEquals(targets[i], i < 2 ? intent.getDataString() : intent.getAction());
        }
        assertEquals(activity.getString(R.string.link_best_apps), confirmed(activity, R.id.buttonBestApps).getDataString());
        assertEquals(activity.getString(R.string.link_other_apps), confirmed(activity, R.id.buttonOtherApps).getDataString());

        // Offline, confirming best apps starts nothing and the warning appears instead; the back
        // button then finishes the screen.
        offline();
        assertNull(confirmed(activity, R.id.buttonBestApps));
        assertEquals(activity.getString(R.string.message_internet_warning),
                activity.infoDialog.getWarningText().getText().toString());
        activity.findViewById(R.id.buttonBack).performClick();
        assertTrue(activity.isFinishing());
    }

    private static Intent confirmed(OtherActivity activity, int id) {
        // Clicks a control that must ask first, confirms with yes and returns what started, or
        // null when nothing did.
        activity.findViewById(id).performClick();
        assertTrue(activity.promptDialog.dialog.isShowing());
        activity.promptDialog.yesButton.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void othersScreenShowsTheOwnAdAndAsksBeforeOpeningIt() throws Exception {
        File template = File.createTempFile("remoteconfig", ".json");
        template.deleteOnExit();
        // The ownAd value is itself JSON held in a string, hence the doubled escaping; it marks
        // the ad active and gives its link.
        Files.writeString(template.toPath(), "{\"parameters\":{\"ownAd\":{\"defaultValue\":{\"value\":"
                + "\"{\\\"active\\\":true,\\\"appLink\\\":\\\"https://apps.example/ad\\\"}\"}}}}");
        System.setProperty("remoteconfig.template", template.getPath());
        OtherActivity activity = Robolectric.setupActivity(OtherActivity.class);
        // Idling delivers the remote config result that makes the own-ad button visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.imageButtonOwnAd.getVisibility());
        assertEquals("https://apps.example/ad", confirmed(activity, R.id.imageButtonOwnAd).getDataString());
        // The prompt for the own ad uses its own title string.
        assertEquals(activity.getString(R.string.title_message_basic_navigate_other_app_ad),
                activity.promptDialog.titleText.getText().toString());
    }
}
