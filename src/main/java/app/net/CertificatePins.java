package app.net;

import java.security.cert.Certificate;
import java.util.List;

import kotlin.jvm.functions.Function1;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds the CertificatePinner the player's client pins the server with (ApiClient.certificatePinner): for an https address
 * it pins that host to the certificate the server presents now; any other address (http, blank) gets
 * CertificatePinner.DEFAULT, which pins nothing.
 */
public final class CertificatePins {
    private CertificatePins() {}

    /** Works on a background thread and hands the pinner to {@code callback} there. */
    public static void load(String address, Function1 callback) {
        // A new thread per call. callback runs on it, never on the caller's thread, so UI work
        // inside it must be posted.
        new Thread(() -> {
            CertificatePinner pinner = CertificatePinner.DEFAULT;
            HttpUrl url = address == null ? null : HttpUrl.parse(address.trim());
            // A null, blank or unparsable address leaves url null and keeps DEFAULT.
            if (url != null && url.isHttps()) {
                Request request = new Request.Builder().url(url).head().build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    // handshake is null on a plain connection. Only the first peer certificate,
                    // the server's own, is pinned.
                    List<Certificate> certificates = response.handshake() == null ? List.of() : response.handshake().peerCertificates();
                    if (!certificates.isEmpty()) {
                        pinner = new CertificatePinner.Builder().add(url.host(), CertificatePinner.pin(certificates.get(0))).build();
                    }
                } catch (Exception e) {
                    // Unreachable server: nothing to pin; the client's own calls report the error
                }
            }
            // Reached on every path, including failures, so the caller always gets a pinner.
            callback.invoke(pinner);
        }, "CertificatePins").start();
    }
}
