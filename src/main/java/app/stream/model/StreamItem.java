/*
 * Gson-mapped description of one stream: its name, URL, manifest type, logo, DRM reference and
 * request details such as headers, user agent and referer, each read and written through plain
 * accessors.
 */
package app.stream.model;

public final class StreamItem {
    public String name;

    @com.google.gson.annotations.SerializedName("drm_id")
    private String drmId;

    /**
     * Held as a single string rather than a map of header names to values.
     */
    @com.google.gson.annotations.SerializedName("headers")
    private String headers;

    @com.google.gson.annotations.SerializedName("logo_url")
    private String logoUrl;

    @com.google.gson.annotations.SerializedName("stream_url")
    private String streamUrl;

    /**
     * Stays "auto" when the key is absent, because Gson builds the object through the no-argument
     * constructor that runs this initializer; an explicit JSON null still replaces it.
     */
    @com.google.gson.annotations.SerializedName("manifest_type")
    private String manifestType = "auto";

    @com.google.gson.annotations.SerializedName("user_agent")
    private String userAgent;

    @com.google.gson.annotations.SerializedName("referer")
    private String referer;

    public final String getDrmId() {
        return this.drmId;
    }

    public final String getHeaders() {
        return this.headers;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getManifestType() {
        return this.manifestType;
    }

    public final String getReferer() {
        return this.referer;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final void setDrmId(String str) {
        this.drmId = str;
    }

    public final void setHeaders(String str) {
        this.headers = str;
    }

    public final void setLogoUrl(String str) {
        this.logoUrl = str;
    }

    /**
     * Accepts null, which replaces the "auto" default.
     */
    public final void setManifestType(String str) {
        this.manifestType = str;
    }

    public final void setReferer(String str) {
        this.referer = str;
    }

    public final void setStreamUrl(String str) {
        this.streamUrl = str;
    }

    public final void setUserAgent(String str) {
        this.userAgent = str;
    }
}
