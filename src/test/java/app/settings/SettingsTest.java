package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.model.Caption;
import app.stream.model.Dimension;

import java.time.Duration;
import java.util.List;

import lu.xu.ry.MainActivity;
import lu.xu.ry.MainActivityTest;
import lu.xu.ry.PlayerActivity;
import lu.xu.ry.R;
import lu.xu.ry.TestHost;
import lu.xu.ry.utils.Preferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** The settings dialog (MENU), its nine switches and About page, and the channel search picker. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * SWITCHES[i] and KEYS[i] must stay in the same order, since the tests pair each switch with
     * its stored key by index.
     */
    static final int[] SWITCHES = {R.id.switch_a, R.id.switch_b, R.id.switch_c, R.id.switch_d, R.id.switch_e,
            R.id.switch_f, R.id.switch_g, R.id.switch_h, R.id.switch_i};
    static final String[] KEYS = {Preferences.KEY_OPTION_A, Preferences.KEY_OPTION_B, Preferences.KEY_OPTION_C,
            Preferences.KEY_OPTION_D, Preferences.KEY_OPTION_E, Preferences.KEY_OPTION_F, Preferences.KEY_OPTION_G,
            Preferences.KEY_OPTION_H, Preferences.KEY_OPTION_I};

    StandInServer server;
    ActivityController<MainActivity> main;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        // its receiver stays with the broadcast manager, which outlives the test, until it is destroyed
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /**
     * Five idles of 100 ms move the paused main looper's clock 500 ms in all, running posted and
     * delayed tasks due by then.
     */
    static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static AppCompatActivity host() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so the activity is created with the app's theme.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    static TabbedSettingsDialog open(AppCompatActivity activity) {
        TabbedSettingsDialog dialog = new TabbedSettingsDialog();
        // settle lets the fragment transaction run, so the pages exist before switchOf or page is
        // called.
        dialog.show(activity.getSupportFragmentManager(), "settings");
        settle();
        return dialog;
    }

    static View page(TabbedSettingsDialog dialog, Class<? extends Fragment> type) {
        // Pages are child fragments of the dialog, not of the activity; requireView throws if the
        // page has no view yet.
        return fragment(dialog.getChildFragmentManager(), type).requireView();
    }

    /** The fragment of that type the manager holds (a page, or a dialog an activity shows). */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // No match fails the test with the missing type's name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    static SwitchCompat switchOf(TabbedSettingsDialog dialog, int index) {
        return page(dialog, SettingsFragment.class).findViewById(SWITCHES[index]);
    }

    /** On a landscape phone, where the main screen holds itself: Cancel and Save show whole and take a tap. */
    @Test
    @Config(qualifiers = "w731dp-h411dp-land")
    public void menuOnTheMainScreenOpensTheSettings() throws Exception {
        TestHost.login(4102444800L, new Caption(7, "Main", ""));
        // The path matches the caption id 7 the login stored, so the main screen loads that
        // playlist.
        server = TestHost.server("playlists/7.json", "{\"groups\":[{\"name\":\"News\",\"streams\":[]}]}");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        settle();

        // Both a down and an up event are sent, as a real key press gives.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        settle();

        TabbedSettingsDialog dialog = fragment(activity.getSupportFragmentManager(), TabbedSettingsDialog.class);
        assertTrue(dialog.getDialog().isShowing());
        TestHost.assertWholeAndTappable("Cancel", dialog.requireView().findViewById(R.id.settings_cancel));
        TestHost.assertWholeAndTappable("Save", dialog.requireView().findViewById(R.id.settings_save));
    }

    @Test
    public void eachSwitchIsSavedAndShownAgain() {
        AppCompatActivity activity = host();
        TabbedSettingsDialog dialog = open(activity);
        for (int i = 0; i < 9; i++) {
            // A fresh preference store starts every switch off.
            assertFalse(switchOf(dialog, i).isChecked());
        }
        // H switches I off while it is on: I first, as a user must
        for (int i : new int[]{0, 1, 2, 3, 4, 5, 6, 8, 7}) {
            switchOf(dialog, i).performClick();
        }
        assertFalse(switchOf(dialog, 8).isEnabled());
        dialog.requireView().findViewById(R.id.settings_save).performClick();
        settle();
        assertFalse(dialog.isAdded());

        Preferences prefs = new Preferences();
        for (int i = 0; i < 9; i++) {
            // Because the keys alias the settings names, for example KEY_OPTION_A is
            // LAUNCH_AT_BOOT, this also shows that those settings were written.
            assertTrue(KEYS[i], prefs.sharedPreferences.getBoolean(KEYS[i], false));
        }

        TabbedSettingsDialog again = open(activity);
        for (int i = 0; i < 9; i++) {
            assertTrue("switch " + i, switchOf(again, i).isChecked());
        }
        assertFalse(switchOf(again, 8).isEnabled());
    }

    @Test
    public void cancelKeepsTheOldValues() {
        // Written straight to storage, so the dialog must show B on without any click.
        new Preferences().editor.putBoolean(Preferences.KEY_OPTION_B, true).apply();
        AppCompatActivity activity = host();
        TabbedSettingsDialog dialog = open(activity);
        assertTrue(switchOf(dialog, 1).isChecked());
        switchOf(dialog, 0).performClick();
        // A goes on and B goes off, then Cancel must drop both changes.
        switchOf(dialog, 1).performClick();
        dialog.requireView().findViewById(R.id.settings_cancel).performClick();
        settle();
        assertFalse(dialog.isAdded());

        Preferences prefs = new Preferences();
        assertFalse(prefs.sharedPreferences.getBoolean(Preferences.KEY_OPTION_A, false));
        assertTrue(prefs.sharedPreferences.getBoolean(Preferences.KEY_OPTION_B, false));
        TabbedSettingsDialog again = open(activity);
        assertFalse(switchOf(again, 0).isChecked());
        assertTrue(switchOf(again, 1).isChecked());
    }

    @Test
    public void theAboutPageShowsTheTitleAndSummaryInfoFragmentSets() {
        TestHost.login(4102444800L, new Caption(7, "Main", ""));
        AppCompatActivity activity = host();
        TabbedSettingsDialog dialog = open(activity);
        ViewPager pager = dialog.requireView().findViewById(R.id.settings_pager);
        // Tab 1 is the About page.
        assertEquals(activity.getString(R.string.settings_tab_about), pager.getAdapter().getPageTitle(1).toString());
        pager.setCurrentItem(1);
        settle();

        View about = page(dialog, InfoFragment.class);
        assertEquals(activity.getString(R.string.about_title), ((TextView) about.findViewById(R.id.about_title)).getText().toString());
        String summary = ((TextView) about.findViewById(R.id.about_summary)).getText().toString();
        assertEquals(activity.getString(R.string.about_summary, activity.getString(R.string.app_name)), summary);
        assertTrue(summary, summary.contains("licence"));
    }

    @Test
    public void typingFiltersTheChannelsAndPickingOnePlaysIt() throws Exception {
        TestHost.login(4102444800L, new Caption(7, "Main", ""));
        // Two groups of two streams: News holds News 24 and World, Sports holds Sport and Sport
        // Extra.
        server = TestHost.server("playlists/7.json", "{\"groups\":["
                + "{\"name\":\"News\",\"streams\":[{\"name\":\"News 24\",\"stream_url\":\"http://tv/n\"},{\"name\":\"World\",\"stream_url\":\"http://tv/w\"}]},"
                + "{\"name\":\"Sports\",\"streams\":[{\"name\":\"Sport\",\"stream_url\":\"http://tv/s\"},{\"name\":\"Sport Extra\",\"stream_url\":\"http://tv/x\"}]}]}");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        MainActivityTest.waitFor("the channels", () -> MainActivityTest.channels(activity).contains("World"));
        // a favourite puts the favourites group first, which the picker leaves out
        MainActivityTest.tile(activity, "World").container.performLongClick();
        String favourites = activity.getString(R.string.favorites_group);
        MainActivityTest.waitFor("the favourites", () -> MainActivityTest.groups(activity).equals(List.of(favourites, "News", "Sports")));

        activity.binding.searchButton.performClick(); // the Search button
        settle();
        ItemPickerDialog picker = fragment(activity.getSupportFragmentManager(), ItemPickerDialog.class);
        // Four items, each stream once; counting the favourites group too would list World twice
        // and give 5.
        assertEquals(4, picker.getAdapter().getItemCount());
        RecyclerView list = picker.binding.recyclerView;
        // The list stays hidden until something is typed.
        assertEquals(View.GONE, list.getVisibility());

        // Upper-case SPORT matches Sport and Sport Extra but neither News channel, so the filter
        // ignores case and leaves 2.
        picker.binding.searchInput.setText("SPORT");
        // The filtered result arrives later, so the loop waits up to 100 rounds of 20 ms, idling
        // the looper each time.
        for (int i = 0; i < 100 && picker.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
        assertEquals(2, picker.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, picker.binding.clearButton.getVisibility());

        // Position 1 in the filtered list is Sport Extra, the second match.
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertNotNull(second);
        assertEquals("Sport Extra", ((TextView) second.itemView.findViewById(R.id.search_item_name)).getText().toString());
        second.itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // The extra under an empty key holds the pick's place: width 2 and height 1 fit Sports'
        // index in favourites, News, Sports and Sport Extra's index within Sports.
        Dimension position = started.getParcelableExtra("");
        assertEquals(2, position.width);
        assertEquals(1, position.height);

        picker.binding.clearButton.performClick();
        assertEquals("", picker.binding.searchInput.getText().toString());
        // Confirm closes the picker, and settle lets the removal finish.
        picker.binding.confirmButton.performClick();
        settle();
        assertFalse(picker.isAdded());
    }
}
