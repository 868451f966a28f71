package app.media;

import com.google.gson.Gson;

import A0.f1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import D.G_2;
import D.J_2;
import D.t0_2;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import K5.O_2;
import K5.Q_2;
import K5.W_2;
import K5.Y_2;
import K5.Z_2;
import K5.a0_2;
import K5.d0_2;

import kotlinx.coroutines.Job;

import L.x0_2;

import android.content.Context;
import android.util.Log;

import c7.f_2$a;
import app.login.v_2;

import app.resource.ApiResource;
import app.resource.ReleaseResource;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import app.model.ApiResponse;

import lu.xu.ry.MainActivity$c$a;
import lu.xu.ry.MainActivity$c$b;
import lu.xu.ry.MainActivity$f$a;
import lu.xu.ry.MainActivity$f$b;
import lu.xu.ry.utils.Preferences;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;

import crypto.StringDecryptor;

import app.stream.model.Release;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.TypesJVMKt;

public final class ApiClient {
    public static m7.Session instance;
    public final Context context;
    public final byte[] buffer;
    public final Preferences preferences;

    public ApiClient(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.context = appContext;
        this.buffer = new byte[]{};
        this.preferences = new Preferences();
    }

    public static Object handleErrorDefaults(ApiClient apiClient, String tag, Exception error, Function1 onMessage, Function2 onError, Continuation continuation, int mask) {
        return apiClient.handleError(tag, error, (mask & 4) != 0 ? null : onMessage, (mask & 8) != 0 ? null : onError, continuation);
    }

    public final t5.a_2 createClient(boolean auth) {
        ClientConfigBlock clientConfigBlock = new ClientConfigBlock(auth, this);
        t5.c_2 config = new t5.c_2<>();
        clientConfigBlock.invoke(config);
        Lambda engineBlock = config.d;
        Intrinsics.checkNotNullParameter(engineBlock, "block");
        Object engineFactory = x5.c_2.m;
        x5.a_2 engineConfig = new x5.a_2();
        ((Function1) engineBlock).invoke(engineConfig);
        x5.c_2 engine = new x5.c_2(engineConfig);
        t5.a_2 httpClient = new t5.a_2(engine, config);
        Job.Key jobKey = Job.Key;
        CoroutineContext.Element job = httpClient.h.get(jobKey);
        Intrinsics.checkNotNull(job);
        // Release the engine once the client's job completes
        ((Job) job).invokeOnCompletion(new J_2(5, engine));
        return httpClient;
    }

