package app.settings;

import app.ui.AppDialogFragment;

/** A dialog fragment that ClickDispatcher's kind 2 closes; nothing in the tree opens one. */
public final class SettingsDialog extends AppDialogFragment {
}
