package lu.xu.ry;

import crypto.StringDecryptor;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

import kotlin.text.StringsKt;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import app.binding.PlayerOverlayBinding;
import app.drm.ClearKey;
import app.drm.ClearKeySet;
import app.drm.ExpectedHashes;
import app.drm.MissingHash;
import app.login.ConfirmClickListener;
import app.login.FinishNoDismissClickListener;
import app.download.SystemTrust;
import app.stream.model.DrmInfo;
import app.stream.model.StreamItem;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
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

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import text.TextUtilsKt;

@DebugMetadata(c = "lu.xu.ry.PlayerActivity$playChannel$1$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class ChannelPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerActivity activity;
    public final String channelUrl;
    public final CertificatePinner certificatePinner;

    public ChannelPlaybackCoroutine(PlayerActivity activity, String channelUrl, CertificatePinner certificatePinner, Continuation<? super ChannelPlaybackCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.channelUrl = channelUrl;
        this.certificatePinner = certificatePinner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ChannelPlaybackCoroutine(activity, channelUrl, certificatePinner, (Continuation) completion);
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
                userAgent = StringDecryptor.decrypt(new byte[]{}, Build.VERSION.SDK_INT, preferences.getVersionName());
            }
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(this.channelUrl));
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
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            CertificatePinner certificatePinner = this.certificatePinner;
            SystemTrust tls = SystemTrust.INSTANCE;
            clientBuilder.sslSocketFactory(tls.getSocketFactory(), tls.getTrustManager());
            if (certificatePinner != null) {
                clientBuilder.certificatePinner(certificatePinner);
            }
            OkHttpClient client = clientBuilder.build();
            OkHttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(client);
            httpFactory.setUserAgent(userAgent);
            httpFactory.setDefaultRequestProperties(headerMap);
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            DefaultDataSourceFactory upstreamFactory = new DefaultDataSourceFactory(activity, httpFactory);
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(upstreamFactory);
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
                            UUID drmUuid = Util.getDrmUuid(drmType);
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
                            MediaDrmCallback drmCallback;
                            if (TextUtilsKt.matchesRegex(license,
                                    "")) {
                                drmCallback = new HttpMediaDrmCallback(license, httpFactory);
                            } else {
                                // Local ClearKey license built from the given key pairs
                                ClearKeySet keySet = new ClearKeySet();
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
                                            ClearKey clearKey = new ClearKey();
                                            clearKey.setKid(ClearKey.toBase64Url((String) entry.getKey()));
                                            clearKey.setK(ClearKey.toBase64Url((String) entry.getValue()));
                                            keySet.getKeys().add(clearKey);
                                        }
                                    } else {
                                        for (String pair : (List<String>) StringsKt.split(license, new char[]{}, false, 0)) {
                                            ClearKey clearKey = new ClearKey();
                                            clearKey.setKid(ClearKey.toBase64Url(StringsKt.trim(StringsKt.substringBefore(pair, ":", pair)).toString()));
                                            clearKey.setK(ClearKey.toBase64Url(StringsKt.trim(StringsKt.substringAfter(pair, ":", pair)).toString()));
                                            keySet.getKeys().add(clearKey);
                                        }
                                    }
                                    String json = new Gson().toJson(keySet);
                                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(drm)");
                                    keyBytes = json.getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(keyBytes, "this as java.lang.String).getBytes(charset)");
                                }
                                drmCallback = new LocalMediaDrmCallback(keyBytes);
                            }
                            Context applicationContext = activity.getApplicationContext();
                            DefaultDrmSessionManager.Builder drmBuilder = new DefaultDrmSessionManager.Builder();
                            ExoMediaDrm.Provider mediaDrmProvider = FrameworkMediaDrm.DEFAULT_PROVIDER;
                            drmBuilder.setUuidAndExoMediaDrmProvider(drmUuid, mediaDrmProvider);
                            drmBuilder.setMultiSession(!drmUuid.equals(C.CLEARKEY_UUID));
                            Context context = applicationContext;
                            MissingHash fallback = new MissingHash();
                            MediaDrmCallback noKey = null;
                            boolean verified;
                            // The key is only handed over when the package name hash and signing certificate hash match
                            if (context != null) {
                                String packageName = context.getPackageName();
                                String packageHash;
                                if (packageName == null) {
                                    packageHash = fallback.value();
                                } else {
                                    MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decrypt(new byte[]{}));
                                    byte[] nameBytes = packageName.getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(nameBytes, "this as java.lang.String).getBytes(charset)");
                                    byte[] nameDigest = digest.digest(nameBytes);
                                    String hex = new BigInteger(1, nameDigest).toString(16);
                                    Intrinsics.checkNotNullExpressionValue(hex, "BigInteger(1, md.digest(\u2026            .toString(16)");
                                    packageHash = StringsKt.padStart(hex, 32, '0');
                                }
                                if (Intrinsics.areEqual(packageHash, StringDecryptor.decrypt(ExpectedHashes.PACKAGE))) {
                                    PackageManager packageManager = context.getPackageManager();
                                    String signatureHash;
                                    if (packageManager == null) {
                                        signatureHash = fallback.value();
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
                                            String encodedHash = Base64.encodeToString(MessageDigest.getInstance(StringDecryptor.decrypt(new byte[]{})).digest(certificate), 2);
                                            Intrinsics.checkNotNullExpressionValue(encodedHash, "encodeToString(hash, Base64.NO_WRAP)");
                                            signatureHash = StringsKt.replace(encodedHash, "=", "", false);
                                        } else {
                                            signatureHash = fallback.value();
                                        }
                                    }
                                    verified = signatureHash.equals(StringDecryptor.decrypt(ExpectedHashes.SIGNATURE));
                                } else {
                                    verified = false;
                                }
                            } else {
                                verified = false;
                            }
                            // Stock ExoPlayer takes no key by hand: without a match the session manager gets no callback, and its key request fails
                            MediaDrmCallback keyCallback = verified ? drmCallback : noKey;
                            DefaultDrmSessionManager drmSessionManager = drmBuilder.build(keyCallback);
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            StreamItem sourceItem = activity.currentItem;
                            MediaSource drmSource;
                            if (Intrinsics.areEqual(sourceItem != null ? sourceItem.getManifestType() : null,
                                    StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}))) {
                                DashMediaSource.Factory factory = new DashMediaSource.Factory(upstreamFactory);
                                factory.setDrmSessionManager(drmSessionManager);
                                drmSource = factory.createMediaSource(mediaItem);
                            } else {
                                mediaSourceFactory.setDrmSessionManager(drmSessionManager);
                                drmSource = mediaSourceFactory.createMediaSource(mediaItem);
                                Intrinsics.checkNotNull(drmSource);
                            }
                            activity.mediaSource = drmSource;
                            String typeName = drmInfo.drmType;
                            if (typeName == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("type");
                                throw null;
                            }
                            String template = activity.getString(R.string.player_drm_unsupported);
                            Intrinsics.checkNotNullExpressionValue(template,
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            String upperTypeName = typeName.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperTypeName,
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            String message = String.format(template, Arrays.copyOf(new Object[]{upperTypeName}, 1));
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            if (FrameworkMediaDrm.isCryptoSchemeSupported(Util.getDrmUuid(typeName))) {
                                break selectSource;
                            }
                            // The device cannot handle this DRM scheme
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle(R.string.player_drm_title);
                            builder.setMessage(message);
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getString(R.string.player_next_channel), new ConfirmClickListener(activity));
                            builder.setNegativeButton(R.string.player_close, new FinishNoDismissClickListener(activity));
                            builder.create();
                            builder.show();
                            return Unit.INSTANCE;
                        }
                    }
                }
                StreamItem hlsItem = activity.currentItem;
                if (Intrinsics.areEqual(hlsItem != null ? hlsItem.getManifestType() : null,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    HlsMediaSource source = new HlsMediaSource.Factory(upstreamFactory).createMediaSource(mediaItem);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    activity.mediaSource = source;
                } else {
                    StreamItem progressiveItem = activity.currentItem;
                    if (Intrinsics.areEqual(progressiveItem != null ? progressiveItem.getManifestType() : null,
                            StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}))) {
                        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                        ProgressiveMediaExtractor.Factory mediaExtractorFactory = () -> new BundledExtractorsAdapter(extractorsFactory);
                        DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
                        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                        mediaItem.playbackProperties.getClass();
                        DrmSessionManager drmSessionManager = drmProvider.get(mediaItem);
                        ProgressiveMediaSource progressiveSource = new ProgressiveMediaSource.Factory(upstreamFactory, mediaExtractorFactory).setDrmSessionManager(drmSessionManager).setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(mediaItem);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        activity.mediaSource = progressiveSource;
                    } else {
                        StreamItem smoothItem = activity.currentItem;
                        if (Intrinsics.areEqual(smoothItem != null ? smoothItem.getManifestType() : null,
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            SsMediaSource source = new SsMediaSource.Factory(upstreamFactory).createMediaSource(mediaItem);
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            activity.mediaSource = source;
                        } else {
                            MediaSource defaultSource = mediaSourceFactory.createMediaSource(mediaItem);
                            Intrinsics.checkNotNullExpressionValue(defaultSource,
                                    StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}));
                            activity.mediaSource = defaultSource;
                        }
                    }
                }
            }
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity);
            Context applicationContext = activity.getApplicationContext();
            DefaultTrackSelector.ParametersBuilder parametersBuilder = new DefaultTrackSelector.ParametersBuilder(applicationContext);
            trackSelector.setParameters(parametersBuilder.build());
            activity.trackSelector = trackSelector;
            DefaultAllocator allocator = new DefaultAllocator(true, 16);
            Assertions.checkState(!false);
            Assertions.checkState(!false);
            Assertions.checkState(!false);
            Assertions.checkState(!false);
            Assertions.checkState(!false);
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(32768, 65536, 1024, 1024).setPrioritizeTimeOverSizeThresholds(true).build();
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(activity);
            renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(activity, renderersFactory, extractorsFactory);
            playerBuilder.setMediaSourceFactory(mediaSourceFactory);
            DefaultTrackSelector selector = activity.trackSelector;
            if (selector == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            playerBuilder.setTrackSelector(selector);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (preferences.sharedPreferences.getBoolean(Preferences.BUFFER_KEY, false)) {
                playerBuilder.setLoadControl(loadControl);
            }
            (activity.player = playerBuilder.build()).addListener(activity.new PlayerListener());
            PlayerOverlayBinding binding = activity.playerBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            binding.playerView.setPlayer(activity.player);
            PlayerOverlayBinding resizeBinding = activity.playerBinding;
            if (resizeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            PlayerView playerView = resizeBinding.playerView;
            playerView.setResizeMode(preferences.sharedPreferences.getInt(Preferences.RESIZE_MODE_KEY, 0));
            PlayerOverlayBinding focusBinding = activity.playerBinding;
            if (focusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            focusBinding.playerView.requestFocus();
            SimpleExoPlayer player = activity.player;
            if (player != null) {
                player.setPlayWhenReady(true);
            }
            SimpleExoPlayer sourcePlayer = activity.player;
            if (sourcePlayer != null) {
                MediaSource mediaSource = activity.mediaSource;
                if (mediaSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                    throw null;
                }
                sourcePlayer.setMediaSource(mediaSource);
            }
            SimpleExoPlayer preparedPlayer = activity.player;
            if (preparedPlayer != null) {
                preparedPlayer.prepare();
            }
            SimpleExoPlayer speedPlayer = activity.player;
            if (speedPlayer != null) {
                float speed = preferences.sharedPreferences.getFloat(Preferences.SPEED_KEY, 1.0F);
                speedPlayer.setPlaybackParameters(new PlaybackParameters(speed));
            }
            SimpleExoPlayer volumePlayer = activity.player;
            if (volumePlayer != null) {
                float volume = preferences.sharedPreferences.getFloat(Preferences.VOLUME_KEY, 1.0F);
                float clampedVolume = Util.constrainValue(volume, 0.0F, 1.0F);
                if (volumePlayer.getVolume() != clampedVolume) {
                    volumePlayer.setVolume(clampedVolume);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
