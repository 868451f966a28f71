package app.media;

import bytes.Keys;
import crypto.StringDecryptor;
import download.ByteUtils;
import app.download.EncryptedPrefs;
import hashing.Crypto;
import hashing.LengthPolicy;
import http.HeaderWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import params.RequestParams;
import request.HttpRequest.RequestBuilder;
import kotlin.text.StringsKt;
import text.TextUtilsKt;

import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

public final class DeviceInfoLambda extends Lambda implements Function1 {
    public final KtorClient client;

    public DeviceInfoLambda(KtorClient ktorClient) {
        super(1);
        this.client = ktorClient;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestBuilder requestBuilder = (RequestBuilder) obj;
        Intrinsics.checkNotNullParameter(requestBuilder, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        KtorClient ktorClient = this.client;
        HeaderWriter.put(requestBuilder.headers, StringDecryptor.decrypt(ktorClient.buffer));
        String decode = StringDecryptor.decrypt(new byte[]{});
        String decode2 = StringDecryptor.decrypt(KtorClient.session == null ? new byte[]{} : new byte[]{});
        RequestParams.put(requestBuilder, decode, 334);
        RequestParams.put(requestBuilder, StringDecryptor.decrypt(new byte[]{}), decode2);
        String decode3 = StringDecryptor.decrypt(new byte[]{});
        Context context = ktorClient.context;
        Intrinsics.checkNotNullParameter(context, "context");
        EncryptedPrefs encryptedPrefs = new EncryptedPrefs(context);
        String decode4 = StringDecryptor.decrypt(new byte[]{});
        String str = null;
        try {
            MediaDrm mediaDrm = new MediaDrm(new UUID(-1301668207276963122L, -6645017420763422227L));
            byte[] propertyByteArray = mediaDrm.getPropertyByteArray("deviceUniqueId");
            Intrinsics.checkNotNullExpressionValue(propertyByteArray, "getPropertyByteArray(...)");
            byte[] slice = ByteUtils.slice(propertyByteArray, 0);
            Charset charset = StandardCharsets.US_ASCII;
            str = TextUtilsKt.replaceGroups(TextUtilsKt.digestHex(new String(slice, charset)));
            String value = EncryptedPrefs.getValue(encryptedPrefs, decode4);
            // A stored id wins over the freshly derived one
            if (value != null && !StringsKt.isBlank(value)) {
                value.equals(str);
                str = value;
            } else {
                encryptedPrefs.putValue(decode4, str);
            }
        } catch (Exception unused) {
            try {
                String value2 = EncryptedPrefs.getValue(encryptedPrefs, decode4);
                if (value2 == null) {
                    throw new Exception();
                }
                str = value2;
            } catch (Exception unused2) {
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                encryptedPrefs.putValue(decode4, uuid);
                str = uuid;
            }
        }
        RequestParams.put(requestBuilder, decode3, str);
        String password = ktorClient.preferences.getPassword();
        if (password != null) {
            String decode5 = StringDecryptor.decrypt(new byte[]{});
            String decode6 = StringDecryptor.decrypt(new byte[]{});
            Charset defaultCharset = Crypto.DEFAULT_CHARSET;
            Crypto.Scheme scheme = Crypto.Scheme.DEFAULT;
            SecureRandom random = new SecureRandom();
            int maxLength = scheme.maxLength;
            LengthPolicy lengthPolicy = new LengthPolicy(maxLength);
            Crypto.Hasher hasher = new Crypto.Hasher(scheme, random, lengthPolicy);
            char[] chars = password.toCharArray();
            Charset hasherCharset = hasher.charset;
            byte[] passwordBytes = null;
            byte[] hash;
            try {
                passwordBytes = Keys.fromChars(chars, hasherCharset).data;
                Random saltRandom = hasher.random;
                byte[] salt = new byte[16];
                saltRandom.nextBytes(salt);
                hash = hasher.hash(Keys.wrap(salt).data, passwordBytes);
            } finally {
                // Clear the plain password bytes
                Keys.wrapNullable(passwordBytes).toMutable().wipe();
            }
            RequestParams.put(requestBuilder, decode5, decode6.concat(new String(hash, hasherCharset)));
        }
        RequestParams.put(requestBuilder, StringDecryptor.decrypt(new byte[]{}), Build.MODEL);
        RequestParams.put(requestBuilder, StringDecryptor.decrypt(new byte[]{}), Build.DISPLAY);
        RequestParams.put(requestBuilder, StringDecryptor.decrypt(new byte[]{}), Build.VERSION.SDK_INT);
        return Unit.INSTANCE;
    }
}
