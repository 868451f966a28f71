/*
 * Holds one target and offers two unrelated calls on it: mapping a time in microseconds to a FLAC
 * sample index, and passing a progress code to an updater activity's UI thread.
 */
package app.adapters;

import app.login.UiUpdateRunnable;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;
import lu.xu.ry.UpdaterActivity;

public final class DownloadProgressListener {

    public final Object target;

    public DownloadProgressListener(Object target) {
        this.target = target;
    }

    // BinarySearchSeeker.SeekTimestampConverter's method; the interface is protected in ExoPlayer, so not implemented here
    public long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        // Example: 1,500,000 µs at 44,100 Hz gives sample 66,150; the result is clamped to 0
        // through totalSamples - 1.
        return Util.constrainValue((timeUs * metadata.sampleRate) / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    public void onProgress(int code) {
        UpdaterActivity activity = (UpdaterActivity) this.target;
        activity.runOnUiThread(new UiUpdateRunnable(activity, code, 1));
    }
}
