/*
 * Handles a click by mode: 0 opens the player's track selector, 1 starts downloading the update
 * described by the activity's updateInfo, and any other value stores a switch's state as the
 * group-sort setting. The download path names a cache file from the release's version name and
 * code, deletes an older copy, puts the updater screen into its downloading state, then builds a
 * Downloader, stores it on the activity where ControlClickListener can cancel it, and queues its
 * call. Completion and progress come back through the callback and listener objects set on the
 * downloader, each built around the same activity.
 */
package app.login;

import lu.xu.ry.R;
import android.view.View;

import java.io.File;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import app.adapters.DownloadProgressListener;
import app.callbacks.DownloadStateListener;
import crypto.StringDecryptor;
import app.update.DownloadCallback;
import lu.xu.ry.PlayerActivity;

public final class UpdaterClickListener implements android.view.View.OnClickListener {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback, which activities and views both implement, so one field can hold
     * either activity or the switch.
     */
    public final android.view.KeyEvent.Callback target;

    public UpdaterClickListener(android.view.KeyEvent.Callback source, int mode) {
        this.mode = mode;
        this.target = source;
    }

    @Override
    public final void onClick(View view) {
        android.view.KeyEvent.Callback source = this.target;
        switch (mode) {
            case 0:
                String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                PlayerActivity activity = (PlayerActivity) source;
                Intrinsics.checkNotNullParameter(activity, paramName);
                activity.showTrackSelector();
                break;
            case 1:
                String paramName2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                lu.xu.ry.UpdaterActivity activity2 = (lu.xu.ry.UpdaterActivity) source;
                Intrinsics.checkNotNullParameter(activity2, paramName2);
                String pattern = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // updateInfo must be set before this click; a null release throws at the field
                // reads below.
                app.stream.model.Release release = activity2.updateInfo;
                Object[] formatArgs = { release.versionName, Integer.valueOf(release.versionCode) };
                // The pattern receives versionName and then versionCode; Arrays.copyOf with length
                // 2 passes exactly those two arguments to String.format.
                String fileName = String.format(pattern, Arrays.copyOf(formatArgs, 2));
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // drop any earlier copy of this release before downloading again
                File file = new File(activity2.getApplicationContext().getExternalCacheDir(), fileName);
                if (file.exists()) {
                    file.delete();
                }
                // A click arrives on the UI thread, so runOnUiThread runs this runnable at once,
                // before the view changes below.
                activity2.runOnUiThread(new UiUpdateRunnable(activity2, 0, 1));
                app.binding.UpdaterViews views = activity2.binding;
                // Each binding access repeats the null check, so a missing binding throws
                // UninitializedPropertyAccessException at the first one, after the old file has
                // already been deleted.
                if (views != null) {
                    views.statusText.setText(R.string.update_downloading);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    throw null;
                }
                app.binding.UpdaterViews views2 = activity2.binding;
                if (views2 != null) {
                    views2.progressBar.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    throw null;
                }
                app.binding.UpdaterViews views3 = activity2.binding;
                if (views3 != null) {
                    views3.cancelButton.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    throw null;
                }
                app.binding.UpdaterViews views4 = activity2.binding;
                if (views4 != null) {
                    views4.progressRow.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    throw null;
                }
                String downloadUrl = release.downloadUrl;
                // The downloader is fully set up before it is stored on the activity, where
                // ControlClickListener's mode 1 reads it to cancel its call.
                app.download.Downloader downloader = new app.download.Downloader(activity2, downloadUrl);
                downloader.file = file;
                downloader.callback = new DownloadCallback(activity2);
                downloader.progressListener = new DownloadProgressListener(activity2);
                downloader.uiHost = new DownloadStateListener(activity2);
                activity2.downloader = downloader;
                // A blank URL, such as one holding only spaces, never queues the call: the
                // callback gets an exception and an error is logged instead.
                if (kotlin.text.StringsKt.isBlank(downloadUrl)) {
                    DownloadCallback callback = downloader.callback;
                    if (callback != null) {
                        callback.onComplete(null, new Exception("Download link cannot be empty"));
                    }
                    android.util.Log.e("Downloader", "Download link cannot be empty");
                } else {
                    if (downloader.file == null) {
                        String saveName = text.TextUtilsKt.digestHex(downloadUrl);
                        downloader.file = new File(activity2.getExternalCacheDir(), saveName);
                        android.util.Log.w("Downloader", "File save location is not set. The file will be named \"" + saveName + "\" and saved into external cachedir");
                    }
                    app.download.DownloadResponseCallback responseHandler = new app.download.DownloadResponseCallback(downloader);
                    // Queues the call with a response handler built around this downloader;
                    // nothing here waits for the download to finish.
                    downloader.call.enqueue(responseHandler);
                }
                break;
            default:
                String paramName3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                android.widget.CompoundButton button = (androidx.appcompat.widget.SwitchCompat) source;
                Intrinsics.checkNotNullParameter(button, paramName3);
                // As with the channel-sort switch in ControlClickListener, each toggle stores the
                // new value in SettingsFragment and sets restartRequired; ClickDispatcher's
                // default case saves it under KEY_OPTION_C.
                app.settings.SettingsFragment.sortGroups = button.isChecked();
                app.settings.TabbedSettingsDialog.restartRequired = true;
                break;
        }
    }
}
