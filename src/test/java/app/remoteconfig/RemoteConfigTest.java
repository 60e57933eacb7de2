/*
 * Checks how MainActivity reads remote configuration: each check writes a JSON template to a
 * temporary file, points the remoteconfig.template system property at it and runs
 * checkRemoteConfig, collecting every boolean answer. Besides the answers and the activity's
 * flags, tests read the fetch status kept in the config's preferences.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.actions.MainActivity;
import app.actions.RemoteConfigCallback;

import com.google.android.gms.tasks.Task;
import com.prilevex.project.updateapps.activities.LoadingActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final List<Boolean> answers = new ArrayList<>();
    private MainActivity activity;

    @After
    public void clearTemplate() {
        // The property is global to the JVM, so it is cleared for the tests that follow.
        System.clearProperty("remoteconfig.template");
    }

    private void check(String template) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), template.getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.template", file.getPath());
        // The activity is built once per test and reused, so several checks in one test share its
        // fetch history, which the throttling step relies on.
        if (activity == null) {
            activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        }
        answers.clear();
        // The ternary only turns the add into a Unit result; every answer is recorded.
        activity.checkRemoteConfig(ok -> answers.add(ok) ? Unit.INSTANCE : Unit.INSTANCE);
        // Idling lets the asynchronous fetch deliver its answer before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int status() {
        return activity.remoteConfig.remoteConfig.metadata.preferences.getInt("last_fetch_status", 0);
    }

    private static String param(String key, String value) {
        // For example, param("ownAd", "{}") yields "ownAd":{"defaultValue":{"value":"{}"}}.
        return "\"" + key + "\":{\"defaultValue\":{\"value\":\"" + value + "\"}}";
    }

    @Test
    public void fetchActivatesAndSetsTheFlags() throws Exception {
        // Values arrive as strings: "true" and "TRUE" both set their flag, "no" clears one, and
        // ownAd is kept as raw text.
        check("{\"parameters\":{" + param("isExitAdActive", "true") + "," + param("isRewardedAdActive", "no") + ","
                + param("isNotifyInfoActive", "TRUE") + "," + param("isNotifyInfoFirstlyClosed", "false") + ","
                + param("ownAd", "{}") + "}}");
        assertEquals(Arrays.asList(true), answers);
        assertTrue(activity.exitAdActive);
        assertFalse(activity.rewardedAdActive);
        assertTrue(activity.notifyInfoActive);
        assertFalse(activity.notifyInfoFirstlyClosed);
        assertEquals("{}", activity.ownAdJson);
        assertEquals(-1, status());

        // A second fetch with 3600 right after the first is refused, and the stored status moves
        // from -1 to 2.
        Task<Void> throttled = activity.remoteConfig.remoteConfig.fetch(3600);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(throttled.isSuccessful());
        assertEquals(2, status());

        // A template naming one key updates just that flag and still answers true.
        check("{\"parameters\":{" + param("isExitAdActive", "false") + "}}");
        assertEquals(Arrays.asList(true), answers);
        assertFalse(activity.exitAdActive);

        // An unparsable template yields only false answers and status 1.
        check("not json");
        assertFalse(answers.isEmpty());
        assertFalse(answers.contains(true));
        assertEquals(1, status());
    }

    @Test
    public void emptyResultStillAnswersTrue() {
        // The callback gets success with an empty map: it still answers true and exitAdActive
        // keeps its earlier true, so absent keys leave flags alone.
        activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        activity.exitAdActive = true;
        new RemoteConfigCallback(ok -> answers.add(ok) ? Unit.INSTANCE : Unit.INSTANCE, activity)
                .invoke(true, new HashMap<String, String>());
        assertEquals(Arrays.asList(true), answers);
        assertTrue(activity.exitAdActive);
    }

    @Test
    public void offlineAnswersFalseAtOnce() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the check answers false at once, and the status stays at the 0
        // read when nothing is stored.
        shadowOf(manager).setActiveNetworkInfo(null);
        check("{}");
        assertEquals(Arrays.asList(false), answers);
        assertEquals(0, status());
    }
}
