package app.update;

import java.io.File;

import lu.xu.ry.R;
import lu.xu.ry.UpdaterActivity;

/** The end of the updater's download: the APK goes to the installer, a failure shows in the updater's status line. */
public final class DownloadCallback {
    public final UpdaterActivity activity;

    public DownloadCallback(UpdaterActivity activity) {
        this.activity = activity;
    }

    public final void onComplete(File file, Exception error) {
        UpdaterActivity activity = this.activity;
        if (file != null) {
            activity.apkFile = file;
            activity.launchInstaller();
        } else {
            String message = activity.getString(R.string.update_download_failed, error.getMessage());
            activity.runOnUiThread(() -> activity.binding.statusText.setText(message));
        }
    }
}
