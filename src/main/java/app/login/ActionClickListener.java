package app.login;

import kotlin.jvm.internal.Intrinsics;

import P1.BackStackRecord;
import P1.DialogFragment;
import P1.FragmentActivity;
import P1.FragmentManager;

import android.text.Editable;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.binding.FragmentInputBinding;

import app.settings.InputFragment;
import app.settings.MessageDialog;
import app.settings.OptionsDialog;

import lu.xu.ry.MainActivity;
import lu.xu.ry.PlayerActivity;

import crypto.StringDecryptor;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(int i, Object o) {
        type = i;
        target = o;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    String s = MainActivity.TAG;
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    ((Snackbar) target).b(3);
                    return;
                }
            case 1:
                {
                    String s = MainActivity.TAG;
                    String s1 = StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    FragmentActivity activity = (MainActivity) target;
                    Intrinsics.checkNotNullParameter(activity, s1);
                    DialogFragment dialog = new OptionsDialog();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    dialog.P(new BackStackRecord(fragmentManager));
                    return;
                }
            case 2:
                {
                    PlayerActivity.Companion companion = PlayerActivity.Companion;
                    String s = StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    PlayerActivity activity = (PlayerActivity) target;
                    Intrinsics.checkNotNullParameter(activity, s);
                    S2.g_2 player = activity.player;
                    if (player != null) {
                        player.P();
                    }
                    return;
                }
            case 3:
                {
                    String s = StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    InputFragment fragment = (InputFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, s);
                    FragmentInputBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    Editable text = binding.input.getText();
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
                    dialog.M(false, false);
                    return;
                }
        }
    }
}
