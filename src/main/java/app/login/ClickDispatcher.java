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
    public final int kind;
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
                String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                Activity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, paramName);
                activity.finish();
                break;
            case 1:
                String paramName2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                PlayerActivity activity2 = (PlayerActivity) target;
                Intrinsics.checkNotNullParameter(activity2, paramName2);
                activity2.navigateTrack(1);
                break;
            case 2:
                String paramName3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppDialogFragment sheet = (SettingsDialog) target;
                Intrinsics.checkNotNullParameter(sheet, paramName3);
                sheet.dismissDialog(false, false);
                break;
            default:
                String paramName4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                app.settings.TabbedSettingsDialog dialog = (app.settings.TabbedSettingsDialog) target;
                Intrinsics.checkNotNullParameter(dialog, paramName4);
                // persist every switch state before closing
                boolean optionA = app.settings.SettingsFragment.optionA;
                String key = Preferences.KEY_OPTION_A;
                app.download.EncryptedPrefs prefs = dialog.preferences;
                android.content.SharedPreferences.Editor editor = prefs.editor;
                editor.putBoolean(key, optionA);
                editor.apply();
                boolean optionB = app.settings.SettingsFragment.optionB;
                String key1 = Preferences.KEY_OPTION_B;
                android.content.SharedPreferences.Editor editor1 = prefs.editor;
                editor1.putBoolean(key1, optionB);
                editor1.apply();
                boolean optionC = app.settings.SettingsFragment.optionC;
                editor1.putBoolean(Preferences.KEY_OPTION_C, optionC);
                editor1.apply();
                boolean optionD = app.settings.SettingsFragment.optionD;
                editor1.putBoolean(Preferences.KEY_OPTION_D, optionD);
                editor1.apply();
                boolean optionE = app.settings.SettingsFragment.optionE;
                editor1.putBoolean(Preferences.KEY_OPTION_E, optionE);
                editor1.apply();
                boolean optionF = app.settings.SettingsFragment.optionF;
                editor1.putBoolean(Preferences.KEY_OPTION_F, optionF);
                editor1.apply();
                boolean optionG = app.settings.SettingsFragment.optionG;
                editor1.putBoolean(Preferences.KEY_OPTION_G, optionG);
                editor1.apply();
                boolean optionH = app.settings.SettingsFragment.optionH;
                editor1.putBoolean(Preferences.KEY_OPTION_H, optionH);
                editor1.apply();
                boolean optionI = app.settings.SettingsFragment.optionI;
                editor1.putBoolean(Preferences.KEY_OPTION_I, optionI);
                editor1.apply();
                dialog.dismissDialog(false, false);
                break;
        }
    }
}
