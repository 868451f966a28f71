package app.download;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import S2.DownloadErrorListener;
import S2.DownloadStateListener;

import S7.A_2;

import T2.DownloadListener;

import T7.w_2;
import T7.y_2;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import m7.C_2;
import m7.r_2;
import m7.v_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class Downloader implements CoroutineScope {

    public final CoroutineScope scope;
    public final S7.b_2<C_2> api;
    public File file;
    public DownloadListener callback;
    public DownloadStateListener uiHost;
    public DownloadErrorListener progressListener;
    public IOException lastError;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    public Downloader(Context context, String fromUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fromUrl, "fromUrl");

        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        KClass apiInterface = Reflection.getOrCreateKotlinClass(DownloadApi.class);
        Pattern compile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(fromUrl);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        MatchResult match = new Regex(compile.pattern()).matchEntire(fromUrl);
        MatchGroup group;
        String baseUrl = fromUrl;
        if (match != null && (group = match.getGroups().get(1)) != null) {
            baseUrl = group.getValue();
        }

        v_2.a_2 clientBuilder = new v_2.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        clientBuilder.v = n7.b_2.b(0L, timeUnit);
        TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnit2, "unit");
        clientBuilder.x = n7.b_2.b(0L, timeUnit2);
        clientBuilder.w = n7.b_2.b(0L, timeUnit2);
        clientBuilder.y = n7.b_2.b(0L, timeUnit2);
        v_2 client = new v_2(clientBuilder);

        S7.v_2 platform = S7.v_2.a;
        List converterFactories = Collections.unmodifiableList(new ArrayList(0));
        List callAdapterFactories = Collections.unmodifiableList(new ArrayList(0));
        r_2.a_2 urlBuilder = new r_2.a_2();
        urlBuilder.c(null, baseUrl);
        r_2 httpUrl = urlBuilder.a();
        List<String> pathSegments = httpUrl.f;
        String lastSegment = pathSegments.get(pathSegments.size() - 1);
        if ("".equals(lastSegment)) {
            Executor executor = platform.b();
            ArrayList adapters = new ArrayList(callAdapterFactories);
            adapters.addAll(platform.a(executor));
            ArrayList converters = new ArrayList(converterFactories.size() + 1 + platform.d());
            S7.a_2 builtInConverter = new S7.a_2();
            builtInConverter.a = true;
            converters.add(builtInConverter);
            converters.addAll(converterFactories);
            converters.addAll(platform.c());
            S7.B_2 retrofit = new S7.B_2(client, httpUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapters), executor);
            Class serviceClass = JvmClassMappingKt.getJavaClass(apiInterface);
            if (!serviceClass.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            if (serviceClass.getInterfaces().length > 0) {
                throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
            }
            Object proxy = Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass}, new A_2(retrofit, serviceClass));
            Intrinsics.checkNotNullExpressionValue(proxy, "create(...)");

            this.api = ((DownloadApi) proxy).download(fromUrl);
            this.lastError = new IOException();
        } else {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
    }

    public interface DownloadApi {

        @w_2
        @T7.f_2
        S7.b_2<C_2> download(@y_2 String url);
    }
}
