/*
 * Robolectric tests check what every control of the main selection screen starts and how the
 * notification banner reacts to notification permission and remote flags. They also cover how the
 * own-ad icon comes from a remote JSON value, the exit flow with and without an interstitial, and
 * the app's dialog helpers. Remote values come from a JSON template file that remote() writes and
 * names in the system property remoteconfig.template, and clearTemplate() drops that property
 * after each test. The template is read when an activity is built, so tests call open() again
 * after each remote() call. Dialog text is read from the latest shown dialog and started intents
 * from the activity shadow.
 */
package com.prilevex.project.updateapps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.dialogs.EditDialog;

import com.prilevex.project.updateapps.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void clearTemplate() {
        // Without this the template of one test would stay in effect for the next; the temporary
        // files themselves stay on disk.
        System.clearProperty("remoteconfig.template");
    }

    /** Points the remote-config stand-in at a template holding these parameter values. */
    private static void remote(String... keyValues) throws Exception {
        // Builds {"parameters":{k:{"defaultValue":{"value":v}}}} from the pairs;
        // remote("a","true") gives {"parameters":{"a":{"defaultValue":{"value":"true"}}}}.
        StringBuilder json = new StringBuilder("{\"parameters\":{");
        // Arguments are read pairwise; an odd count throws ArrayIndexOutOfBoundsException on the
        // missing value.
        for (int i = 0; i < keyValues.length; i += 2) {
            // Keys go in unescaped while values pass through JSONObject.quote, so a JSON object
            // such as the ownAd text arrives as one escaped string value; the comma goes only
            // before the second and later pairs.
            json.append(i > 0 ? "," : "").append('"').append(keyValues[i]).append("\":{\"defaultValue\":{\"value\":")
                    .append(org.json.JSONObject.quote(keyValues[i + 1])).append("}}");
        }
        File file = File.createTempFile("template", ".json");
        // getBytes() uses the platform default charset; the appended braces close the parameters
        // and root objects.
        Files.write(file.toPath(), json.append("}}").toString().getBytes());
        System.setProperty("remoteconfig.template", file.getPath());
    }

    private static MainSelectionPartActivity open() {
        // setup() runs create, start, post-create and resume and makes the activity visible, so
        // the screen is fully initialised on return.
        return Robolectric.buildActivity(MainSelectionPartActivity.class).setup().get();
    }

    private static Intent click(MainSelectionPartActivity activity, View view) {
        view.performClick();
        // Returns and removes the next started intent; it is null when the click started nothing,
        // and callers then fail with NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.warning_text)).getText().toString();
    }

    @Test
    public void everyControlDoesItsAction() {
        MainSelectionPartActivity a = open();
        // The version label must match the version that the info dialog shows further down.
        assertEquals("1.4.2", a.binding.textViewVersion.getText().toString());
        assertEquals(AppsActivity.class.getName(), click(a, a.binding.relativeLayoutAllApps).getComponent().getClassName());
        // The updatable-apps entry goes through LoadingActivity with the extra to set to update,
        // rather than opening a list directly.
        Intent loading = click(a, a.binding.relativeLayoutUpdatableApps);
        assertEquals(LoadingActivity.class.getName(), loading.getComponent().getClassName());
        assertEquals("update", loading.getStringExtra("to"));
        assertEquals("com.google.android.finsky.VIEW_MY_DOWNLOADS", click(a, a.binding.linearLayoutUpdateInstant).getAction());
        assertEquals(Settings.ACTION_SYSTEM_UPDATE_SETTINGS, click(a, a.binding.relativeLayoutSystemUpdate).getAction());
        assertEquals(OtherActivity.class.getName(), click(a, a.binding.relativeLayoutOthers).getComponent().getClassName());
        assertEquals("com.google.android.gms", click(a, a.binding.imageButtonProtect).getComponent().getPackageName());
        assertEquals("market://details?id=" + app.getString(R.string.package_no_ad_version),
                click(a, a.binding.linearLayoutNoAdVersion).getDataString());
        // Both the banner and its open button lead to the notification settings of this very
        // package.
        for (View view : new View[] {a.binding.linearNotification, a.binding.buttonNotificationOpen}) {
            Intent settings = click(a, view);
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
            assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        }
        a.binding.imageButtonInfo.performClick();
        assertTrue(message().contains("1.4.2"));
        // The best-apps button first asks through the prompt dialog, and only its yes button
        // starts the link.
        a.binding.imageButtonBest.performClick();
        assertEquals(app.getString(R.string.message_basic_navigate_other_app), message());
        assertEquals(app.getString(R.string.link_best_apps), click(a, a.promptDialog.yesButton).getDataString());
        // showNotifyLayout() is called directly; tapping the single icon then swaps it for
        // imageNotify.
        a.showNotifyLayout();
        a.binding.imageNotifySingle.performClick();
        assertEquals(View.VISIBLE, a.binding.imageNotify.getVisibility());
        assertEquals(View.GONE, a.binding.imageNotifySingle.getVisibility());
    }

    @Test
    public void notificationPromptFollowsSettingsAndRemoteFlags() throws Exception {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are off, so the banner is eligible to show.
        shadowOf(notifications).setNotificationsEnabled(false);
        // With isNotifyInfoFirstlyClosed true the banner shows only the single icon; with false
        // (below) it shows the open button instead.
        remote("isNotifyInfoActive", "true", "isNotifyInfoFirstlyClosed", "true");
        MainSelectionPartActivity a = open();
        assertEquals(View.VISIBLE, a.binding.linearNotification.getVisibility());
        assertEquals(View.VISIBLE, a.binding.imageNotifySingle.getVisibility());
        assertEquals(View.GONE, a.binding.buttonNotificationOpen.getVisibility());

        remote("isNotifyInfoActive", "true", "isNotifyInfoFirstlyClosed", "false");
        a = open();
        assertEquals(View.VISIBLE, a.binding.buttonNotificationOpen.getVisibility());
        assertEquals(View.GONE, a.binding.imageNotifySingle.getVisibility());

        shadowOf(notifications).setNotificationsEnabled(true);
        // onResume() is called by hand to make the screen check the permission again; once
        // notifications are enabled the banner is hidden.
        a.onResume();
        assertEquals(View.GONE, a.binding.linearNotification.getVisibility());

        shadowOf(notifications).setNotificationsEnabled(false);
        // isNotifyInfoActive false hides the banner even while notifications are off.
        remote("isNotifyInfoActive", "false");
        assertEquals(View.GONE, open().binding.linearNotification.getVisibility());
    }

    @Test
    public void ownAdFromRemoteConfig() throws Exception {
        // A 4 by 4 PNG in a temporary file, addressed by its file URI, lets the icon load without
        // any network.
        File icon = File.createTempFile("icon", ".png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The ownAd value is itself JSON, nested as a string inside the template.
        remote("ownAd", "{\"active\":true,\"icon\":\"" + icon.toURI() + "\",\"appLink\":\"https://apps.example/ad\",\"mainOwnAdAvailable\":true}");
        MainSelectionPartActivity a = open();
        // The icon is decoded on a background thread and posted to the main looper, which runs
        // posts only when idled. This polls up to 100 times with 20 ms sleeps, about 2 s in all,
        // until a drawable appears.
        for (int i = 0; i < 100 && a.binding.imageButtonBest.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(a.binding.imageButtonBest.getDrawable());
        assertEquals(View.VISIBLE, a.binding.imageButtonBest.getVisibility());
        a.binding.imageButtonBest.performClick();
        // With the ad active the prompt shows the ad variant of the text, and yes opens appLink.
        assertEquals(app.getString(R.string.message_basic_navigate_other_app_ad), message());
        assertEquals("https://apps.example/ad", click(a, a.promptDialog.yesButton).getDataString());

        // An inactive ad with mainOwnAdAvailable false hides the button.
        remote("ownAd", "{\"active\":false,\"mainOwnAdAvailable\":false}");
        assertEquals(View.GONE, open().binding.imageButtonBest.getVisibility());

        // Malformed ownAd JSON leaves the button in place and falls back to the plain best-apps
        // prompt.
        remote("ownAd", "{not json");
        a = open();
        a.binding.imageButtonBest.performClick();
        assertEquals(app.getString(R.string.message_basic_navigate_other_app), message());
    }

    @Test
    public void backShowsTheExitDialogAfterTheExitAd() throws Exception {
        remote("isExitAdActive", "true");
        MainSelectionPartActivity a = open();
        // ShadowDialog keeps every dialog shown during the test, so counts are compared against a
        // snapshot.
        int before = ShadowDialog.getShownDialogs().size();
        a.onBackPressed();
        // the loading dialog of the interstitial, then the exit dialog
        assertEquals(before + 2, ShadowDialog.getShownDialogs().size());
        assertTrue(a.choiceDialog.dialog.isShowing());
        // No closes the exit dialog without finishing the activity.
        a.choiceDialog.noButton.performClick();
        assertFalse(a.choiceDialog.dialog.isShowing());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, no interstitial is loaded, so only the exit dialog appears.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        before = ShadowDialog.getShownDialogs().size();
        a.onBackPressed();
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
        a.choiceDialog.yesButton.performClick();
        assertTrue(a.isFinishing());

        remote("isExitAdActive", "false");
        a = Robolectric.buildActivity(MainSelectionPartActivity.class).setup().get();
        before = ShadowDialog.getShownDialogs().size();
        a.onBackPressed();
        // The network is still absent from above, so this case shows only that with the flag off
        // one dialog appears.
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void dialogsShowTheirTextsAndClose() {
        MainSelectionPartActivity a = open();
        // The message goes into the dialog's warning_text view, which message() reads.
        a.showInfoDialog("Title", "Message", "Fine");
        assertEquals("Title", a.infoDialog.titleText.getText().toString());
        assertEquals("Message", message());
        assertEquals("Fine", a.infoDialog.okButton.getText().toString());
        a.infoDialog.okButton.performClick();
        assertFalse(a.infoDialog.dialog.isShowing());

        boolean[] ran = {false};
        // A null title hides the title view. The last argument is a Kotlin function, so the lambda
        // returns Unit.INSTANCE, and it runs only on yes.
        a.showPromptDialog(null, "Sure?", "Yes", "No", null, () -> {
            ran[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(View.GONE, a.promptDialog.titleText.getVisibility());
        assertEquals(View.GONE, a.promptDialog.rateButton.getVisibility());
        a.promptDialog.noButton.performClick();
        assertFalse(a.promptDialog.dialog.isShowing());
        assertFalse(ran[0]);
        // The same dialog instance is shown again to test the yes path.
        a.promptDialog.dialog.show();
        a.promptDialog.yesButton.performClick();
        assertFalse(a.promptDialog.dialog.isShowing());
        assertTrue(ran[0]);

        // EditDialog can be used on its own, and a back press on its dialog dismisses it.
        EditDialog edit = new EditDialog(a);
        edit.showDialog("Name?", "Rename", "Save", "Cancel", null);
        assertEquals("Save", edit.getYesButton().getText().toString());
        edit.getEditText().setText("abc");
        assertEquals("abc", edit.getInputText());
        edit.getDialog().onBackPressed();
        assertFalse(edit.getDialog().isShowing());

        a.setLoading(true);
        // Kept before hiding, so the check below looks at the same dialog instance.
        Dialog loading = a.progressDialog;
        assertTrue(loading.isShowing());
        a.setLoading(false);
        assertFalse(loading.isShowing());
    }
}
