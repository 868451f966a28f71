package app.login;

import android.view.View;
import android.widget.ImageButton;

import kotlin.jvm.internal.Intrinsics;
import crypto.StringDecryptor;
import lu.xu.ry.PlayerActivity;

public final class LockButtonLongClickListener implements View.OnLongClickListener {
    public final PlayerActivity activity;

    public LockButtonLongClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        PlayerActivity.Companion companion = PlayerActivity.companion;
        String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        PlayerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, paramName);
        int imageRes = activity.isControlsLocked ? 2131230984 : 2131230983;
        Intrinsics.checkNotNull(view, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ((ImageButton) view).setImageResource(imageRes);
        activity.setControlsLocked(!activity.isControlsLocked);
        return true;
    }
}
