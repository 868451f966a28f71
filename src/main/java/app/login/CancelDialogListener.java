package app.login;

import android.content.DialogInterface;

import lu.xu.ry.MainActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface di, int i) {
        di.dismiss();
    }
}
