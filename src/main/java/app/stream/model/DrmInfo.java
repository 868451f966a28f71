/*
 * Gson-mapped DRM entry read from drm_type, drm_key and drm_id; drm_id is the same JSON key name a
 * stream item uses for its DRM reference.
 */
package app.stream.model;

public final class DrmInfo {

    @com.google.gson.annotations.SerializedName("drm_type")
    public String drmType;

    @com.google.gson.annotations.SerializedName("drm_key")
    public String drmKey;

    @com.google.gson.annotations.SerializedName("drm_id")
    private String drmId;

    public final String getDrmId() {
        return this.drmId;
    }

    public final void setDrmId(String str) {
        this.drmId = str;
    }
}
