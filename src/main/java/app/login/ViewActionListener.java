/*
 * Sends a view click to one of three actions by type, each on the target given at construction: 0
 * clears MainActivity's lists, 1 calls PlayerActivity's close handler, and any other value copies
 * a switch's checked state into SettingsFragment.largeBuffer. The target is typed as
 * KeyEvent.Callback, which activities and views both implement, and each branch casts it to the
 * class it needs.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.settings.SettingsFragment;

import lu.xu.ry.MainActivity;
import lu.xu.ry.PlayerActivity;

import crypto.StringDecryptor;

public final class ViewActionListener implements View.OnClickListener {
    public final int type;
    /**
     * Its runtime class must match the branch that type selects, or the cast throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    public ViewActionListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback target = this.target;
        switch (type) {
            case 0:
                {
                    String s1 = StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    MainActivity activity = (MainActivity) target;
                    Intrinsics.checkNotNullParameter(activity, s1);
                    activity.clearLists();
                    return;
                }
            case 1:
                {
                    String s = StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    PlayerActivity activity = (PlayerActivity) target;
                    Intrinsics.checkNotNullParameter(activity, s);
                    activity.onCloseClicked();
                    return;
                }
            default:
                {
                    String s = StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    // Any type other than 0 or 1 casts to SwitchCompat, so such a type with any
                    // other target fails here.
                    CompoundButton button = (SwitchCompat) target;
                    Intrinsics.checkNotNullParameter(button, s);
                    // largeBuffer is static, so the value belongs to the class and is shared by
                    // every SettingsFragment instance.
                    SettingsFragment.largeBuffer = button.isChecked();
                    return;
                }
        }
    }
}
