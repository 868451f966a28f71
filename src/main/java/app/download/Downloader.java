/*
 * Sets up one streaming HTTP GET for a URL and holds the state that handling its result shares.
 * The constructor derives a Retrofit base URL from the target, builds an OkHttp client with no
 * time limits, and prepares the call. DownloadResponseCallback and DownloadCoroutine then read
 * file, callback, uiHost and progressListener and write lastError. Those fields are public and
 * left null here, so they must be set before the result arrives. The object is also the
 * CoroutineScope, on the IO dispatcher, in which the body is copied.
 */
package app.download;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.adapters.DownloadProgressListener;
import app.callbacks.DownloadStateListener;

import app.update.DownloadCallback;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class Downloader implements CoroutineScope {

    public final CoroutineScope scope;
    public final Call<ResponseBody> call;
    public File file;
    public DownloadCallback callback;
    public DownloadStateListener uiHost;
    public DownloadProgressListener progressListener;
    public IOException lastError;

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Delegates to the IO scope built in the constructor, so coroutines launched on this
        // object run there.
        return this.scope.getCoroutineContext();
    }

    public Downloader(Context context, String fromUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fromUrl, "fromUrl");

        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        KClass apiInterface = Reflection.getOrCreateKotlinClass(DownloadApi.class);
        Pattern pattern = Pattern.compile("(.*/).*");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(fromUrl);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        MatchResult match = new Regex(pattern.pattern()).matchEntire(fromUrl);
        MatchGroup group;
        String baseUrl = fromUrl;
        // If the URL has no slash, matchEntire returns null and the whole URL stays the base.
        if (match != null && (group = match.getGroups().get(1)) != null) {
            baseUrl = group.getValue();
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit seconds = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(seconds, "unit");
        // A value of 0 means no timeout in OkHttp, so the call, connect, read and write phases may
        // wait indefinitely and a long streamed download is not cut off.
        clientBuilder.callTimeout(0L, seconds);
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(milliseconds, "unit");
        clientBuilder.readTimeout(0L, milliseconds);
        clientBuilder.connectTimeout(0L, milliseconds);
        clientBuilder.writeTimeout(0L, milliseconds);
        OkHttpClient client = new OkHttpClient(clientBuilder);

        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client).build();
        Class serviceClass = JvmClassMappingKt.getJavaClass(apiInterface);
        Object proxy = retrofit.create(serviceClass);
        Intrinsics.checkNotNullExpressionValue(proxy, "create(...)");

        // The full URL passed through @Url overrides the base URL for this request. The call is
        // only prepared here, not executed.
        this.call = ((DownloadApi) proxy).download(fromUrl);
        // lastError starts as an IOException with no message, so a failure without a copy error
        // still reports an error object.
        this.lastError = new IOException();
    }

    public interface DownloadApi {

        @Streaming
        @GET
        Call<ResponseBody> download(@Url String url);
    }
}