    public final Object handleError(String tag, Exception error, Function1 onMessage, Function2 onError, Continuation continuation) {
        Function1 messageCallback = onMessage;
        Function2 errorCallback = onError;
        m_2 frame;
        if (continuation instanceof m_2 && (((m_2) continuation).m & Integer.MIN_VALUE) != 0) {
            frame = (m_2) continuation;
            frame.m -= Integer.MIN_VALUE;
        } else {
            frame = new m_2(this, continuation);
        }
        Object result = frame.k;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.m;
        ApiClient apiClient;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            errorCallback = frame.j;
            messageCallback = frame.i;
            apiClient = frame.h;
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception ignored) {
                // A failed error report still ends with the generic message below
            }
        } else {
            ResultKt.throwOnFailure(result);
            boolean networkError = error instanceof UnknownHostException
                    || error instanceof SSLHandshakeException
                    || error instanceof y5.b_2
                    || error instanceof ConnectException
                    || error instanceof SocketException
                    || error instanceof IOException;
            Context appContext = context;
            if (networkError) {
                String string = appContext.getString(2131886143);
                Intrinsics.checkNotNullExpressionValue(string, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (onMessage != null) {
                    onMessage.invoke(string);
                }
                if (onError != null) {
                    onError.invoke(new Integer(422), string);
                }
                return Unit.INSTANCE;
            }
            if (error instanceof u5.d_2) {
                String string = appContext.getString(2131886452);
                Intrinsics.checkNotNullExpressionValue(string, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (onMessage != null) {
                    onMessage.invoke(string);
                }
                if (onError != null) {
                    onError.invoke(new Integer(204), string);
                }
                return Unit.INSTANCE;
            }
            try {
                String message = error.getMessage();
                if (message != null) {
                    int logResult = Log.e(tag, message);
                    new Integer(logResult);
                }
                String stackTrace = StringsKt.trim(StringsKt.trimIndent(ExceptionsKt.stackTraceToString(error))).toString();
                // Report the unexpected error to the server
                t5.a_2 httpClient = createClient(true);
                ApiResource.Report report = new ApiResource.Report(0);
                O5.c_2 resources = t0_2.z(httpClient);
                F5.d_2 builder = new F5.d_2();
                C3.m_2 format = resources.a;
                d0_2 url = builder.a;
                B5.g_2.r(format, ApiResource.Report.a_3.a, report, url);
                builder.d = new G5.q_2(G5.n_2.a(new d.h_2(this, tag, stackTrace, 1)));
                builder.b(null);
                builder.c(O_2.c);
                H5.l_2 statement = new H5.l_2(builder, httpClient);
                frame.h = this;
                frame.i = onMessage;
                frame.j = onError;
                frame.m = 1;
                if (statement.c(frame) == suspended) {
                    return suspended;
                }
                apiClient = this;
            } catch (Exception ignored) {
                apiClient = this;
            }
        }
        String string = apiClient.context.getString(2131886457);
        Intrinsics.checkNotNullExpressionValue(string, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (messageCallback != null) {
            messageCallback.invoke(string);
        }
        if (errorCallback != null) {
            errorCallback.invoke(new Integer(422), string);
        }
        return Unit.INSTANCE;
    }

    public final Object loadItem(int id, MainActivity$c$a onSuccess, MainActivity$c$b onError, Continuation continuation) {
        n_2 frame;
        if (continuation instanceof n_2 && (((n_2) continuation).m & Integer.MIN_VALUE) != 0) {
            frame = (n_2) continuation;
            frame.m -= Integer.MIN_VALUE;
        } else {
            frame = new n_2(this, continuation);
        }
        Object result = frame.k;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.m;
        ApiClient apiClient = this;
        Function1 successCallback = onSuccess;
        Function2 errorCallback = onError;
        Exception error;
        if (label != 0 && label != 1 && label != 2) {
            if (label != 3) {
                throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
        }
        try {
            if (label == 2) {
                errorCallback = frame.j;
                successCallback = frame.i;
                apiClient = frame.h;
                ResultKt.throwOnFailure(result);
            } else {
                if (label == 0) {
                    t5.a_2 httpClient = createClient(false);
                    ApiResource.Item item = new ApiResource.Item(String.valueOf(id), 1);
                    O5.c_2 resources = t0_2.z(httpClient);
                    F5.d_2 builder = new F5.d_2();
                    C3.m_2 format = resources.a;
                    d0_2 url = builder.a;
                    B5.g_2.r(format, ApiResource.Item.a_3.a, item, url);
                    builder.c(O_2.b);
                    H5.l_2 statement = new H5.l_2(builder, httpClient);
                    frame.h = this;
                    frame.i = onSuccess;
                    frame.j = onError;
                    frame.m = 1;
                    result = statement.c(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    errorCallback = frame.j;
                    successCallback = frame.i;
                    apiClient = frame.h;
                    ResultKt.throwOnFailure(result);
                }
                H5.c_2 response = (H5.c_2) result;
                if (Intrinsics.areEqual(response.f(), Q_2.g)) {
                    frame.h = apiClient;
                    frame.i = successCallback;
                    frame.j = errorCallback;
                    frame.m = 2;
                    result = H5.f_2.a(response, Charsets.UTF_8, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    int statusCode = response.f().e;
                    Integer code = new Integer(statusCode);
                    String string = apiClient.context.getString(2131886233, response.f().f + " (" + response.f().e + ")");
                    Intrinsics.checkNotNullExpressionValue(string, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    errorCallback.invoke(code, string);
                    return Unit.INSTANCE;
                }
            }
            String body = (String) result;
            if (StringsKt.contains(body, StringDecryptor.decrypt(new byte[]{}), false)) {
                successCallback.invoke(body);
                return Unit.INSTANCE;
            }
            // Any other body is parsed as an error response
            try {
                ApiResponse apiResponse = (ApiResponse) new Gson().fromJson(body, ApiResponse.class);
                int responseCode = apiResponse.getCode();
                Integer code = new Integer(responseCode);
                String message = apiResponse.getMessage();
                if (message == null) {
                    message = apiClient.context.getString(2131886235);
                    Intrinsics.checkNotNullExpressionValue(message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                errorCallback.invoke(code, message);
            } catch (Exception parseError) {
                Integer code = new Integer(204);
                String string = apiClient.context.getString(2131886234);
                Intrinsics.checkNotNullExpressionValue(string, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                errorCallback.invoke(code, string);
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            error = e;
        }
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        frame.h = null;
        frame.i = null;
        frame.j = null;
        frame.m = 3;
        if (handleErrorDefaults(apiClient, tag, error, null, errorCallback, frame, 4) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object fetchDetails(c7.r_2 onSuccess, x0_2 onError, Continuation continuation) {
        o_2 frame;
        if (continuation instanceof o_2 && (((o_2) continuation).m & Integer.MIN_VALUE) != 0) {
            frame = (o_2) continuation;
            frame.m -= Integer.MIN_VALUE;
        } else {
            frame = new o_2(this, continuation);
        }
        Object result = frame.k;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.m;
        ApiClient apiClient = this;
        Function1 successCallback = onSuccess;
        Function1 errorCallback = onError;
        Exception error;
        if (label != 0 && label != 1 && label != 2) {
            if (label != 3) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
        }
        try {
            if (label == 2) {
                successCallback = frame.j;
                errorCallback = frame.i;
                apiClient = frame.h;
                ResultKt.throwOnFailure(result);
            } else {
                if (label == 0) {
                    t5.a_2 httpClient = createClient(true);
                    ApiResource.Login login = new ApiResource.Login(0);
                    O5.c_2 resources = t0_2.z(httpClient);
                    F5.d_2 builder = new F5.d_2();
                    C3.m_2 format = resources.a;
                    d0_2 url = builder.a;
                    B5.g_2.r(format, ApiResource.Login.a_3.a, login, url);
                    String token = new Preferences().getSessionToken();
                    if (token != null) {
                        // Send the stored token as form data
                        G_2 formBlock = new G_2(3, token);
                        W_2.a_2 parametersCompanion = W_2.b;
                        Y_2 parameters = a0_2.a();
                        formBlock.invoke(parameters);
                        Z_2 formParameters = (Z_2) parameters.k();
                        builder.d = new G5.c_2(formParameters);
                        builder.b(null);
                    }
                    builder.c(O_2.c);
                    H5.l_2 statement = new H5.l_2(builder, httpClient);
                    frame.h = this;
                    frame.i = onSuccess;
                    frame.j = onError;
                    frame.m = 1;
                    result = statement.c(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    errorCallback = frame.j;
                    successCallback = frame.i;
                    apiClient = frame.h;
                    ResultKt.throwOnFailure(result);
                }
                H5.c_2 response = (H5.c_2) result;
                if (!Intrinsics.areEqual(response.f(), Q_2.g)) {
                    errorCallback.invoke(apiClient.context.getString(2131886233, response.f().f + " (" + response.f().e + ")"));
                    return Unit.INSTANCE;
                }
                u5.c_2 call = response.b();
                KType kotlinType = Reflection.typeOf(ApiResponse.class);
                Type javaType = TypesJVMKt.getJavaType(kotlinType);
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(ApiResponse.class);
                X5.a_2 typeInfo = new X5.a_2(kotlinClass, javaType, kotlinType);
                frame.h = apiClient;
                frame.i = errorCallback;
                frame.j = successCallback;
                frame.m = 2;
                result = call.a(typeInfo, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            if (result == null) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                throw new NullPointerException(message);
            }
            successCallback.invoke((ApiResponse) result);
            return Unit.INSTANCE;
        } catch (Exception e) {
            error = e;
        }
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        frame.h = null;
        frame.i = null;
        frame.j = null;
        frame.m = 3;
        if (handleErrorDefaults(apiClient, tag, error, errorCallback, null, frame, 8) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object fetchStatus(MainActivity$f$a onSuccess, MainActivity$f$b onError, Continuation continuation) {
        p_2 frame;
        if (continuation instanceof p_2 && (((p_2) continuation).m & Integer.MIN_VALUE) != 0) {
            frame = (p_2) continuation;
            frame.m -= Integer.MIN_VALUE;
        } else {
            frame = new p_2(this, continuation);
        }
        Object result = frame.k;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.m;
        ApiClient apiClient = this;
        Function1 successCallback = onSuccess;
        Function1 errorCallback = onError;
        Exception error;
        if (label != 0 && label != 1 && label != 2) {
            if (label != 3) {
                throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
        }
        try {
            if (label == 2) {
                successCallback = frame.j;
                errorCallback = frame.i;
                apiClient = frame.h;
                ResultKt.throwOnFailure(result);
            } else {
                if (label == 0) {
                    t5.a_2 httpClient = createClient(true);
                    ApiResource.Status status = new ApiResource.Status(0);
                    O5.c_2 resources = t0_2.z(httpClient);
                    F5.d_2 builder = new F5.d_2();
                    C3.m_2 format = resources.a;
                    d0_2 url = builder.a;
                    B5.g_2.r(format, ApiResource.Status.a_3.a, status, url);
                    builder.c(O_2.b);
                    H5.l_2 statement = new H5.l_2(builder, httpClient);
                    frame.h = this;
                    frame.i = onSuccess;
                    frame.j = onError;
                    frame.m = 1;
                    result = statement.c(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    errorCallback = frame.j;
                    successCallback = frame.i;
                    apiClient = frame.h;
                    ResultKt.throwOnFailure(result);
                }
                H5.c_2 response = (H5.c_2) result;
                if (!Intrinsics.areEqual(response.f(), Q_2.g)) {
                    errorCallback.invoke(apiClient.context.getString(2131886233, response.f().f + " (" + response.f().e + ")"));
                    return Unit.INSTANCE;
                }
                u5.c_2 call = response.b();
                KType kotlinType = Reflection.typeOf(ApiResponse.class);
                Type javaType = TypesJVMKt.getJavaType(kotlinType);
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(ApiResponse.class);
                X5.a_2 typeInfo = new X5.a_2(kotlinClass, javaType, kotlinType);
                frame.h = apiClient;
                frame.i = errorCallback;
                frame.j = successCallback;
                frame.m = 2;
                result = call.a(typeInfo, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            if (result == null) {
                throw new NullPointerException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            successCallback.invoke((ApiResponse) result);
            return Unit.INSTANCE;
        } catch (Exception e) {
            error = e;
        }
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        frame.h = null;
        frame.i = null;
        frame.j = null;
        frame.m = 3;
        if (handleErrorDefaults(apiClient, tag, error, errorCallback, null, frame, 8) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object loadItems(v_2 onSuccess, f1_2 onError, Continuation continuation) {
        q_2 frame;
        if (continuation instanceof q_2 && (((q_2) continuation).m & Integer.MIN_VALUE) != 0) {
            frame = (q_2) continuation;
            frame.m -= Integer.MIN_VALUE;
        } else {
            frame = new q_2(this, continuation);
        }
        Object result = frame.k;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.m;
        ApiClient apiClient = this;
        Function1 successCallback = onSuccess;
        Function1 errorCallback = onError;
        Exception error;
        if (label != 0 && label != 1 && label != 2) {
            if (label != 3) {
                throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
        }
        try {
            if (label == 2) {
                successCallback = frame.j;
                errorCallback = frame.i;
                apiClient = frame.h;
                ResultKt.throwOnFailure(result);
            } else {
                if (label == 0) {
                    t5.a_2 httpClient = createClient(true);
                    ApiResource.Item item = new ApiResource.Item(null, 3);
                    O5.c_2 resources = t0_2.z(httpClient);
                    F5.d_2 builder = new F5.d_2();
                    C3.m_2 format = resources.a;
                    d0_2 url = builder.a;
                    B5.g_2.r(format, ApiResource.Item.a_3.a, item, url);
                    builder.c(O_2.b);
                    H5.l_2 statement = new H5.l_2(builder, httpClient);
                    frame.h = this;
                    frame.i = onSuccess;
                    frame.j = onError;
                    frame.m = 1;
                    result = statement.c(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    errorCallback = frame.j;
                    successCallback = frame.i;
                    apiClient = frame.h;
                    ResultKt.throwOnFailure(result);
                }
                H5.c_2 response = (H5.c_2) result;
                if (!Intrinsics.areEqual(response.f(), Q_2.g)) {
                    errorCallback.invoke(apiClient.context.getString(2131886233, response.f().f + " (" + response.f().e + ")"));
                    return Unit.INSTANCE;
                }
                u5.c_2 call = response.b();
                KType kotlinType = Reflection.typeOf(ApiResponse.class);
                Type javaType = TypesJVMKt.getJavaType(kotlinType);
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(ApiResponse.class);
                X5.a_2 typeInfo = new X5.a_2(kotlinClass, javaType, kotlinType);
                frame.h = apiClient;
                frame.i = errorCallback;
                frame.j = successCallback;
                frame.m = 2;
                result = call.a(typeInfo, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            if (result == null) {
                throw new NullPointerException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            successCallback.invoke((ApiResponse) result);
            return Unit.INSTANCE;
        } catch (Exception e) {
            error = e;
        }
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        frame.h = null;
        frame.i = null;
        frame.j = null;
        frame.m = 3;
        if (handleErrorDefaults(apiClient, tag, error, errorCallback, null, frame, 8) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object fetchRelease(f_2$a callback, Continuation continuation) {
        Function1 releaseCallback = callback;
        r_2 frame;
        if (continuation instanceof r_2 && (((r_2) continuation).l & Integer.MIN_VALUE) != 0) {
            frame = (r_2) continuation;
            frame.l -= Integer.MIN_VALUE;
        } else {
            frame = new r_2(this, continuation);
        }
        Object result = frame.j;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.l;
        if (label != 0 && label != 1 && label != 2) {
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            throw new IllegalStateException(message);
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
        }
        try {
            if (label == 2) {
                releaseCallback = frame.i;
                ResultKt.throwOnFailure(result);
            } else {
                ApiClient apiClient;
                if (label == 0) {
                    t5.a_2 httpClient = createClient(true);
                    ReleaseResource releaseResource = new ReleaseResource();
                    O5.c_2 resources = t0_2.z(httpClient);
                    F5.d_2 builder = new F5.d_2();
                    C3.m_2 format = resources.a;
                    d0_2 url = builder.a;
                    B5.g_2.r(format, ReleaseResource.a_2.a, releaseResource, url);
                    builder.c(O_2.b);
                    H5.l_2 statement = new H5.l_2(builder, httpClient);
                    frame.h = this;
                    frame.i = callback;
                    frame.l = 1;
                    result = statement.c(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    apiClient = this;
                } else {
                    releaseCallback = frame.i;
                    apiClient = (ApiClient) frame.h;
                    ResultKt.throwOnFailure(result);
                }
                H5.c_2 response = (H5.c_2) result;
                if (!Intrinsics.areEqual(response.f(), Q_2.g)) {
                    String string = apiClient.context.getString(2131886233, response.f().f + " (" + response.f().e + ")");
                    throw new Exception(string);
                }
                u5.c_2 call = response.b();
                KType kotlinType = Reflection.typeOf(Release.class);
                Type javaType = TypesJVMKt.getJavaType(kotlinType);
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(Release.class);
                X5.a_2 typeInfo = new X5.a_2(kotlinClass, javaType, kotlinType);
                frame.h = releaseCallback;
                frame.i = releaseCallback;
                frame.l = 2;
                result = call.a(typeInfo, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            if (result == null) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                throw new NullPointerException(message);
            }
            releaseCallback.invoke((Release) result);
            return Unit.INSTANCE;
        } catch (Exception ignored) {
            // Any failure falls back to an empty release below
        }
        releaseCallback.invoke(new Release());
        return Unit.INSTANCE;
    }
}
