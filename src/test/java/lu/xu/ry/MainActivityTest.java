/*
 * Exercises the main screen under Robolectric, serving playlist JSON from a local test server and
 * reading what the group list and channel grid show. Each test logs in with a licence and a
 * caption whose id picks the playlist file, launches MainActivity and polls with waitFor until the
 * expected texts appear, because loading runs off the main thread. Tests that restart the screen
 * keep the controllers so the first launch can be destroyed before the second one begins.
 * Snackbars, toasts, dialogs and started activities are read through Robolectric shadows and
 * Material view ids.
 */
package lu.xu.ry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.binding.ChannelItemBinding;
import app.model.Caption;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import lu.xu.ry.utils.Preferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * The main screen against the stand-in server: the playlist's groups and channel grid, favourites, sorting, the offline
 * cache and its snackbars, the licence expiry, the password-confirmed logout, the exit and the no-playlist snackbar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final long FUTURE = 4102444800L; // 2100-01-01, in seconds as the licence keeps it
    /**
     * Two groups, News with N1 and N2 and Sport with S1, each stream having a stream_url; served
     * as playlists/7.json for caption id 7.
     */
    static final String PLAYLIST = "{\"groups\":["
            + "{\"name\":\"News\",\"streams\":[{\"name\":\"N1\",\"stream_url\":\"http://127.0.0.1:8777/n1\"},"
            + "{\"name\":\"N2\",\"stream_url\":\"http://127.0.0.1:8777/n2\"}]},"
            + "{\"name\":\"Sport\",\"streams\":[{\"name\":\"S1\",\"stream_url\":\"http://127.0.0.1:8777/s1\"}]}]}";

    /**
     * Stays null in tests that never start a server and is set to null after a deliberate stop, so
     * stop() only stops one still running.
     */
    StandInServer server;
    /**
     * Kept so a test can pause, stop and destroy an earlier launch before launching again.
     */
    final List<ActivityController<MainActivity>> controllers = new ArrayList<>();

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // 15 s wall-clock limit; unlike LoginTest's helper, the timeout message does not list the
        // screen's texts.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // One more 20 ms idle after the condition holds, so work posted alongside the change also
        // runs before the test asserts.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Depth-first, parent before children, adding every TextView's text; a RecyclerView holds
     * views only for the items it has laid out, so the texts cover only those.
     */
    static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> groups(MainActivity activity) {
        return texts(activity.binding.groupList);
    }

    public static List<String> channels(MainActivity activity) {
        return texts(activity.binding.channelGrid);
    }

    /**
     * Returns the first view in depth-first order whose text equals the string, comparing
     * characters only, or null when none matches.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Matches tiles by their data binding's name view; children without a binding give null and
     * are skipped, and no match fails with the grid's current texts.
     */
    public static ChannelItemBinding tile(MainActivity activity, String name) {
        RecyclerView grid = activity.binding.channelGrid;
        for (int i = 0; i < grid.getChildCount(); i++) {
            ChannelItemBinding binding = DataBindingUtil.getBinding(grid.getChildAt(i));
            if (binding != null && name.contentEquals(binding.name.getText())) {
                return binding;
            }
        }
        throw new AssertionError("no tile " + name + " in " + channels(activity));
    }

    /**
     * Null until a snackbar is shown, which is what the waits on it test.
     */
    static TextView snackbarText(MainActivity activity) {
        return activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    }

    static TextView snackbarAction(MainActivity activity) {
        return activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
    }

    /**
     * The groups must equal the given list exactly, order included, before the activity is
     * returned.
     */
    MainActivity launchLoaded(String... groupsShown) throws InterruptedException {
        MainActivity activity = launch();
        waitFor("the groups " + List.of(groupsShown), () -> groups(activity).equals(List.of(groupsShown)));
        return activity;
    }

    @Test
    public void groupsAndChannelsOfTheServedPlaylistShowAndAGroupClickSwitchesTheGrid() throws Exception {
        // Caption id 7 makes the screen load playlists/7.json, as the playlistId assertion below
        // confirms.
        TestHost.login(FUTURE, new Caption(7, "Main", ""));
        server = TestHost.server("playlists/7.json", PLAYLIST);
        MainActivity activity = launchLoaded("News", "Sport");

        waitFor("the first group's channels", () -> channels(activity).equals(List.of("N1", "N2")));
        assertEquals(7, activity.prefs.playlistId());
        // The shimmer placeholder is gone once the grid is filled.
        assertEquals(View.GONE, activity.binding.shimmerLayout.getVisibility());

        withText(activity.binding.groupList, "Sport").performClick();
        waitFor("the second group's channels", () -> channels(activity).equals(List.of("S1")));
    }

    @Test
    public void aChannelsFavouriteToggleAddsItToTheFavouritesGroupAndSurvivesARestart() throws Exception {
        TestHost.login(FUTURE, new Caption(7, "Main", ""));
        server = TestHost.server("playlists/7.json", PLAYLIST);
        MainActivity activity = launchLoaded("News", "Sport");
        waitFor("the channels", () -> channels(activity).contains("N2"));

        // A long press on a tile outside the favourites group adds it, with the channel_added
        // toast, and the favourites group is listed first.
        tile(activity, "N2").container.performLongClick();
        assertEquals(App.instance.getString(R.string.channel_added, "N2"), ShadowToast.getTextOfLatestToast());
        String favourites = App.instance.getString(R.string.favorites_group);
        waitFor("the favourites group", () -> groups(activity).equals(List.of(favourites, "News", "Sport")));
        // Read as ISO-8859-1 so every byte maps to a character and an encrypted file cannot fail
        // to decode.
        String file = Files.readString(Paths.get(new Preferences().getStoragePath()), StandardCharsets.ISO_8859_1);
        // None of the stream URLs' host may appear in plain text in the stored file.
        assertFalse("kept encrypted", file.contains("127.0.0.1"));

        // The first screen is destroyed before the relaunch, so the favourites seen next come from
        // storage.
        controllers.get(0).pause().stop().destroy();
        MainActivity again = launchLoaded(favourites, "News", "Sport");
        waitFor("the favourites", () -> channels(again).equals(List.of("N2")));

        // a long press in the favourites group takes it out again
        tile(again, "N2").container.performLongClick();
        assertEquals(App.instance.getString(R.string.modifiedMsg, "N2"), ShadowToast.getTextOfLatestToast());
        waitFor("the favourites group gone", () -> groups(again).equals(List.of("News", "Sport")));
    }

    @Test
    public void autoPlayStartsTheLastChannel() throws Exception {
        TestHost.login(FUTURE, new Caption(7, "Main", ""));
        server = TestHost.server("playlists/7.json", PLAYLIST);
        // With auto-play on, the saved last channel is reopened on launch.
        new Preferences().editor.putBoolean(Preferences.AUTO_PLAY, true)
                .putString(Preferences.LAST_CHANNEL, "{\"width\":1,\"height\":0}").apply();
        MainActivity activity = launchLoaded("News", "Sport");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        app.stream.model.Dimension position = started.getParcelableExtra(crypto.StringDecryptor.decrypt(new byte[0], new byte[0]));
        // The width 1 and height 0 stored in LAST_CHANNEL arrive as the Dimension extra of the
        // player intent.
        assertEquals(1, position.width);
        assertEquals(0, position.height);
    }

    @Test
    public void sortSettingsOrderGroupsAndChannelsAndBlankChannelsAreDropped() throws Exception {
        TestHost.login(FUTURE, new Caption(3, "Main", ""));
        server = TestHost.server("playlists/3.json", "{\"groups\":["
                + "{\"name\":\"Zeta\",\"streams\":[{\"name\":\"z\",\"stream_url\":\"http://127.0.0.1:8777/z\"}]},"
                + "{\"name\":\"alpha\",\"streams\":[{\"name\":\"B\",\"stream_url\":\"http://127.0.0.1:8777/b\"},"
                + "{\"name\":\"blank\",\"stream_url\":\" \"},{\"name\":\"none\"},"
                + "{\"name\":\"a\",\"stream_url\":\"http://127.0.0.1:8777/a\"}]}]}");
        // Both sort switches are set before the launch, so the first load is already sorted.
        new Preferences().editor.putBoolean(Preferences.SORT_GROUPS, true).putBoolean(Preferences.SORT_CHANNELS, true).apply();

        // by name whatever the case; channels without a stream dropped
        MainActivity activity = launchLoaded("alpha", "Zeta");
        // blank has a stream_url of one space and none has no stream_url, so B and a remain; since
        // B's code (66) is below a's (97), a case-sensitive sort would have given B, a.
        waitFor("alpha's channels, sorted", () -> channels(activity).equals(List.of("a", "B")));
    }

    @Test
    public void unsortedPlaylistKeepsTheServersOrder() throws Exception {
        TestHost.login(FUTURE, new Caption(3, "Main", ""));
        server = TestHost.server("playlists/3.json", "{\"groups\":["
                + "{\"name\":\"zeta\",\"streams\":[{\"name\":\"z\",\"stream_url\":\"http://127.0.0.1:8777/z\"}]},"
                + "{\"name\":\"Alpha\",\"streams\":[{\"name\":\"b\",\"stream_url\":\"http://127.0.0.1:8777/b\"}]},"
                + "{\"name\":\"Empty\"}]}");
        // Without the sort switches the groups keep the server's order, and Empty, which has no
        // streams, is still listed.
        MainActivity activity = launchLoaded("zeta", "Alpha", "Empty");
        waitFor("zeta's channel", () -> channels(activity).equals(List.of("z")));
    }

    @Test
    @Config(qualifiers = "w1280dp-h720dp-land-xhdpi")
    public void theGroupGridHasAColumnFor120dpOfWidth() {
        TestHost.login(FUTURE, new Caption(7, "Main", ""));
        // Only the layout manager set up during launch is read, so no server is needed.
        assertEquals(11, ((StaggeredGridLayoutManager) launch().binding.groupList.getLayoutManager()).getSpanCount());
    }

    @Test
    public void withTheServerDownTheCachedPlaylistShowsWithItsSnackbar() throws Exception {
        TestHost.login(FUTURE, new Caption(7, "Main", ""));
        server = TestHost.server("playlists/7.json", PLAYLIST);
        // The first launch loads the playlist while the server runs, which fills the offline cache
        // the second launch reads.
        launchLoaded("News", "Sport");
        controllers.get(0).pause().stop().destroy();
        server.stop();
        // Nulled so the @After method does not stop it again.
        server = null;

        MainActivity offline = launchLoaded("News", "Sport");
        waitFor("the snackbar", () -> snackbarText(offline) != null);
        assertEquals(App.instance.getString(R.string.error_network), snackbarText(offline).getText().toString());
        // Compared in upper case so a difference only in letter case between the action's text and
        // the string does not fail it.
        assertEquals(App.instance.getString(android.R.string.ok).toUpperCase(), snackbarAction(offline).getText().toString().toUpperCase());
        waitFor("the cached channels", () -> channels(offline).equals(List.of("N1", "N2")));
    }

    @Test
    public void withoutCacheTheRetrySnackbarShowsAndRetryLoads() throws Exception {
        TestHost.login(FUTURE, new Caption(7, "Main", ""));
        MainActivity activity = launch();
        // No server and no cache: the load fails with nothing to fall back on.
        waitFor("the snackbar", () -> snackbarText(activity) != null);
        assertEquals(App.instance.getString(R.string.error_network), snackbarText(activity).getText().toString());
        assertEquals(App.instance.getString(R.string.retry_again).toUpperCase(), snackbarAction(activity).getText().toString().toUpperCase());
        // The group list stays empty while the retry snackbar shows.
        assertTrue(groups(activity).isEmpty());

        server = TestHost.server("playlists/7.json", PLAYLIST);
        // The server starts before the click, so the retried load succeeds.
        snackbarAction(activity).performClick();
        waitFor("the groups after the retry", () -> groups(activity).equals(List.of("News", "Sport")));
    }

    @Test
    public void anExpiredLicenceReturnsToTheLogin() throws Exception {
        // An expiry of 1 second lies in the past, so the clock broadcast finds the licence
        // expired.
        TestHost.login(1L, new Caption(7, "Main", ""));
        server = TestHost.server("playlists/7.json", PLAYLIST);
        MainActivity activity = launchLoaded("News", "Sport");
        assertFalse(activity.isFinishing());

        // the clock broadcast's action is a hidden string: the stand-in decodes it as ""
        App.instance.sendBroadcast(new Intent(""));
        // Idling delivers the broadcast to the screen's receiver.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        // Expiry clears the stored licence as well as closing the screen.
        assertNull(new Preferences().getLicenseInfo());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aValidLicenceStaysOnTheClockBroadcast() throws Exception {
        TestHost.login(FUTURE, new Caption(7, "Main", ""));
        server = TestHost.server("playlists/7.json", PLAYLIST);
        MainActivity activity = launchLoaded("News", "Sport");

        App.instance.sendBroadcast(new Intent(""));
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        // A licence whose expiry is still ahead survives the broadcast and the screen stays open.
        assertNotNull(new Preferences().getLicenseInfo());
    }

    @Test
    public void thePasswordDialogsOkLogsOutThroughTheServerAndReturnsToTheLogin() throws Exception {
        TestHost.login(FUTURE, new Caption(7, "Main", ""));
        server = TestHost.server("playlists/7.json", PLAYLIST);
        MainActivity activity = launchLoaded("News", "Sport");
        // Counted before the logout so only requests made after it are searched.
        int before = server.requests.size();

        activity.binding.logoutButton.performClick();
        ShadowLooper.idleMainLooper();
        // The logout button opens a password dialog instead of logging out at once.
        assertTrue(activity.dialog.isShowing());
        activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.dialog.isShowing());

        // the logout is a GET of the JSON client, after the playlist's
        waitFor("the logout request", () -> server.requests.subList(before, server.requests.size()).stream()
                .anyMatch(r -> "GET".equals(r.get(":method")) && String.valueOf(r.get("accept")).contains("json")));
        // The result dialog is the newest one that is not the password dialog and is showing; its
        // positive button completes the logout.
        waitFor("the logout's dialog", () -> ShadowDialog.getLatestDialog() != activity.dialog
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog result = ShadowDialog.getLatestDialog();
        ((AlertDialog) result).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The logout clears the session token, closes the screen and starts the login.
        assertNull(new Preferences().getSessionToken());
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backTwiceFinishes() throws Exception {
        TestHost.login(FUTURE, new Caption(7, "Main", ""));
        server = TestHost.server("playlists/7.json", PLAYLIST);
        MainActivity activity = launchLoaded("News", "Sport");

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        // The first back press only warns with a toast.
        assertEquals(App.instance.getString(R.string.one_more_click_exit), ShadowToast.getTextOfLatestToast());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnceAfterTheTimeoutOnlyWarnsAgain() throws Exception {
        TestHost.login(FUTURE, new Caption(7, "Main", ""));
        server = TestHost.server("playlists/7.json", PLAYLIST);
        MainActivity activity = launchLoaded("News", "Sport");

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Advances the main looper's clock 2100 ms, past the window that makes a second press
        // exit, so the next press is treated as a first one again.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noPlaylistsShowsTheNoPlaylistSnackbarWhoseOkExits() throws Exception {
        // A login with no captions leaves no playlist to load, which brings up the no_list_text
        // snackbar.
        TestHost.login(FUTURE);
        MainActivity activity = launch();
        waitFor("the snackbar", () -> snackbarText(activity) != null);
        assertEquals(App.instance.getString(R.string.no_list_text), snackbarText(activity).getText().toString());

        snackbarAction(activity).performClick();
        // Its action finishes the activity directly.
        assertTrue(activity.isFinishing());
    }
}
