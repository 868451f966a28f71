package app.settings;

import app.ui.AppDialogFragment;

/** A dialog fragment that ActionClickListener's last arm closes; nothing in the tree opens one. */
public final class MessageDialog extends AppDialogFragment {
}
