package app.ui;

import androidx.fragment.app.DialogFragment;

/** The app's dialog fragments: a DialogFragment its listeners close through {@link #dismissDialog}. */
public class AppDialogFragment extends DialogFragment {

    /** Closes the dialog as DialogFragment's own dismiss does; the listeners pass (false, false). */
    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        // fromOnDismiss is ignored. allowStateLoss picks dismissAllowingStateLoss, which works
        // after onSaveInstanceState, where dismiss would throw.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
