package lu.xu.ry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.settings.OptionsDialog;
import app.settings.SettingsTest;
import app.stream.model.Dimension;
import app.stream.model.StreamConfig;

import channel.ChipAdapter;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

import crypto.CipherHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import json.JsonParser;

import lu.xu.ry.utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.StandInServer;

/**
 * The player against the stand-in server, which serves a small WAV the test makes (8-bit PCM: the player hands raw
 * PCM straight to the audio output, Robolectric's AudioTrack shadow, so no codec is involved). The channels are put in
 * App.store as MainActivity leaves them, their user agent and headers encrypted as the playlist sends them (the app's
 * string cipher under the package name). Hidden strings leave the intent extra's name and the broadcast's action
 * empty: both sides use "".
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    StandInServer server;
    String base;
    final List<ActivityController<PlayerActivity>> opened = new ArrayList<>();

    @Before
    public void online() {
        // the retry asks NetworkMonitor whether the device is online
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no capabilities on the active network the device reads as offline and the retry
        // path differs.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        base = App.instance.getString(R.string.server_url);
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        // a player left running would report its failure into the next test
        for (ActivityController<PlayerActivity> controller : opened) {
            // Tear each activity down in lifecycle order so its player is released before the next
            // test.
            controller.pause().stop().destroy();
        }
        // app statics outlive the test in Robolectric's sandbox: leave them as a new run has them
        PlayerActivity.canAutoStart = true;
        App.store = new StreamConfig();
    }

    /** One second of 8-bit mono PCM at 8 kHz; every byte is below 0x80, so the WAV survives the server's text files. */
    static String wav() {
        int samples = 8000;
        StringBuilder out = new StringBuilder("RIFF");
        // RIFF size counts everything after its own 8-byte header: "WAVE" (4) + fmt chunk (8 + 16)
        // + data header (8) + samples, so 36 + 8000 = 8036 here.
        int32(out, 36 + samples);
        out.append("WAVEfmt ");
        int32(out, 16);
        out.append((char) 1).append((char) 0).append((char) 1).append((char) 0); // PCM, mono
        int32(out, 8000);
        // Byte rate is sample rate × channels × bytes per sample: 8000 × 1 × 1 = 8000.
        int32(out, 8000);
        out.append((char) 1).append((char) 0).append((char) 8).append((char) 0); // block align 1, 8 bits
        out.append("data");
        int32(out, samples);
        for (int i = 0; i < samples; i++) {
            // 8-bit WAV samples are unsigned with silence at 0x80, so 0x7F is near-silent and
            // still below 0x80.
            out.append((char) 0x7F);
        }
        return out.toString();
    }

    static void int32(StringBuilder out, int value) {
        for (int i = 0; i < 4; i++) {
            // Little-endian, low byte first: 8036 = 0x1F64 gives 0x64 0x1F 0x00 0x00. Every header
            // value here stays below 0x80 in each byte; a sample count such as 8064 (size 8100 =
            // 0x1FA4) would put 0xA4 in the header.
            out.append((char) ((value >> (8 * i)) & 0xFF));
        }
    }

    static String encrypted(String value) {
        return new CipherHelper().encrypt(value, "lu.xu.ry");
    }

    /** Two channels in one group; the first carries a user agent and a header list, as the playlist sends them. */
    void store(String firstPath, String secondPath, String drmLicenses) {
        // drmLicenses goes in raw as the array body; "" leaves an empty array.
        String json = "{\"groups\":[{\"name\":\"News\",\"streams\":["
                + "{\"name\":\"One\",\"stream_url\":\"" + base + firstPath + "\",\"user_agent\":\"" + encrypted("TestAgent/1.0")
                + "\",\"headers\":\"" + encrypted("{\"X-Channel\":\"one\"}") + "\",\"drm_id\":\"d1\"},"
                + "{\"name\":\"Two\",\"stream_url\":\"" + base + secondPath + "\"}]}],"
                + "\"drm_licenses\":[" + drmLicenses + "]}";
        App.store = new Gson().fromJson(json, StreamConfig.class);
    }

    PlayerActivity open(int group, int channel) {
        // Dimension carries group in width and channel in height.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("", new Dimension(group, channel));
        // Recorded so stop() tears it down, even if the test fails.
        opened.add(Robolectric.buildActivity(PlayerActivity.class, intent).setup());
        return opened.get(opened.size() - 1).get();
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline, because the server and the player's loading run on their own
        // threads and don't follow the looper's clock.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Advance the main looper's clock and real time together, so posted main-thread work
            // and background loading both move on.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Run whatever became due while the condition turned true, before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    int requestsFor(String path) {
        int count = 0;
        for (Map<String, String> request : server.requests) {
            // The server keys the request path as ":path" and header names in lower case, as the
            // assertions below read them.
            if (path.equals(request.get(":path"))) {
                count++;
            }
        }
        return count;
    }

    Map<String, String> lastRequestFor(String path) {
        Map<String, String> last = null;
        for (Map<String, String> request : server.requests) {
            if (path.equals(request.get(":path"))) {
                last = request;
            }
        }
        // Null when the path was never requested.
        return last;
    }

    /** The channel MainActivity's auto-play reads back (group in width, channel in height). */
    static Dimension lastChannel() {
        return new JsonParser().fromJson(Dimension.class, new Preferences().sharedPreferences.getString(Preferences.LAST_CHANNEL, null));
    }

    /** Ready to play (or, for the one-second WAV, already played through). */
    static boolean ready(PlayerActivity activity) {
        // STATE_ENDED counts too: the one-second clip can finish before a poll sees STATE_READY.
        return activity.player != null && (activity.player.getPlaybackState() == Player.STATE_READY
                || activity.player.getPlaybackState() == Player.STATE_ENDED);
    }

    @Test
    public void playsTheChannelWithItsUserAgentAndHeaders() throws Exception {
        server = TestHost.server("live/one.wav", wav(), "live/two.wav", wav());
        store("live/one.wav", "live/two.wav", "");
        PlayerActivity activity = open(0, 0);

        waitFor("the player to be ready", () -> ready(activity));
        assertEquals("One", activity.currentItem.name);
        Map<String, String> request = lastRequestFor("/live/one.wav");
        assertNotNull(request);
        assertEquals("TestAgent/1.0", request.get("user-agent"));
        assertEquals("one", request.get("x-channel"));
        assertEquals("One", activity.playerBinding.titleText.getText().toString());
        assertEquals("News", activity.playerBinding.subtitleText.getText().toString());
        // the channel strip shows the group with the playing channel selected
        ChipAdapter chips = (ChipAdapter) activity.controlsBinding.channelList.getAdapter();
        assertEquals(2, chips.getItemCount());
        assertEquals(0, chips.selectedPosition);
        // MainActivity's auto-play starts this channel next time, and only once a run
        Dimension last = lastChannel();
        assertEquals(0, last.width);
        assertEquals(0, last.height);
        // Cleared after the first play; stop() sets it back.
        assertFalse(PlayerActivity.canAutoStart);
    }

    @Test
    public void aFlingSwitchesToTheNextChannel() throws Exception {
        server = TestHost.server("live/one.wav", wav(), "live/two.wav", wav());
        store("live/one.wav", "live/two.wav", "");
        PlayerActivity activity = open(0, 0);
        waitFor("the first channel", () -> ready(activity));

        // a fling from right to left over the picture
        View playerView = activity.playerBinding.playerView;
        View.OnTouchListener touch = shadowOf(playerView).getOnTouchListener();
        long down = SystemClock.uptimeMillis();
        // A leftward drag of 600 px over 90 ms at constant height, fast enough to count as a
        // horizontal fling.
        touch.onTouch(playerView, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 800, 300, 0));
        touch.onTouch(playerView, MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_MOVE, 600, 300, 0));
        touch.onTouch(playerView, MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_MOVE, 400, 300, 0));
        touch.onTouch(playerView, MotionEvent.obtain(down, down + 90, MotionEvent.ACTION_UP, 200, 300, 0));

        // The switch takes effect at once on the main thread, before the second stream has loaded.
        assertEquals("Two", activity.currentItem.name);
        waitFor("the second channel", () -> ready(activity) && requestsFor("/live/two.wav") > 0);
        assertEquals(1, ((ChipAdapter) activity.controlsBinding.channelList.getAdapter()).selectedPosition);
        assertEquals(1, lastChannel().height);
    }

    @Test
    public void theSpeedMenuSetsTheSpeedAndSavesIt() throws Exception {
        server = TestHost.server("live/one.wav", wav(), "live/two.wav", wav());
        store("live/one.wav", "live/two.wav", "");
        PlayerActivity activity = open(0, 0);
        waitFor("the player", () -> activity.player != null);

        View anchor = activity.controlsBinding.optionsButton;
        activity.showSpeedMenu(anchor);
        clickMenuItem(2131362376); // 0.75×

        assertEquals(0.75f, activity.player.getPlaybackParameters().speed, 0.0001f);
        assertEquals(0.75f, new Preferences().sharedPreferences.getFloat(Preferences.SPEED_KEY, 1.0f), 0.0001f);
        // the menu comes back with the new speed checked
        assertTrue(menuItem(2131362376).isChecked());

        // the next player starts at the saved speed
        activity.switchChannel(0);
        // The player is already non-null from the first channel, so the wait also checks the name.
        waitFor("the second channel's player", () -> activity.player != null && "Two".equals(activity.currentItem.name));
        assertEquals(0.75f, activity.player.getPlaybackParameters().speed, 0.0001f);
    }

    /** Every control, the lock and each button of the row, shows whole and takes a tap. */
    static void assertEveryControlTappable(PlayerActivity activity) {
        activity.playerBinding.playerView.showController();
        ShadowLooper.idleMainLooper();
        TestHost.assertWholeAndTappable("lock", activity.controlsBinding.lockButton);
        ViewGroup row = activity.controlsBinding.topPanel;
        for (int i = 0; i < row.getChildCount(); i++) {
            View button = row.getChildAt(i);
            if (button.getVisibility() == View.VISIBLE) {
                TestHost.assertWholeAndTappable(button.getContentDescription().toString(), button);
            }
        }
    }

    /** On a narrow portrait phone (PlayerActivity isn't held to an orientation), as on a landscape one. */
    @Test
    @Config(qualifiers = "w320dp-h640dp-port")
    public void lockHidesTheControlsActions() {
        // No server is started: only the controls' layout and lock state are checked.
        store("live/one.wav", "live/two.wav", "");
        PlayerActivity activity = open(0, 0);
        assertEveryControlTappable(activity);
        View lock = activity.controlsBinding.lockButton;

        lock.performClick();
        assertTrue(activity.isControlsLocked);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(View.INVISIBLE, activity.controlsBinding.topPanel.getVisibility());
        assertEquals(View.INVISIBLE, activity.controlsBinding.channelList.getVisibility());
        assertEquals(View.INVISIBLE, activity.controlsBinding.bottomPanel.getVisibility());
        // The lock button shows a different drawable when locked than after unlocking.
        assertEquals(2131230983, shadowOf(((android.widget.ImageButton) lock).getDrawable()).getCreatedFromResId());

        // a click leaves it locked; a long press unlocks
        lock.performClick();
        assertTrue(activity.isControlsLocked);
        lock.performLongClick();
        assertFalse(activity.isControlsLocked);
        assertEquals(View.VISIBLE, activity.controlsBinding.topPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.controlsBinding.bottomPanel.getVisibility());
        assertEquals(2131230984, shadowOf(((android.widget.ImageButton) lock).getDrawable()).getCreatedFromResId());

        // Applies to activities opened from now on; the portrait one stays in opened and is torn
        // down in stop().
        RuntimeEnvironment.setQualifiers("w731dp-h411dp-land");
        assertEveryControlTappable(open(0, 0));
    }

    @Test
    public void theTracksButtonOpensTheTrackDialogUnderItsTitle() throws Exception {
        server = TestHost.server("live/one.wav", wav(), "live/two.wav", wav());
        store("live/one.wav", "live/two.wav", "");
        PlayerActivity activity = open(0, 0);
        waitFor("the tracks", () -> ready(activity));

        activity.controlsBinding.tracksButton.performClick();
        ShadowLooper.idleMainLooper();
        OptionsDialog dialog = SettingsTest.fragment(activity.getSupportFragmentManager(), OptionsDialog.class);
        assertTrue(dialog.getDialog().isShowing());
        View title = MainActivityTest.withText(dialog.getDialog().getWindow().getDecorView(), activity.getString(R.string.player_tracks));
        assertTrue(title != null && title.isShown());
    }

    @Test
    public void aStreamThatFailsShowsTheRetryDialogWhoseCountdownRetries() throws Exception {
        server = TestHost.server("live/two.wav", wav());
        store("live/missing.wav", "live/two.wav", "");
        PlayerActivity activity = open(0, 0);

        // The dialog waits until ExoPlayer's own retries give up, which can take several seconds.
        waitFor("the retry dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.player_error_title), shadowOf(dialog).getTitle().toString());
        // ExoPlayer's own load retries come first; the dialog shows when it gives up
        int tries = requestsFor("/live/missing.wav");
        assertTrue(tries > 0);

        // One second of looper time moves the countdown on by one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.try_again_in_x_seconds, PlayerActivity.RETRY_SECONDS - 1),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // at the end of the countdown the dialog closes and the channel is asked for again
        ShadowLooper.idleMainLooper(PlayerActivity.RETRY_SECONDS, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        waitFor("the retry", () -> requestsFor("/live/missing.wav") > tries);

        // the next failure brings the dialog back; "try again" retries at once
        waitFor("the dialog again", () -> ShadowAlertDialog.getLatestAlertDialog() != dialog
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        int retried = requestsFor("/live/missing.wav");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the retry at once", () -> requestsFor("/live/missing.wav") > retried);
    }

    @Test
    public void aDrmTypeTheDeviceLacksShowsTheDrmDialog() throws Exception {
        server = TestHost.server("live/two.wav", wav());
        // the first channel carries the DRM entry d1: Widevine with local ClearKey pairs (key id:key, in hex)
        store("live/one.mpd", "live/two.wav", "{\"drm_id\":\"d1\",\"drm_type\":\"widevine\",\"drm_key\":\""
                + encrypted("00112233445566778899aabbccddeeff:ffeeddccbbaa99887766554433221100") + "\"}");
        PlayerActivity activity = open(0, 0);
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(2131886433), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(2131886170, "WIDEVINE"), shadowOf(dialog).getMessage().toString());
        // No player is built for a DRM type the device lacks.
        assertNull(activity.player);

        // "next channel" plays the channel after it
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Without this the second channel would not be current yet.
        ShadowLooper.idleMainLooper(); // the dialog posts its button's click to the main looper
        assertEquals("Two", activity.currentItem.name);
        waitFor("the second channel", () -> ready(activity));

        // "close" closes the player
        store("live/one.mpd", "live/two.wav", "{\"drm_id\":\"d1\",\"drm_type\":\"widevine\",\"drm_key\":\""
                + encrypted("00112233445566778899aabbccddeeff:ffeeddccbbaa99887766554433221100") + "\"}");
        PlayerActivity again = open(0, 0);
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button finishes the activity.
        assertTrue(again.isFinishing());
    }

    /** The list of the popup menu shown last (appcompat's PopupMenu shows a ListPopupWindow). */
    static ListView menuList() {
        // The latest popup window the application has shown, which is the menu just opened.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        return findList(window.getContentView());
    }

    /**
     * Depth-first; returns the first ListView found, or null if none.
     */
    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    static MenuItem menuItem(int id) {
        ListView list = menuList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            MenuItem item = (MenuItem) list.getAdapter().getItem(i);
            if (item.getItemId() == id) {
                return item;
            }
        }
        throw new AssertionError("no menu item " + id);
    }

    static void clickMenuItem(int id) {
        ListView list = menuList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == id) {
                // The list's item click handler runs the menu item; the view argument may be null.
                list.performItemClick(null, i, id);
                // Let the menu's posted work run before the caller checks speed and preferences.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no menu item " + id);
    }
}
