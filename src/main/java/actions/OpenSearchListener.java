package actions;

import android.view.View;

import app.settings.ItemPickerDialog;

import lu.xu.ry.MainActivity;

/** The main screen's search button: opens the channel picker over the loaded playlist. */
public final class OpenSearchListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public OpenSearchListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each click commits a new transaction and shows a fresh picker with no tag, so a repeated
        // click stacks another instance.
        new ItemPickerDialog().show(activity.getSupportFragmentManager().beginTransaction(), null);
    }
}
