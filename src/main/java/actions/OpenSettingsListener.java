package actions;

import android.view.View;

import app.settings.TabbedSettingsDialog;

import lu.xu.ry.MainActivity;

/** The main screen's settings button: opens the settings dialog, as the MENU key does. */
public final class OpenSettingsListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public OpenSettingsListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each click commits a new transaction and shows a fresh settings dialog with no tag, so
        // repeated clicks stack instances.
        new TabbedSettingsDialog().show(activity.getSupportFragmentManager().beginTransaction(), null);
    }
}
