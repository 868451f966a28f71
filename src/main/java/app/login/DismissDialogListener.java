/*
 * Closes the dialog when a button is clicked, whichever button index i reports.
 */
package app.login;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface di, int i) {
        di.dismiss();
    }
}
