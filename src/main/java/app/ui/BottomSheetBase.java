package app.ui;

import androidx.fragment.app.DialogFragment;

/** The app's dialog fragments: a DialogFragment its listeners close through {@link #dismissSheet}. */
public class BottomSheetBase extends DialogFragment {

    /** Closes the dialog as DialogFragment's own dismiss does; the listeners pass (false, false). */
    public void dismissSheet(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
