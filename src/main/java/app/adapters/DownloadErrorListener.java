package app.adapters;

import app.login.UiUpdateRunnable;
import extractor.BinarySeeker;
import extractor.StreamMetadata;
import lu.xu.ry.UpdaterActivity;
import util.AppState;

public final class DownloadErrorListener implements BinarySeeker.TimestampConverter {

    public final Object target;

    public DownloadErrorListener(Object target) {
        this.target = target;
    }

    @Override
    public long toTargetTime(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        return AppState.constrain((timeUs * metadata.sampleRate) / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    public void onDownloadError(int code) {
        UpdaterActivity activity = (UpdaterActivity) this.target;
        activity.runOnUiThread(new UiUpdateRunnable(activity, code, 1));
    }
}
