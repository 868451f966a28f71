package lu.xu.ry;

import crypto.StringDecryptor;

import A0.K_2;

import kotlin.text.StringsKt;

import S2.P_2;
import S2.c0_2;

import V3.q_2;
import V3.u_2;

import W3.C_2;
import W3.J_2;

import Y2.A_2;
import Y2.x_2;
import Y2.y_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaDrm;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import app.binding.PlayerOverlayBinding;
import app.drm.DrmUuids;
import app.login.ConfirmClickListener;
import app.login.FinishClickListener2;
import app.net.DefaultTls;
import app.stream.model.DrmInfo;
import app.stream.model.StreamItem;
import app.tls.TlsPair;
import app.util.UrlUtils;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import lu.xu.ry.utils.Preferences;

import m7.v_2;

@DebugMetadata(c = "lu.xu.ry.PlayerActivity$playChannel$1$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class ChannelPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerActivity activity;
    public final String channelUrl;
    public final m7.f_2 dataSourceFactory;

    public ChannelPlaybackCoroutine(PlayerActivity activity, String channelUrl, m7.f_2 dataSourceFactory, Continuation<? super ChannelPlaybackCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.channelUrl = channelUrl;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        String channelUrl = this.channelUrl;
        m7.f_2 dataSourceFactory = this.dataSourceFactory;
        return (Continuation) new ChannelPlaybackCoroutine(activity, channelUrl, dataSourceFactory, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChannelPlaybackCoroutine) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            PlayerActivity activity = this.activity;
            app.media.StringDecryptor decryptor = app.media.StringDecryptor.INSTANCE;
            StreamItem currentItem = activity.currentItem;
            String userAgent = decryptor.decrypt(currentItem != null ? currentItem.getUserAgent() : null);
            Preferences preferences = activity.preferences;
            if (userAgent == null) {
                userAgent = G6.o_2.s(new byte[]{}, Build.VERSION.SDK_INT, preferences.getVersionName());
            }
            P_2 mediaItem = P_2.b(Uri.parse(this.channelUrl));
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            Map<String, String> headerMap = new LinkedHashMap<>();
            StreamItem headerItem = activity.currentItem;
            if (headerItem != null) {
                String encodedHeaderValue = headerItem.getReferer();
                if (encodedHeaderValue != null) {
                    String headerValue = decryptor.decrypt(encodedHeaderValue);
                    if (headerValue != null) {
                        headerMap.put(StringDecryptor.decrypt(new byte[]{}), headerValue);
                    }
                }
            }
            StreamItem headersItem = activity.currentItem;
            if (headersItem != null) {
                String headers = headersItem.getHeaders();
                if (headers != null) {
                    String headerString = decryptor.decrypt(headers);
                    if (headerString != null) {
                        if (StringsKt.startsWith(headerString, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                false) && StringsKt.endsWith(headerString,
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
                            // Header list given as a JSON object
                            Object parsedHeaders = new Gson().fromJson(headerString, Map.class);
                            Intrinsics.checkNotNullExpressionValue(parsedHeaders,
                                    StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}));
                            for (Map.Entry entry : (Set<Map.Entry>) ((Map) parsedHeaders).entrySet()) {
                                headerMap.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                            }
                        } else {
                            // Single header given as "name<separator>value"
                            headerMap.put(StringsKt.substringBefore(headerString, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), headerString),
                                    StringsKt.substringAfter(headerString,
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), headerString));
                        }
                    }
                }
            }
            v_2.a_2 clientBuilder = new v_2.a_2();
            m7.f_2 dataSourceFactory = this.dataSourceFactory;
            TlsPair tls = DefaultTls.create();
            clientBuilder.c(tls.getSocketFactory(), tls.trustManager);
            if (dataSourceFactory != null) {
                clientBuilder.a(dataSourceFactory);
            }
            v_2 client = new v_2(clientBuilder);
            a3.a_2.a_3 httpFactory = new a3.a_2.a_3(client);
            httpFactory.c = userAgent;
            u_2.e_2 requestProperties = httpFactory.a;
            synchronized (requestProperties) {
                requestProperties.b = null;
                requestProperties.a.clear();
                requestProperties.a.putAll(headerMap);
            }
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            q_2 upstreamFactory = new q_2(activity, httpFactory);
            y3.g_2 mediaSourceFactory = new y3.g_2(upstreamFactory);
            // Find the DRM entry that belongs to the current stream
            Iterator<DrmInfo> iterator = App.store.getDrmLicenses().iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                DrmInfo candidate = (DrmInfo) found;
                StreamItem lookupItem = activity.currentItem;
                if (lookupItem == null) {
                    continue;
                }
                String drmId = lookupItem.getDrmId();
                if (drmId != null && drmId.equals(candidate.getDrmId())) {
                    break;
                }
            }
            DrmInfo drmInfo = (DrmInfo) found;
            StreamItem drmItem = activity.currentItem;
            selectSource: {
                if (drmItem != null) {
                    String streamType = drmItem.getManifestType();
                    if (streamType != null && StringsKt.startsWith(streamType,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            false) && drmInfo != null) {
                        String type = drmInfo.drmType;
                        if (type == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("type");
                            throw null;
                        }
                        if (type.length() > 0) {
                            String drmType = drmInfo.drmType;
                            if (drmType == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("type");
                                throw null;
                            }
                            UUID drmUuid = DrmUuids.fromType(drmType);
                            app.media.StringDecryptor keyDecryptor = app.media.StringDecryptor.INSTANCE;
                            String encodedKey = drmInfo.drmKey;
                            if (encodedKey == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("key");
                                throw null;
                            }
                            String license = keyDecryptor.decrypt(encodedKey);
                            if (license == null) {
                                return Unit.INSTANCE;
                            }
                            Y2.B_2 drmCallback;
                            if (UrlUtils.isUrl(license,
                                    "")) {
                                drmCallback = new y_2(license, httpFactory);
                            } else {
                                // Local ClearKey license built from the given key pairs
                                Y2.b_2.b_3 keySet = new Y2.b_2.b_3();
                                byte[] keyBytes;
                                buildKeys: {
                                    if (StringsKt.startsWith(license, "{", false) && StringsKt.endsWith(license, "}", false)) {
                                        if (StringsKt.contains(license, "\"keys\"", false)) {
                                            keyBytes = license.getBytes(Charsets.UTF_8);
                                            Intrinsics.checkNotNullExpressionValue(keyBytes, "this as java.lang.String).getBytes(charset)");
                                            break buildKeys;
                                        }
                                        Object keyMap = new Gson().fromJson(license, TypeToken.get((Type) Map.class));
                                        Intrinsics.checkNotNullExpressionValue(keyMap, "Gson().fromJson<HashMap<\u2026, MutableMap::class.java)");
                                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) keyMap).entrySet()) {
                                            Y2.b_2.d_2 clearKey = new Y2.b_2.d_2();
                                            clearKey.c(Y2.b_2.a_2.c((String) entry.getKey()));
                                            clearKey.b(Y2.b_2.a_2.c((String) entry.getValue()));
                                            keySet.a().add(clearKey);
                                        }
                                    } else {
                                        for (String pair : (List<String>) StringsKt.split(license, new char[]{}, false, 0)) {
                                            Y2.b_2.d_2 clearKey = new Y2.b_2.d_2();
                                            clearKey.c(Y2.b_2.a_2.c(StringsKt.trim(StringsKt.substringBefore(pair, ":", pair)).toString()));
                                            clearKey.b(Y2.b_2.a_2.c(StringsKt.trim(StringsKt.substringAfter(pair, ":", pair)).toString()));
                                            keySet.a().add(clearKey);
                                        }
                                    }
                                    String json = new Gson().toJson(keySet);
                                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(drm)");
                                    keyBytes = json.getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(keyBytes, "this as java.lang.String).getBytes(charset)");
                                }
                                drmCallback = new A_2(keyBytes);
                            }
                            Context applicationContext = activity.getApplicationContext();
                            Y2.d_2.a_2 drmBuilder = new Y2.d_2.a_2(applicationContext);
                            K_2 mediaDrmProvider = x_2.d;
                            drmBuilder.b = drmUuid;
                            drmBuilder.c = mediaDrmProvider;
                            drmBuilder.d = !drmUuid.equals(S2.i_2.c);
                            Context context = drmBuilder.h;
                            W3.g_2 fallback = new W3.g_2();
                            String noKey = null;
                            boolean verified;
                            // The key is only handed over when the package name hash and signing certificate hash match
                            if (context != null) {
                                String packageName = context.getPackageName();
                                String packageHash;
                                if (packageName == null) {
                                    packageHash = W3.g_2.a(fallback);
                                } else {
                                    MessageDigest digest = MessageDigest.getInstance(C_2.a(new byte[]{}));
                                    byte[] nameBytes = packageName.getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(nameBytes, "this as java.lang.String).getBytes(charset)");
                                    byte[] nameDigest = digest.digest(nameBytes);
                                    String hex = new BigInteger(1, nameDigest).toString(16);
                                    Intrinsics.checkNotNullExpressionValue(hex, "BigInteger(1, md.digest(\u2026            .toString(16)");
                                    packageHash = StringsKt.padStart(hex, 32, '0');
                                }
                                if (Intrinsics.areEqual(packageHash, C_2.a(V2.a_2.a))) {
                                    PackageManager packageManager = context.getPackageManager();
                                    String signatureHash;
                                    if (packageManager == null) {
                                        signatureHash = W3.g_2.a(fallback);
                                    } else {
                                        int sdk = Build.VERSION.SDK_INT;
                                        PackageInfo packageInfo;
                                        if (sdk >= 28) {
                                            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 134217728);
                                        } else {
                                            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 64);
                                        }
                                        Signature signature;
                                        if (sdk >= 28) {
                                            Signature[] apkContentsSigners = packageInfo.signingInfo.getApkContentsSigners();
                                            Intrinsics.checkNotNullExpressionValue(apkContentsSigners, "pi.signingInfo.apkContentsSigners");
                                            if (apkContentsSigners.length == 0) {
                                                signature = null;
                                            } else {
                                                signature = apkContentsSigners[0];
                                            }
                                        } else {
                                            Signature[] signatures = packageInfo.signatures;
                                            Intrinsics.checkNotNullExpressionValue(signatures, "pi.signatures");
                                            if (signatures.length == 0) {
                                                signature = null;
                                            } else {
                                                signature = signatures[0];
                                            }
                                        }
                                        if (signature != null) {
                                            byte[] certificate = signature.toByteArray();
                                            String encodedHash = Base64.encodeToString(MessageDigest.getInstance(C_2.a(new byte[]{})).digest(certificate), 2);
                                            Intrinsics.checkNotNullExpressionValue(encodedHash, "encodeToString(hash, Base64.NO_WRAP)");
                                            signatureHash = StringsKt.replace(encodedHash, "=", "", false);
                                        } else {
                                            signatureHash = W3.g_2.a(fallback);
                                        }
                                    }
                                    verified = signatureHash.equals(C_2.a(V2.a_2.b));
                                } else {
                                    verified = false;
                                }
                            } else {
                                verified = false;
                            }
                            Y2.d_2.v = verified ? drmCallback.b() : noKey;
                            UUID uuid = drmBuilder.b;
                            K_2 provider = drmBuilder.c;
                            HashMap<String, String> keyRequestParameters = drmBuilder.a;
                            boolean multiSession = drmBuilder.d;
                            int[] clearContentTrackTypes = drmBuilder.e;
                            V3.s_2 loadErrorPolicy = drmBuilder.f;
                            long sessionKeepaliveMs = drmBuilder.g;
                            Y2.d_2 drmSessionManager = new Y2.d_2(uuid, provider, drmCallback, keyRequestParameters, multiSession, clearContentTrackTypes, loadErrorPolicy, sessionKeepaliveMs);
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            StreamItem sourceItem = activity.currentItem;
                            y3.q_2 drmSource;
                            if (Intrinsics.areEqual(sourceItem != null ? sourceItem.getManifestType() : null,
                                    StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}))) {
                                DashMediaSource.Factory factory = new DashMediaSource.Factory(upstreamFactory);
                                factory.c = new S2.v_2(4, drmSessionManager);
                                DashMediaSource.S = Y2.d_2.v;
                                drmSource = factory.a(mediaItem);
                            } else {
                                mediaSourceFactory.c(drmSessionManager);
                                drmSource = mediaSourceFactory.a(mediaItem);
                                Intrinsics.checkNotNull(drmSource);
                            }
                            activity.mediaSource = drmSource;
                            String typeName = drmInfo.drmType;
                            if (typeName == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("type");
                                throw null;
                            }
                            String template = activity.getString(2131886170);
                            Intrinsics.checkNotNullExpressionValue(template,
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            String upperTypeName = typeName.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperTypeName,
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            String message = String.format(template, Arrays.copyOf(new Object[]{upperTypeName}, 1));
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            if (MediaDrm.isCryptoSchemeSupported(x_2.m(DrmUuids.fromType(typeName)))) {
                                break selectSource;
                            }
                            // The device cannot handle this DRM scheme
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle(2131886433);
                            builder.setMessage(message);
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getString(2131886122), new ConfirmClickListener(activity));
                            builder.setNegativeButton(2131886121, new FinishClickListener2(activity));
                            builder.create();
                            builder.show();
                            return Unit.INSTANCE;
                        }
                    }
                }
                StreamItem hlsItem = activity.currentItem;
                if (Intrinsics.areEqual(hlsItem != null ? hlsItem.getManifestType() : null,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    HlsMediaSource source = new HlsMediaSource.Factory(upstreamFactory).a(mediaItem);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    activity.mediaSource = source;
                } else {
                    StreamItem progressiveItem = activity.currentItem;
                    if (Intrinsics.areEqual(progressiveItem != null ? progressiveItem.getManifestType() : null,
                            StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}))) {
                        c3.f_2 extractorsFactory = new c3.f_2();
                        J3.b_2 extractorInput = new J3.b_2(extractorsFactory);
                        Y2.e_2 drmProvider = new Y2.e_2();
                        V3.s_2 loadErrorPolicy = new V3.s_2();
                        mediaItem.b.getClass();
                        Y2.m_2 drmSessionManager = drmProvider.a(mediaItem);
                        y3.C_2 progressiveSource = new y3.C_2(mediaItem, upstreamFactory, extractorInput, drmSessionManager, loadErrorPolicy, 1048576);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        activity.mediaSource = progressiveSource;
                    } else {
                        StreamItem smoothItem = activity.currentItem;
                        if (Intrinsics.areEqual(smoothItem != null ? smoothItem.getManifestType() : null,
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            SsMediaSource source = new SsMediaSource.Factory(upstreamFactory).a(mediaItem);
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            activity.mediaSource = source;
                        } else {
                            y3.q_2 defaultSource = mediaSourceFactory.a(mediaItem);
                            Intrinsics.checkNotNullExpressionValue(defaultSource,
                                    StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}));
                            activity.mediaSource = defaultSource;
                        }
                    }
                }
            }
            T3.d_2 trackSelector = new T3.d_2(activity);
            Context applicationContext = activity.getApplicationContext();
            T3.d_2.d_3 parametersBuilder = new T3.d_2.d_3(applicationContext);
            trackSelector.h(new T3.d_2.c_2(parametersBuilder));
            activity.trackSelector = trackSelector;
            V3.m_2 allocator = new V3.m_2(16);
            W3.a_2.e(!false);
            W3.a_2.e(!false);
            S2.m_2.a(1024, 0, "bufferForPlaybackMs", "0");
            S2.m_2.a(1024, 0, "bufferForPlaybackAfterRebufferMs", "0");
            S2.m_2.a(32768, 1024, "minBufferMs", "bufferForPlaybackMs");
            S2.m_2.a(32768, 1024, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            S2.m_2.a(65536, 32768, "maxBufferMs", "minBufferMs");
            W3.a_2.e(!false);
            W3.a_2.e(!false);
            W3.a_2.e(!false);
            S2.m_2 loadControl = new S2.m_2(allocator, 32768, 65536, 1024, 1024, true);
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            S2.o_2 renderersFactory = new S2.o_2(activity);
            renderersFactory.b = 1;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            c3.f_2 extractorsFactory = new c3.f_2();
            S2.k0_2.a_2 playerBuilder = new S2.k0_2.a_2(activity, renderersFactory, extractorsFactory);
            W3.a_2.e(!playerBuilder.s);
            playerBuilder.e = mediaSourceFactory;
            T3.d_2 selector = activity.trackSelector;
            if (selector == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            W3.a_2.e(!playerBuilder.s);
            playerBuilder.d = selector;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String bufferKey = Preferences.BUFFER_KEY;
            if (preferences.sharedPreferences.getBoolean(bufferKey, false)) {
                W3.a_2.e(!playerBuilder.s);
                playerBuilder.f = loadControl;
            }
            W3.a_2.e(!playerBuilder.s);
            playerBuilder.s = true;
            (activity.player = new S2.k0_2(playerBuilder)).o(activity.new PlayerListener());
            PlayerOverlayBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            binding.playerView.setPlayer(activity.player);
            PlayerOverlayBinding resizeBinding = activity.binding;
            if (resizeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            PlayerView playerView = resizeBinding.playerView;
            String resizeModeKey = Preferences.RESIZE_MODE_KEY;
            playerView.setResizeMode(preferences.sharedPreferences.getInt(resizeModeKey, 0));
            PlayerOverlayBinding focusBinding = activity.binding;
            if (focusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            focusBinding.playerView.requestFocus();
            S2.k0_2 player = activity.player;
            if (player != null) {
                player.e(true);
            }
            S2.k0_2 sourcePlayer = activity.player;
            if (sourcePlayer != null) {
                y3.q_2 mediaSource = activity.mediaSource;
                if (mediaSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                    throw null;
                }
                sourcePlayer.d0(mediaSource);
            }
            S2.k0_2 preparedPlayer = activity.player;
            if (preparedPlayer != null) {
                preparedPlayer.d();
            }
            S2.k0_2 speedPlayer = activity.player;
            if (speedPlayer != null) {
                Object defaultParameters = c0_2.d;
                String speedKey = Preferences.SPEED_KEY;
                float speed = preferences.sharedPreferences.getFloat(speedKey, 1.0F);
                speedPlayer.f0(new c0_2(speed));
            }
            S2.k0_2 volumePlayer = activity.player;
            if (volumePlayer != null) {
                String volumeKey = Preferences.VOLUME_KEY;
                float volume = preferences.sharedPreferences.getFloat(volumeKey, 1.0F);
                volumePlayer.j0();
                float clampedVolume = J_2.j(volume, 0.0F, 1.0F);
                if (volumePlayer.C != clampedVolume) {
                    volumePlayer.C = clampedVolume;
                    volumePlayer.c0(1, 2, volumePlayer.n.f * clampedVolume);
                    volumePlayer.l.y(clampedVolume);
                    for (U2.f_2 listener : volumePlayer.h) {
                        listener.y(clampedVolume);
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw reflect(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException reflect(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
