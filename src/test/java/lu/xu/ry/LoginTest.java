/*
 * Drives the login through LoginActivity under Robolectric against a local test server that
 * answers every login with 403. Each test gets a fresh server from the @Before method and stops it
 * afterwards; waitFor polls the main looper and real time together, because the release check, the
 * licence check and the login run off the main thread. texts() reads both the Compose content and
 * any showing dialog, so assertions see whatever the screen currently shows. The processor tests
 * skip the network and run LoginCodeProcessor directly on a licence parsed from JSON.
 */
package lu.xu.ry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.login.LoginCodeProcessor;
import app.model.Caption;
import app.model.LicenseInfo;
import app.stream.model.Release;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import json.JsonParser;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import lu.xu.ry.utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

import text.TextUtilsKt;

/**
 * The login as the app joins it: LoginActivity checks for a release, then the licence screen logs in with the stored
 * code (or sends the user to the code screen), against the stand-in server, which refuses every login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Release metadata served by default; newerReleaseOpensTheUpdaterAndTheLogin replaces it with
     * version code 335 to make the updater start.
     */
    private static final String RELEASE = "{\"versionCode\":334,\"versionName\":\"3.3.4\",\"changelog\":[],\"downloadUrl\":\"\"}";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = TestHost.server("release.json", RELEASE);
    }

    @After
    public void stopServer() {
        server.stop();
        // Compose applies state written outside a composition through a task on the main looper: let it run, or the
        // next test's screens would never see their state change
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main looper, the frames and the background threads run until the condition holds (at most 20 s). */
    static void waitFor(LoginActivity activity, String what, BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline, so a condition that never holds fails after 20 s with the texts
        // then on screen instead of hanging the run.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; on screen: " + texts(activity));
            }
            // Advancing the main looper by 20 ms runs posted work and frames, while the real 20 ms
            // sleep gives background threads time to finish their requests.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The texts of the activity's Compose content and of the dialog it shows. */
    static List<String> texts(LoginActivity activity) {
        // Copied into a new list so adding the dialog's texts leaves the list from Semantics
        // untouched.
        List<String> texts = new ArrayList<>(Semantics.texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed; only a showing one adds its texts.
        if (dialog != null && dialog.isShowing()) {
            texts.addAll(Semantics.texts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    /**
     * Assumes a dialog has been shown; with none, getLatestDialog is null and this throws
     * NullPointerException.
     */
    static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private LoginActivity startAtCodeScreen() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible, which begins the
        // release check.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The title is looked up by numeric resource id and the wait ends once it appears among
        // the texts.
        String title = activity.getString(2131886488);
        waitFor(activity, "the code screen", () -> texts(activity).contains(title));
        return activity;
    }

    private void loginIsSentAndRefused(LoginActivity activity, String code) throws InterruptedException {
        Semantics.click(activity.getWindow().getDecorView(), activity.getString(R.string.auth_login_title));
        // The refusal text is error_server formatted with "Forbidden (403)", the status the server
        // gives every login.
        String refusal = activity.getString(R.string.error_server, "Forbidden (403)");
        waitFor(activity, "the refusal", () -> texts(activity).contains(refusal));
        // The code is stored as the session token even though the server refused the login.
        assertEquals(code, new Preferences().getSessionToken());
        // At least one POST must carry the code in its body; the failure message prints every
        // recorded request.
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(
                r -> r.get(":method").equals("POST") && r.get(":body").contains(code)));
        assertTrue(server.reports.isEmpty());
    }

    @Test
    public void typedCodeIsSentAndTheRefusalShows() throws Exception {
        LoginActivity activity = startAtCodeScreen();
        Semantics.setText(activity.getWindow().getDecorView(), "CODE-42");
        // Idling lets the composition pick up the new text before it is read back.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertTrue(texts(activity).contains("CODE-42"));
        loginIsSentAndRefused(activity, "CODE-42");
    }

    @Test
    public void pastedCodeIsSentAndTheRefusalShows() throws Exception {
        LoginActivity activity = startAtCodeScreen();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "PASTED-7"));
        // The icon button pastes the clipboard's primary clip into the field; the wait covers the
        // paste landing on screen.
        Semantics.clickIconButton(activity.getWindow().getDecorView());
        waitFor(activity, "the pasted code", () -> texts(activity).contains("PASTED-7"));
        loginIsSentAndRefused(activity, "PASTED-7");
    }

    @Test
    public void blankCodeInTheFormAsksForOne() {
        // create() only: the bound views exist but nothing is started, so no release check or
        // login runs.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).create().get();
        activity.binding.editText.setText("  ");
        activity.findViewById(R.id.login_button).performClick();
        ShadowLooper.idleMainLooper();
        // A code of two spaces counts as missing, and the message shows in the counter view rather
        // than as a toast or dialog.
        assertEquals(activity.getString(R.string.login_code_missing), activity.binding.counter.getText().toString());
    }

    @Test
    public void storedLicenceIsCheckedAndRetryAsksAgain() throws Exception {
        // Stores a logged-in licence, so the screen checks it with the server instead of asking
        // for a code.
        TestHost.login(4_102_444_800L);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String retry = activity.getString(2131886481);
        waitFor(activity, "the failure with retry", () -> texts(activity).contains(retry));
        List<String> shown = texts(activity);
        // The failure shows the string at that numeric id together with the hosting domain from
        // config_hosting_domain.
        assertTrue(shown.toString(), shown.contains(activity.getString(2131886347)));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.config_hosting_domain)));
        // Captured before the retry so the next wait can require a new request rather than an old
        // one.
        int asked = server.requests.size();
        assertTrue(asked >= 2); // the release check and the licence check
        Semantics.click(dialogView(), retry);
        // Both parts are required: a later request shows the licence was checked again, and the
        // retry text reappearing shows that check failed again too.
        waitFor(activity, "the second licence check", () -> server.requests.size() > asked && texts(activity).contains(retry));
    }

    @Test
    public void newerReleaseOpensTheUpdaterAndTheLogin() throws Exception {
        // Stops the server from @Before first and replaces it, so the release check reads version
        // 335 with a one-line changelog.
        server.stop();
        server = TestHost.server("release.json", "{\"versionCode\":335,\"versionName\":\"3.3.5\",\"changelog\":[\"Faster start\"],\"downloadUrl\":\"\"}");
        LoginActivity activity = startAtCodeScreen();
        Intent updater = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdaterActivity.class.getName(), updater.getComponent().getClassName());
        // The release is saved under the hex digest of UPDATE_INFO_KEY as Base64 of its JSON;
        // decoding and parsing it must give back the served version and changelog.
        String saved = new Preferences().sharedPreferences.getString(TextUtilsKt.digestHex(Preferences.UPDATE_INFO_KEY), null);
        Release release = new JsonParser().fromJson(Release.class, TextUtilsKt.decodeBase64(saved, false));
        assertEquals(335, release.versionCode);
        assertEquals(List.of("Faster start"), release.changelog);
    }

    private static LicenseInfo licence(String playlist) {
        // The playlist argument is spliced into the JSON unquoted, so callers pass a JSON array.
        return new Gson().fromJson("{\"code\":\"TEST\",\"expiredDate\":4102444800,\"playlist\":" + playlist + "}", LicenseInfo.class);
    }

    /** Runs the processor as the licence screen does after a successful login (its delay included), on the activity. */
    @SuppressWarnings("unchecked")
    private static LoginActivity process(LicenseInfo licence, MutableState<String> message) throws InterruptedException {
        // create() only, so the activity exists for the processor without running its own login
        // flow.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).create().get();
        LoginCodeProcessor processor = new LoginCodeProcessor(licence, new Preferences(), activity, message, null);
        // The raw cast lets runBlocking call the processor as a suspend lambda; runBlocking
        // returns only once it completes, delay included.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) processor);
        return activity;
    }

    @Test
    public void processedLicenceSavesThePlaylistsAndStartsMain() throws Exception {
        MutableState<String> message = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // The playlists arrive with sortn 2 before 1; the stored captions come out ordered by that
        // index, First (1) then Second (2).
        LoginActivity activity = process(licence("[{\"name\":\"Second\",\"sortn\":\"2\"},{\"name\":\"First\",\"sortn\":\"1\"}]"), message);
        List<Caption> captions = new Preferences().captions();
        assertEquals(2, captions.size());
        assertEquals(1, captions.get(0).index);
        assertEquals("First", captions.get(0).text);
        assertEquals(2, captions.get(1).index);
        assertEquals("Second", captions.get(1).text);
        // Read from the application's shadow, because the main screen is started through
        // App.instance rather than the activity.
        Intent started = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A successful process leaves the message at its empty initial value.
        assertEquals("", message.getValue());
    }

    @Test
    public void emptyPlaylistShowsItsMessage() throws Exception {
        MutableState<String> message = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        LoginActivity activity = process(licence("[]"), message);
        // An empty playlist sets the message instead, stores no captions, starts nothing and
        // leaves the activity open.
        assertEquals(App.instance.getString(2131886489), message.getValue());
        assertTrue(new Preferences().captions().isEmpty());
        assertEquals(null, shadowOf(App.instance).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
