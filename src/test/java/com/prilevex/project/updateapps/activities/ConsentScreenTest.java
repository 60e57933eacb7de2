/*
 * Robolectric tests drive the consent screen (GdprPolicyActivity) and the privacy screen through
 * clicks and back presses. They check view visibility, the stored acceptance flag, dialog texts
 * and which activity or URI each action starts. Network state is switched with online(), which
 * swaps the connectivity shadow's active network between the one present when the test object was
 * built and null. Each test builds its activity with setup(), so whatever onCreate and onResume
 * decide from the network and the preference flag is already on screen when the assertions run.
 */
package com.prilevex.project.updateapps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.prilevex.project.updateapps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Read once, before any test switches the network off, so online(true) can restore this same
     * network; read after online(false) it would be null.
     */
    private final NetworkInfo network = connectivity.getActiveNetworkInfo();

    private void online(boolean online) {
        // With null the connectivity check finds no network, which the try-again case below relies
        // on.
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    private static String shownMessage() {
        // Reads the warning_text view of the most recently shown dialog; throws
        // NullPointerException when no dialog was shown or it lacks that view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.warning_text)).getText().toString();
    }

    private static String nextStarted(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents yield their target class name and view intents their data URI, so one
        // helper compares both kinds; throws NullPointerException when nothing was started.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void firstStartOffersAcceptOnlineAndTryAgainOffline() {
        // Offline before setup(), so onCreate already hides the accept button and offers a retry.
        online(false);
        GdprPolicyActivity activity = Robolectric.buildActivity(GdprPolicyActivity.class).setup().get();
        View accept = activity.findViewById(R.id.linearLayoutAcceptButton);
        View tryAgain = activity.findViewById(R.id.buttonTryAgain);
        assertEquals(View.GONE, accept.getVisibility());
        assertEquals(View.VISIBLE, tryAgain.getVisibility());

        online(true);
        // Retrying after the network returns swaps the two buttons and must leave no progress
        // dialog open.
        tryAgain.performClick();
        assertEquals(View.VISIBLE, accept.getVisibility());
        assertEquals(View.GONE, tryAgain.getVisibility());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void acceptStoresTheChoiceAndLeadsThroughThePrivacyScreen() {
        GdprPolicyActivity consent = Robolectric.buildActivity(GdprPolicyActivity.class).setup().get();
        consent.findViewById(R.id.linearLayoutAcceptButton).performClick();
        // The choice lands under isGdprPolicyAccepted in the preference file named after the
        // package plus 150, opened in private mode (0).
        assertTrue(app.getSharedPreferences(app.getPackageName() + "150", 0).getBoolean("isGdprPolicyAccepted", false));
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted(consent));
        assertTrue(consent.isFinishing());

        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        privacy.findViewById(R.id.buttonPrivacyPolicy).performClick();
        assertEquals("https://apps.example/privacy-policy.html", nextStarted(privacy));
        // From here an intent that no activity can handle makes startActivity throw, so the terms
        // button is expected to fall back to a warning dialog ending with its link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        privacy.findViewById(R.id.buttonTermsOfService).performClick();
        assertTrue(shownMessage().endsWith("https://apps.example/terms-of-service.html"));
        privacy.findViewById(R.id.buttonContinue).performClick();
        // Continue leads to the main screen and closes the privacy screen.
        assertEquals(MainSelectionPartActivity.class.getName(), nextStarted(privacy));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void laterStartWithAcceptedPolicyGoesToTheMainScreen() {
        // commit() writes synchronously, so the flag is stored before the activity reads it.
        app.getSharedPreferences(app.getPackageName() + "150", 0).edit().putBoolean("isGdprPolicyAccepted", true).commit();
        // Offline as well, so the accepted path is shown to go on without a network.
        online(false);
        GdprPolicyActivity activity = Robolectric.buildActivity(GdprPolicyActivity.class).setup().get();
        assertEquals(MainSelectionPartActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsExitCancelAndRate() {
        GdprPolicyActivity activity = Robolectric.buildActivity(GdprPolicyActivity.class).setup().get();
        activity.onBackPressed();
        // Back opens the exit dialog; its second button only closes it and leaves the activity
        // running.
        assertTrue(activity.dialog.dialog.dialog.isShowing());
        activity.dialog.secondButton.performClick();
        assertFalse(activity.dialog.dialog.dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        activity.dialog.thirdButton.performClick();
        assertFalse(activity.dialog.dialog.dialog.isShowing());
        // While online, the third button opens the store page of this package.
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted(activity));

        // Offline, the same button shows the internet warning instead of leaving the app.
        online(false);
        activity.onBackPressed();
        activity.dialog.thirdButton.performClick();
        assertEquals(app.getString(R.string.message_internet_warning), shownMessage());

        activity.onBackPressed();
        // The first button finishes the activity.
        activity.dialog.firstButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
