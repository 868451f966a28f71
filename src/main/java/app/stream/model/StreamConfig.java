/*
 * Top-level stream configuration holding stream groups and DRM licenses.
 */
package app.stream.model;

import java.util.ArrayList;

public final class StreamConfig {
    /**
     * Has no SerializedName, so Gson maps it from the key "groups".
     */
    public final ArrayList<StreamGroup> groups = new ArrayList<>();

    @com.google.gson.annotations.SerializedName("drm_licenses")
    private ArrayList<DrmInfo> drmLicenses = new ArrayList<>();

    public final ArrayList<DrmInfo> getDrmLicenses() {
        return this.drmLicenses;
    }
}
