package app.callbacks;

/** The download's cancel listener: app.download.DownloadResponseCallback tells the updater it holds that its download stopped. */
public final class DownloadStateListener {
    /**
     * Typed as Object; DownloadResponseCallback casts it to UpdaterActivity, and any other type
     * throws ClassCastException.
     */
    public final Object activity;

    public DownloadStateListener(Object activity) {
        this.activity = activity;
    }
}
