/*
 * Runs one of five UI actions on a click, picked by the integer type given at construction, on the
 * target object stored with it. Each branch casts target to the class it expects, so a type paired
 * with the wrong kind of target throws ClassCastException. Each branch returns straight after its
 * action, so there is no fall-through between branches.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import android.text.Editable;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import bindings.ItemPickerBinding;

import app.settings.ItemPickerDialog;
import app.settings.MessageDialog;
import app.settings.OptionsDialog;

import lu.xu.ry.MainActivity;
import lu.xu.ry.PlayerActivity;

import crypto.StringDecryptor;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 dismisses a Snackbar, 1 opens OptionsDialog from MainActivity, 2 seeks the PlayerActivity
     * player, and 3 clears the ItemPickerDialog search field; any other value dismisses a
     * MessageDialog.
     */
    public final int type;
    /**
     * Held as Object so one class can serve every branch; its runtime class must match the branch
     * that type selects.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    ((Snackbar) target).dismiss();
                    return;
                }
            case 1:
                {
                    String s1 = StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    FragmentActivity activity = (MainActivity) target;
                    // The decrypted text is only the name reported by checkNotNullParameter if
                    // activity is null.
                    Intrinsics.checkNotNullParameter(activity, s1);
                    // A new OptionsDialog is built on each click and shown with no tag, and
                    // nothing here checks whether one is already showing.
                    DialogFragment dialog = new OptionsDialog();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    dialog.show(fragmentManager.beginTransaction(), null);
                    return;
                }
            case 2:
                {
                    String s = StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    PlayerActivity activity = (PlayerActivity) target;
                    Intrinsics.checkNotNullParameter(activity, s);
                    com.google.android.exoplayer2.Player player = activity.player;
                    // A null player makes the click do nothing; otherwise seekToDefaultPosition
                    // moves to the current item's default position.
                    if (player != null) {
                        player.seekToDefaultPosition();
                    }
                    return;
                }
            case 3:
                {
                    String s = StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    ItemPickerDialog fragment = (ItemPickerDialog) target;
                    Intrinsics.checkNotNullParameter(fragment, s);
                    ItemPickerBinding binding = fragment.binding;
                    // checkNotNull throws NullPointerException if the dialog's binding is null
                    // when the click arrives.
                    Intrinsics.checkNotNull(binding);
                    Editable text = binding.searchInput.getText();
                    // getText may return null; clear empties the existing Editable in place rather
                    // than setting new text.
                    if (text != null) {
                        text.clear();
                    }
                    return;
                }
            default:
                {
                    String s = StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    DialogFragment dialog = (MessageDialog) target;
                    Intrinsics.checkNotNullParameter(dialog, s);
                    dialog.dismiss();
                    return;
                }
        }
    }
}
