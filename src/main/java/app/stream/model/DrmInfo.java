package app.stream.model;

/**
 * License entry linked to streams by drm_id; type and key are kept as plain strings.
 */
public final class DrmInfo {

    @i5.b_2("drm_type")
    public String drmType;

    @i5.b_2("drm_key")
    public String drmKey;

    @i5.b_2("drm_id")
    private String drmId;

    public final String getDrmId() {
        return this.drmId;
    }

    public final void setDrmId(String str) {
        this.drmId = str;
    }
}
