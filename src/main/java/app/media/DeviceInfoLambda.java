/*
 * Configures each outgoing request of the shared client as a Kotlin builder block: it sets the
 * base server URL, then appends query parameters for the constant 334, a value chosen by whether
 * ApiClient.certificatePinner is set, a device id, an optional bcrypt hash of the stored password,
 * and the device model, display build and SDK level. The device id comes from a MediaDrm property
 * that is hashed and kept in EncryptedPrefs, so later calls reuse the stored value. When the DRM
 * read fails, the stored id or a new random UUID is used instead.
 */
package app.media;

import at.favre.lib.bytes.Bytes;
import at.favre.lib.crypto.bcrypt.BCrypt;
import at.favre.lib.crypto.bcrypt.LongPasswordStrategies;
import at.favre.lib.crypto.bcrypt.LongPasswordStrategy;
import crypto.StringDecryptor;
import app.download.EncryptedPrefs;
import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import lu.xu.ry.R;
import text.TextUtilsKt;

import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

public final class DeviceInfoLambda extends Lambda implements Function1 {
    /**
     * Supplies the context for the server URL and prefs, and the preferences that hold the
     * password.
     */
    public final ApiClient client;

    public DeviceInfoLambda(ApiClient ktorClient) {
        super(1);
        this.client = ktorClient;
    }

    @Override
    public final Object invoke(Object obj) {
        DefaultRequestBuilder requestBuilder = (DefaultRequestBuilder) obj;
        // Throws at once if the builder passed in is null, before any parameter is added.
        Intrinsics.checkNotNullParameter(requestBuilder, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ApiClient ktorClient = this.client;
        // The base URL comes from a string resource, so the server can change without touching
        // this code.
        requestBuilder.url(ktorClient.context.getString(R.string.server_url));
        String decode = StringDecryptor.decrypt(new byte[]{});
        // The second parameter's value depends only on whether ApiClient.certificatePinner has
        // been set when the request is built.
        String decode2 = StringDecryptor.decrypt(ApiClient.certificatePinner == null ? new byte[]{} : new byte[]{});
        requestBuilder.getUrl().getParameters().append(decode, String.valueOf(334));
        requestBuilder.getUrl().getParameters().append(StringDecryptor.decrypt(new byte[]{}), decode2);
        String decode3 = StringDecryptor.decrypt(new byte[]{});
        Context context = ktorClient.context;
        Intrinsics.checkNotNullParameter(context, "context");
        EncryptedPrefs encryptedPrefs = new EncryptedPrefs(context);
        String decode4 = StringDecryptor.decrypt(new byte[]{});
        String str = null;
        try {
            // The DRM session is released as soon as the property is read; any failure here, such
            // as an unsupported scheme or a missing property, goes to the catch fallback.
            MediaDrm mediaDrm = new MediaDrm(new UUID(-1301668207276963122L, -6645017420763422227L));
            byte[] propertyByteArray = mediaDrm.getPropertyByteArray("deviceUniqueId");
            mediaDrm.release();
            Intrinsics.checkNotNullExpressionValue(propertyByteArray, "getPropertyByteArray(...)");
            // Base64 flag 0 is DEFAULT, which adds a trailing newline that becomes part of the
            // hashed text, so changing the flag would change every derived id.
            byte[] slice = Base64.encode(propertyByteArray, 0);
            Charset charset = StandardCharsets.US_ASCII;
            str = TextUtilsKt.replaceGroups(TextUtilsKt.digestHex(new String(slice, charset)));
            String value = EncryptedPrefs.getValue(encryptedPrefs, decode4);
            // A stored id wins over the freshly derived one
            if (value != null && !StringsKt.isBlank(value)) {
                value.equals(str);
                str = value;
            } else {
                // On first use the derived id is stored, so later runs send the same id even if
                // the DRM value changes.
                encryptedPrefs.putValue(decode4, str);
            }
        } catch (Exception unused) {
            try {
                // The fallback tries the stored id first; throwing on null sends a missing value
                // down the same path as a failed prefs read.
                String value2 = EncryptedPrefs.getValue(encryptedPrefs, decode4);
                if (value2 == null) {
                    throw new Exception();
                }
                str = value2;
            } catch (Exception unused2) {
                // A new random UUID is persisted, so it is reused on later requests.
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                encryptedPrefs.putValue(decode4, uuid);
                str = uuid;
            }
        }
        requestBuilder.getUrl().getParameters().append(decode3, str);
        String password = ktorClient.preferences.getPassword();
        // The password parameter is added only when a password is stored.
        if (password != null) {
            String decode5 = StringDecryptor.decrypt(new byte[]{});
            String decode6 = StringDecryptor.decrypt(new byte[]{});
            Charset defaultCharset = StandardCharsets.UTF_8;
            BCrypt.Version scheme = BCrypt.Version.VERSION_2A;
            SecureRandom random = new SecureRandom();
            // The strict policy makes the hasher throw for a password longer than bcrypt's limit
            // instead of truncating it.
            LongPasswordStrategy lengthPolicy = LongPasswordStrategies.strict(scheme);
            BCrypt.Hasher hasher = BCrypt.with(scheme, random, lengthPolicy);
            char[] chars = password.toCharArray();
            Charset hasherCharset = defaultCharset;
            byte[] passwordBytes = null;
            byte[] hash;
            try {
                passwordBytes = Bytes.from(chars, hasherCharset).array();
                Random saltRandom = random;
                // A new 16-byte salt is drawn on every call, so the same password gives a
                // different hash on each request; cost 10 means 2^10 rounds.
                byte[] salt = new byte[16];
                saltRandom.nextBytes(salt);
                hash = hasher.hash(10, Bytes.wrap(salt).array(), passwordBytes);
            } finally {
                // Clear the plain password bytes
                Bytes.wrapNullSafe(passwordBytes).mutable().secureWipe();
            }
            // The hash bytes are the encoded bcrypt string, decoded as UTF-8 and appended after a
            // prefix.
            requestBuilder.getUrl().getParameters().append(decode5, decode6.concat(new String(hash, hasherCharset)));
        }
        requestBuilder.getUrl().getParameters().append(StringDecryptor.decrypt(new byte[]{}), Build.MODEL);
        requestBuilder.getUrl().getParameters().append(StringDecryptor.decrypt(new byte[]{}), Build.DISPLAY);
        requestBuilder.getUrl().getParameters().append(StringDecryptor.decrypt(new byte[]{}), String.valueOf(Build.VERSION.SDK_INT));
        // Returning Unit fits the Function1 contract expected by the request builder.
        return Unit.INSTANCE;
    }
}
