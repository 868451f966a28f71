/*
 * Routes a click to one of four actions picked by kind, with target cast to the matching type:
 * closing a MainActivity, calling switchChannel(1) on a PlayerActivity, dismissing a
 * SettingsDialog, or saving settings and closing a TabbedSettingsDialog. The last case reads the
 * static switch flags on SettingsFragment that the switch listeners in this package set as the
 * user toggles them, so the saved values reflect whichever toggles ran before the click. A kind
 * that does not match the target's type makes the cast throw ClassCastException.
 */
package app.login;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import crypto.StringDecryptor;
import app.settings.SettingsDialog;
import app.ui.AppDialogFragment;
import lu.xu.ry.MainActivity;
import lu.xu.ry.PlayerActivity;
import lu.xu.ry.utils.Preferences;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 falls to the default case, so 3 and -1 both mean the tabbed
     * settings save.
     */
    public final int kind;
    /**
     * Held as Object because its real type depends on kind; each case casts it to the type it
     * needs.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // kind selects which screen this listener was created for
        switch (kind) {
            case 0:
                // The decrypted text only serves as the name given to Kotlin's null check below,
                // so a null target throws there before any action runs.
                String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                Activity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, paramName);
                activity.finish();
                break;
            case 1:
                String paramName2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                PlayerActivity activity2 = (PlayerActivity) target;
                Intrinsics.checkNotNullParameter(activity2, paramName2);
                // Passes 1 to switchChannel, where SwitchCheckListener's mode 0 passes 0 to the
                // same method.
                activity2.switchChannel(1);
                break;
            case 2:
                String paramName3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppDialogFragment settingsDialog = (SettingsDialog) target;
                Intrinsics.checkNotNullParameter(settingsDialog, paramName3);
                // Both false arguments go straight to dismissDialog; every dismiss in this package
                // uses the same pair.
                settingsDialog.dismissDialog(false, false);
                break;
            default:
                String paramName4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                app.settings.TabbedSettingsDialog dialog = (app.settings.TabbedSettingsDialog) target;
                Intrinsics.checkNotNullParameter(dialog, paramName4);
                // persist every switch state before closing
                boolean launchAtBoot = app.settings.SettingsFragment.launchAtBoot;
                // Each flag goes to its own key, A through I, in the order the flags are read; a
                // new switch needs both a static flag and a matching put here, or its value is
                // never saved.
                String key = Preferences.KEY_OPTION_A;
                app.download.EncryptedPrefs prefs = dialog.preferences;
                android.content.SharedPreferences.Editor editor = prefs.editor;
                editor.putBoolean(key, launchAtBoot);
                // editor and editor1 both read the same prefs.editor field, so later puts stage
                // changes on that same editor and each apply writes what was staged so far.
                editor.apply();
                boolean autoPlay = app.settings.SettingsFragment.autoPlay;
                String key1 = Preferences.KEY_OPTION_B;
                android.content.SharedPreferences.Editor editor1 = prefs.editor;
                editor1.putBoolean(key1, autoPlay);
                editor1.apply();
                boolean sortGroups = app.settings.SettingsFragment.sortGroups;
                editor1.putBoolean(Preferences.KEY_OPTION_C, sortGroups);
                editor1.apply();
                boolean sortChannels = app.settings.SettingsFragment.sortChannels;
                editor1.putBoolean(Preferences.KEY_OPTION_D, sortChannels);
                editor1.apply();
                boolean sortFavorites = app.settings.SettingsFragment.sortFavorites;
                editor1.putBoolean(Preferences.KEY_OPTION_E, sortFavorites);
                editor1.apply();
                boolean reloadOnClose = app.settings.SettingsFragment.reloadOnClose;
                editor1.putBoolean(Preferences.KEY_OPTION_F, reloadOnClose);
                editor1.apply();
                boolean largeBuffer = app.settings.SettingsFragment.largeBuffer;
                editor1.putBoolean(Preferences.KEY_OPTION_G, largeBuffer);
                editor1.apply();
                boolean largeItems = app.settings.SettingsFragment.largeItems;
                editor1.putBoolean(Preferences.KEY_OPTION_H, largeItems);
                editor1.apply();
                boolean limitColumns = app.settings.SettingsFragment.limitColumns;
                editor1.putBoolean(Preferences.KEY_OPTION_I, limitColumns);
                editor1.apply();
                // Dismissal comes after all nine puts, so the dialog closes only once every value
                // has been handed to the editor.
                dialog.dismissDialog(false, false);
                break;
        }
    }
}
