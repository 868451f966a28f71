/*
 * Runs the app's HTTP calls as suspending functions that report outcomes through callbacks instead
 * of return values. Each request method builds a fresh Ktor client through createClient, writes a
 * typed resource URL, sends the request, closes the client, checks for HTTP 200 and then either
 * reads the body or turns the status into a localized message. Each method keeps its progress in a
 * continuation frame whose label marks the step to resume at. Exceptions in getPlaylist, login,
 * logout and playlist go to handleError, which sorts them into network, empty-body and unexpected
 * cases; fetchRelease instead falls back to an empty Release.
 */
package app.media;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.call.NoTransformationFoundException;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormDataContent;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.request.forms.MultiPartFormDataContent;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpResponseKt;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.resources.Resources;
import io.ktor.resources.UrlBuilderKt;
import io.ktor.resources.serialization.ResourcesFormat;
import io.ktor.util.reflect.TypeInfo;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import io.ktor.http.HttpMethod;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersKt;
import io.ktor.http.URLBuilder;

import kotlinx.coroutines.Job;

import android.content.Context;
import android.util.Log;

import app.resource.ApiResource;
import app.resource.ReleaseResource;
import lu.xu.ry.R;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.UUID;

import javax.net.ssl.SSLHandshakeException;

import app.model.ApiResponse;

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
    public static okhttp3.CertificatePinner certificatePinner;
    /**
     * Supplies the localized error strings used by every method and, through ClientConfigBlock,
     * the context for each client's cookie store.
     */
    public final Context context;
    public final byte[] encodedPinAddress;
    public final Preferences preferences;

    /**
     * Requires a non-null context; the null check throws before any field is assigned.
     */
    public ApiClient(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.context = appContext;
        this.encodedPinAddress = new byte[]{};
        this.preferences = new Preferences();
    }

    /**
     * Fills in defaults for optional callbacks: bit 4 of mask replaces onMessage with null and bit
     * 8 replaces onError with null. For example getPlaylist passes mask 4, so only its (code,
     * message) callback is told, while login passes mask 8 with its string callback as onMessage,
     * so only that one is told.
     */
    public static Object handleErrorDefaults(ApiClient apiClient, String tag, Exception error, Function1 onMessage, Function2 onError, Continuation continuation, int mask) {
        return apiClient.handleError(tag, error, (mask & 4) != 0 ? null : onMessage, (mask & 8) != 0 ? null : onError, continuation);
    }

    /**
     * Builds a Ktor client on the OkHttp engine configured by ClientConfigBlock; auth set to true
     * adds JSON content negotiation, which the typed body reads in login, logout, playlist and
     * fetchRelease depend on. Each request method calls this once per request and closes the
     * client as soon as the response arrives.
     */
    public final HttpClient createClient(boolean auth) {
        ClientConfigBlock clientConfigBlock = new ClientConfigBlock(auth, this);
        // HttpClient(OkHttp) { ... }: the config's engine block it builds the engine from is internal to Ktor
        HttpClient httpClient = HttpClientKt.HttpClient(OkHttp.INSTANCE, clientConfigBlock);
        // The engine is captured here so that the completion handler below can close it after the
        // client's job ends.
        OkHttpEngine engine = (OkHttpEngine) httpClient.getEngine();
        // Every HttpClient carries a Job in its coroutine context; the null check fails at once if
        // it is absent.
        CoroutineContext.Element job = httpClient.getCoroutineContext().get(Job.Key);
        Intrinsics.checkNotNull(job);
        // Release the engine once the client's job completes
        ((Job) job).invokeOnCompletion(cause -> {
            // The completion cause is ignored, so the engine is closed on normal completion,
            // failure and cancellation alike.
            engine.close();
            return Unit.INSTANCE;
        });
        return httpClient;
    }

    /**
     * Maps an exception to a user-facing message delivered to whichever of onMessage (text only)
     * and onError (code and text) is non-null. Any IOException gives error_network with code 422;
     * NoTransformationFoundException gives error_server_empty with code 204; anything else is
     * logged, posted to the server as a report, and then ends in error_unexpected with code 422.
     * It suspends at most once, while the report is being sent.
     */
    public final Object handleError(String tag, Exception error, Function1 onMessage, Function2 onError, Continuation continuation) {
        Function1 messageCallback = onMessage;
        Function2 errorCallback = onError;
        ExceptionContinuation frame;
        // A frame that is already an ExceptionContinuation with its top bit set is a resumption of
        // this same call, and clearing the bit recovers the saved label; otherwise a new frame
        // wraps the caller's continuation.
        if (continuation instanceof ExceptionContinuation && (((ExceptionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ExceptionContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ExceptionContinuation(this, continuation);
        }
        // frame.result holds the value or failure delivered on resume; at label 0 it is only
        // checked for a carried failure.
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        ApiClient apiClient;
        // Label 1 means the report request suspended and has now resumed; any other nonzero label
        // is impossible and throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // The callbacks and client are taken back from the frame because the locals from
            // before the suspension are gone.
            errorCallback = frame.secondCallback;
            messageCallback = frame.firstCallback;
            apiClient = frame.savedClient;
            try {
                // On resume the report's response is only used to reach and close its client; if
                // the report failed, throwOnFailure skips that close.
                ResultKt.throwOnFailure(result);
                ((HttpResponse) result).getCall().getClient().close();
            } catch (Exception ignored) {
                // A failed error report still ends with the generic message below
            }
        } else {
            ResultKt.throwOnFailure(result);
            // UnknownHostException, SSLHandshakeException, ConnectException and SocketException
            // are all IOException subclasses, so the IOException test alone decides for them; any
            // other IOException, such as a failed read, also counts as a network error.
            boolean networkError = error instanceof UnknownHostException
                    || error instanceof SSLHandshakeException
                    || error instanceof ConnectTimeoutException
                    || error instanceof ConnectException
                    || error instanceof SocketException
                    || error instanceof IOException;
            Context appContext = context;
            if (networkError) {
                // The same text goes to both callbacks with 422 as the code, a code the
                // unexpected-error path below also uses.
                String string = appContext.getString(R.string.error_network);
                Intrinsics.checkNotNullExpressionValue(string, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (onMessage != null) {
                    onMessage.invoke(string);
                }
                if (onError != null) {
                    onError.invoke(new Integer(422), string);
                }
                // Returns without suspending, so network failures never trigger a report to the
                // server.
                return Unit.INSTANCE;
            }
            // Ktor throws this when a response body cannot be converted to the requested type, for
            // example a typed read through a client without a matching converter; it maps to code
            // 204.
            if (error instanceof NoTransformationFoundException) {
                String string = appContext.getString(R.string.error_server_empty);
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
                // Only a non-null message is logged; the tag is the one the caller passed in.
                String message = error.getMessage();
                if (message != null) {
                    Log.e(tag, message);
                }
                // stackTraceToString includes causes; trimIndent removes the common leading indent
                // and trim drops outer whitespace before the trace is sent.
                String stackTrace = StringsKt.trim(StringsKt.trimIndent(ExceptionsKt.stackTraceToString(error))).toString();
                // Report the unexpected error to the server
                HttpClient httpClient = createClient(true);
                ApiResource.Submit report = new ApiResource.Submit(0);
                // The Resources plugin is looked up from this client so href writes the Submit
                // resource into the builder's URL with the format the client was configured with.
                Resources resources = HttpClientPluginKt.plugin(httpClient, io.ktor.client.plugins.resources.Resources.INSTANCE);
                HttpRequestBuilder builder = new HttpRequestBuilder();
                ResourcesFormat format = resources.getResourcesFormat();
                URLBuilder url = builder.getUrl();
                UrlBuilderKt.href(format, ApiResource.Submit.Serializer.instance, report, url);
                // The body is multipart form data with two parts, the caller's tag and the trimmed
                // stack trace, each with no extra headers; a random UUID serves as the part
                // boundary.
                builder.setBody(new MultiPartFormDataContent(FormDslKt.formData(form -> {
                    form.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tag, Headers.Companion.getEmpty());
                    form.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), stackTrace, Headers.Companion.getEmpty());
                    return Unit.INSTANCE;
                }), UUID.randomUUID().toString(), ContentType.MultiPart.INSTANCE.getFormData()));
                // A null body type marks the body as ready-made content, so no serializer is
                // looked up for it.
                builder.setBodyType(null);
                builder.setMethod(HttpMethod.Companion.getPost());
                HttpStatement statement = new HttpStatement(builder, httpClient);
                // Callbacks and this client are saved and the label set to 1 before execute, so a
                // resumption enters the label 1 branch with them restored.
                frame.savedClient = this;
                frame.firstCallback = onMessage;
                frame.secondCallback = onError;
                frame.label = 1;
                // If the send completes without suspending, its response is ignored and the client
                // closed right here; either way control then reaches the generic message.
                if (statement.execute(frame) == suspended) {
                    return suspended;
                }
                httpClient.close();
                apiClient = this;
            } catch (Exception ignored) {
                // Any failure while logging, building or sending the report is swallowed, so the
                // caller still gets the unexpected-error message.
                apiClient = this;
            }
        }
        // Reached after every report attempt, whether it finished directly, failed or resumed;
        // apiClient is this or the instance restored from the frame.
        String string = apiClient.context.getString(R.string.error_unexpected);
        Intrinsics.checkNotNullExpressionValue(string, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (messageCallback != null) {
            messageCallback.invoke(string);
        }
        if (errorCallback != null) {
            errorCallback.invoke(new Integer(422), string);
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetches the playlist with the given id through a client built with auth false, so it has no
     * JSON content negotiation, and reads the body as text. A body containing a fixed marker goes
     * to onSuccess as is; any other 200 body is decoded as an ApiResponse and reported through
     * onError with its code and message. Labels are 0 at start, 1 after the request, 2 after
     * reading the body and 3 after handleError.
     */
    public final Object getPlaylist(int id, Function1<? super String, Unit> onSuccess, Function2<? super Integer, ? super String, Unit> onError, Continuation continuation) {
        GetPlaylistContinuation frame;
        // Same resumption test as in handleError: the top bit marks a frame already owned by this
        // call.
        if (continuation instanceof GetPlaylistContinuation && (((GetPlaylistContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (GetPlaylistContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new GetPlaylistContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        ApiClient apiClient = this;
        Function1 successCallback = onSuccess;
        Function2 errorCallback = onError;
        Exception error;
        // Label 3 means handleError has finished, so only its failure, if any, is rethrown; labels
        // above 3 are invalid.
        if (label != 0 && label != 1 && label != 2) {
            if (label != 3) {
                throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        // Only a fresh call checks the incoming result here; resumptions check it inside the try,
        // so a failed request or body read reaches handleError.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
        }
        try {
            // Resuming at label 2 skips straight to the body checks, with the text from bodyAsText
            // in result.
            if (label == 2) {
                errorCallback = frame.secondCallback;
                successCallback = frame.firstCallback;
                apiClient = frame.savedClient;
                ResultKt.throwOnFailure(result);
            } else {
                if (label == 0) {
                    HttpClient httpClient = createClient(false);
                    // The numeric id is turned into a string for the Playlist resource, which href
                    // then writes into the request URL.
                    ApiResource.Playlist item = new ApiResource.Playlist(String.valueOf(id), 1);
                    Resources resources = HttpClientPluginKt.plugin(httpClient, io.ktor.client.plugins.resources.Resources.INSTANCE);
                    HttpRequestBuilder builder = new HttpRequestBuilder();
                    ResourcesFormat format = resources.getResourcesFormat();
                    URLBuilder url = builder.getUrl();
                    UrlBuilderKt.href(format, ApiResource.Playlist.Serializer.instance, item, url);
                    builder.setMethod(HttpMethod.Companion.getGet());
                    HttpStatement statement = new HttpStatement(builder, httpClient);
                    // Saved before execute so the label 1 branch below can restore them after a
                    // suspension.
                    frame.savedClient = this;
                    frame.firstCallback = onSuccess;
                    frame.secondCallback = onError;
                    frame.label = 1;
                    // execute returns either the HttpResponse itself or the suspension marker, in
                    // which case this frame is resumed later with the response in result.
                    result = statement.execute(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    errorCallback = frame.secondCallback;
                    successCallback = frame.firstCallback;
                    apiClient = frame.savedClient;
                    ResultKt.throwOnFailure(result);
                }
                HttpResponse response = (HttpResponse) result;
                // The client is closed as soon as the response is in hand, before the status check
                // and the body read.
                response.getCall().getClient().close();
                // Only exactly 200 OK counts as success; any other status, other 2xx codes
                // included, is reported as a server error.
                if (Intrinsics.areEqual(response.getStatus(), HttpStatusCode.Companion.getOK())) {
                    frame.savedClient = apiClient;
                    frame.firstCallback = successCallback;
                    frame.secondCallback = errorCallback;
                    frame.label = 2;
                    // UTF-8 is the fallback used when the response does not name a charset.
                    result = HttpResponseKt.bodyAsText(response, Charsets.UTF_8, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    int statusCode = response.getStatus().getValue();
                    Integer code = new Integer(statusCode);
                    // The message embeds the status description and number, for example Not Found
                    // (404) for a 404, while onError also receives the bare number.
                    String string = apiClient.context.getString(R.string.error_server, response.getStatus().getDescription() + " (" + response.getStatus().getValue() + ")");
                    Intrinsics.checkNotNullExpressionValue(string, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    errorCallback.invoke(code, string);
                    return Unit.INSTANCE;
                }
            }
            String body = (String) result;
            // The marker test is a case-sensitive substring match, since ignoreCase is false.
            if (StringsKt.contains(body, StringDecryptor.decrypt(new byte[]{}), false)) {
                successCallback.invoke(body);
                return Unit.INSTANCE;
            }
            // Any other body is parsed as an error response
            try {
                // Gson throws on malformed JSON and returns null for an empty body, which makes
                // the next line throw; both cases end in the unreadable branch with code 204.
                ApiResponse apiResponse = new Gson().fromJson(body, ApiResponse.class);
                int responseCode = apiResponse.getResponseCode();
                Integer code = new Integer(responseCode);
                String message = apiResponse.getMessage();
                // A missing message falls back to error_server_refused while the server's
                // responseCode is still passed on.
                if (message == null) {
                    message = apiClient.context.getString(R.string.error_server_refused);
                    Intrinsics.checkNotNullExpressionValue(message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                errorCallback.invoke(code, message);
            } catch (Exception parseError) {
                Integer code = new Integer(204);
                String string = apiClient.context.getString(R.string.error_server_unreadable);
                Intrinsics.checkNotNullExpressionValue(string, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                errorCallback.invoke(code, string);
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Failures from the request, the body read or the callbacks in this try all end up
            // here and are passed to handleError.
            error = e;
        }
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The frame's slots are cleared before label 3, since nothing needs restoring after
        // handleError; the error callback is passed in directly instead.
        frame.savedClient = null;
        frame.firstCallback = null;
        frame.secondCallback = null;
        frame.label = 3;
        // Mask 4 forces onMessage to null, so only errorCallback hears from handleError, with its
        // Integer codes matching this callback's (code, message) shape.
        if (handleErrorDefaults(apiClient, tag, error, null, errorCallback, frame, 4) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Posts to the Login resource with a client built with auth true, adding the stored session
     * token as a form field when one exists, and decodes a 200 body into ApiResponse for
     * onSuccess. A non-200 status gives onError the formatted server message; exceptions,
     * including a null body, go to handleError with onError as its text-only callback.
     */
    public final Object login(Function1<? super ApiResponse, Unit> onSuccess, Function1<? super String, Unit> onError, Continuation continuation) {
        LoginContinuation frame;
        if (continuation instanceof LoginContinuation && (((LoginContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoginContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoginContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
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
                // At label 2 the success callback sits in secondCallback and the error callback in
                // firstCallback, the reverse of label 1; the saves before the body read use the
                // same swap, so both sides must change together.
                successCallback = frame.secondCallback;
                errorCallback = frame.firstCallback;
                apiClient = frame.savedClient;
                ResultKt.throwOnFailure(result);
            } else {
                if (label == 0) {
                    HttpClient httpClient = createClient(true);
                    ApiResource.Login login = new ApiResource.Login(0);
                    Resources resources = HttpClientPluginKt.plugin(httpClient, io.ktor.client.plugins.resources.Resources.INSTANCE);
                    HttpRequestBuilder builder = new HttpRequestBuilder();
                    ResourcesFormat format = resources.getResourcesFormat();
                    URLBuilder url = builder.getUrl();
                    UrlBuilderKt.href(format, ApiResource.Login.Serializer.instance, login, url);
                    // The token is read through a new Preferences instance; when it is null, the
                    // POST is sent with no body at all.
                    String token = new Preferences().getSessionToken();
                    if (token != null) {
                        // Send the stored token as form data
                        Function1<ParametersBuilder, Unit> formBlock = it -> {
                            it.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
                            return Unit.INSTANCE;
                        };
                        // 8 is the builder's initial capacity; the block fills it and build()
                        // freezes the parameters into a url-encoded form body.
                        ParametersBuilder parameters = ParametersKt.ParametersBuilder(8);
                        formBlock.invoke(parameters);
                        Parameters formParameters = parameters.build();
                        builder.setBody(new FormDataContent(formParameters));
                        builder.setBodyType(null);
                    }
                    builder.setMethod(HttpMethod.Companion.getPost());
                    HttpStatement statement = new HttpStatement(builder, httpClient);
                    frame.savedClient = this;
                    frame.firstCallback = onSuccess;
                    frame.secondCallback = onError;
                    frame.label = 1;
                    result = statement.execute(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    errorCallback = frame.secondCallback;
                    successCallback = frame.firstCallback;
                    apiClient = frame.savedClient;
                    ResultKt.throwOnFailure(result);
                }
                HttpResponse response = (HttpResponse) result;
                response.getCall().getClient().close();
                if (!Intrinsics.areEqual(response.getStatus(), HttpStatusCode.Companion.getOK())) {
                    // A non-200 status goes to onError as text only, for example Unauthorized
                    // (401) embedded in error_server.
                    errorCallback.invoke(apiClient.context.getString(R.string.error_server, response.getStatus().getDescription() + " (" + response.getStatus().getValue() + ")"));
                    return Unit.INSTANCE;
                }
                HttpClientCall call = response.getCall();
                // TypeInfo tells content negotiation to decode into ApiResponse; the JSON
                // converter comes from createClient(true), and without a matching converter this
                // read throws NoTransformationFoundException.
                KType kotlinType = Reflection.typeOf(ApiResponse.class);
                Type javaType = TypesJVMKt.getJavaType(kotlinType);
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(ApiResponse.class);
                TypeInfo typeInfo = new TypeInfo(kotlinClass, javaType, kotlinType);
                frame.savedClient = apiClient;
                frame.firstCallback = errorCallback;
                frame.secondCallback = successCallback;
                frame.label = 2;
                // bodyNullable may suspend; its decoded value, possibly null, arrives in result
                // when the frame resumes at label 2.
                result = call.bodyNullable(typeInfo, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A null body becomes an exception, so it is reported through handleError instead of
            // being passed to onSuccess.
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
        frame.savedClient = null;
        frame.firstCallback = null;
        frame.secondCallback = null;
        frame.label = 3;
        // Mask 8 drops the (code, message) slot, and the string error callback goes in as
        // onMessage to match login's callback type.
        if (handleErrorDefaults(apiClient, tag, error, errorCallback, null, frame, 8) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as login, but a GET on the Logout resource with no body; a 200 response is decoded
     * into ApiResponse for onSuccess, and exceptions go to handleError as text only.
     */
    public final Object logout(Function1<? super ApiResponse, Unit> onSuccess, Function1<? super String, Unit> onError, Continuation continuation) {
        LogoutContinuation frame;
        if (continuation instanceof LogoutContinuation && (((LogoutContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LogoutContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LogoutContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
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
                successCallback = frame.secondCallback;
                errorCallback = frame.firstCallback;
                apiClient = frame.savedClient;
                ResultKt.throwOnFailure(result);
            } else {
                if (label == 0) {
                    HttpClient httpClient = createClient(true);
                    ApiResource.Logout logout = new ApiResource.Logout(0);
                    Resources resources = HttpClientPluginKt.plugin(httpClient, io.ktor.client.plugins.resources.Resources.INSTANCE);
                    HttpRequestBuilder builder = new HttpRequestBuilder();
                    ResourcesFormat format = resources.getResourcesFormat();
                    URLBuilder url = builder.getUrl();
                    UrlBuilderKt.href(format, ApiResource.Logout.Serializer.instance, logout, url);
                    builder.setMethod(HttpMethod.Companion.getGet());
                    HttpStatement statement = new HttpStatement(builder, httpClient);
                    frame.savedClient = this;
                    frame.firstCallback = onSuccess;
                    frame.secondCallback = onError;
                    frame.label = 1;
                    result = statement.execute(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    errorCallback = frame.secondCallback;
                    successCallback = frame.firstCallback;
                    apiClient = frame.savedClient;
                    ResultKt.throwOnFailure(result);
                }
                HttpResponse response = (HttpResponse) result;
                // As in the other request methods, the client is closed before the status is
                // checked.
                response.getCall().getClient().close();
                if (!Intrinsics.areEqual(response.getStatus(), HttpStatusCode.Companion.getOK())) {
                    errorCallback.invoke(apiClient.context.getString(R.string.error_server, response.getStatus().getDescription() + " (" + response.getStatus().getValue() + ")"));
                    return Unit.INSTANCE;
                }
                HttpClientCall call = response.getCall();
                KType kotlinType = Reflection.typeOf(ApiResponse.class);
                Type javaType = TypesJVMKt.getJavaType(kotlinType);
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(ApiResponse.class);
                TypeInfo typeInfo = new TypeInfo(kotlinClass, javaType, kotlinType);
                frame.savedClient = apiClient;
                frame.firstCallback = errorCallback;
                frame.secondCallback = successCallback;
                frame.label = 2;
                result = call.bodyNullable(typeInfo, frame);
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
        frame.savedClient = null;
        frame.firstCallback = null;
        frame.secondCallback = null;
        frame.label = 3;
        if (handleErrorDefaults(apiClient, tag, error, errorCallback, null, frame, 8) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as logout, against a Playlist resource built without an id; unlike getPlaylist, it
     * uses a client built with auth true and decodes the body as ApiResponse instead of testing
     * the raw text.
     */
    public final Object playlist(Function1<? super ApiResponse, Unit> onSuccess, Function1<? super String, Unit> onError, Continuation continuation) {
        PlaylistContinuation frame;
        if (continuation instanceof PlaylistContinuation && (((PlaylistContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PlaylistContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PlaylistContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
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
                successCallback = frame.secondCallback;
                errorCallback = frame.firstCallback;
                apiClient = frame.savedClient;
                ResultKt.throwOnFailure(result);
            } else {
                if (label == 0) {
                    HttpClient httpClient = createClient(true);
                    // No id is given here, whereas getPlaylist passes one.
                    ApiResource.Playlist item = new ApiResource.Playlist(null, 3);
                    Resources resources = HttpClientPluginKt.plugin(httpClient, io.ktor.client.plugins.resources.Resources.INSTANCE);
                    HttpRequestBuilder builder = new HttpRequestBuilder();
                    ResourcesFormat format = resources.getResourcesFormat();
                    URLBuilder url = builder.getUrl();
                    UrlBuilderKt.href(format, ApiResource.Playlist.Serializer.instance, item, url);
                    builder.setMethod(HttpMethod.Companion.getGet());
                    HttpStatement statement = new HttpStatement(builder, httpClient);
                    frame.savedClient = this;
                    frame.firstCallback = onSuccess;
                    frame.secondCallback = onError;
                    frame.label = 1;
                    result = statement.execute(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    errorCallback = frame.secondCallback;
                    successCallback = frame.firstCallback;
                    apiClient = frame.savedClient;
                    ResultKt.throwOnFailure(result);
                }
                HttpResponse response = (HttpResponse) result;
                response.getCall().getClient().close();
                if (!Intrinsics.areEqual(response.getStatus(), HttpStatusCode.Companion.getOK())) {
                    errorCallback.invoke(apiClient.context.getString(R.string.error_server, response.getStatus().getDescription() + " (" + response.getStatus().getValue() + ")"));
                    return Unit.INSTANCE;
                }
                HttpClientCall call = response.getCall();
                KType kotlinType = Reflection.typeOf(ApiResponse.class);
                Type javaType = TypesJVMKt.getJavaType(kotlinType);
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(ApiResponse.class);
                TypeInfo typeInfo = new TypeInfo(kotlinClass, javaType, kotlinType);
                frame.savedClient = apiClient;
                frame.firstCallback = errorCallback;
                frame.secondCallback = successCallback;
                frame.label = 2;
                result = call.bodyNullable(typeInfo, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A null decoded body is reported through handleError like any other failure.
            if (result == null) {
                throw new NullPointerException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            successCallback.invoke((ApiResponse) result);
            return Unit.INSTANCE;
        } catch (Exception e) {
            error = e;
        }
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        frame.savedClient = null;
        frame.firstCallback = null;
        frame.secondCallback = null;
        frame.label = 3;
        if (handleErrorDefaults(apiClient, tag, error, errorCallback, null, frame, 8) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetches release information with a client built with auth true and passes the callback
     * either the decoded Release from a 200 response or, on any failure, a new empty Release. It
     * never calls handleError and never hands status codes or messages to the caller. Labels are 0
     * at start, 1 after the request and 2 after decoding the body.
     */
    public final Object fetchRelease(Function1<? super Release, Unit> callback, Continuation continuation) {
        Function1 releaseCallback = callback;
        ReleaseContinuation frame;
        if (continuation instanceof ReleaseContinuation && (((ReleaseContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReleaseContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReleaseContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Only labels 0 to 2 exist here, because failures are handled without suspending.
        if (label != 0 && label != 1 && label != 2) {
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            throw new IllegalStateException(message);
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
        }
        try {
            if (label == 2) {
                releaseCallback = frame.callback;
                ResultKt.throwOnFailure(result);
            } else {
                ApiClient apiClient;
                if (label == 0) {
                    HttpClient httpClient = createClient(true);
                    ReleaseResource releaseResource = new ReleaseResource();
                    Resources resources = HttpClientPluginKt.plugin(httpClient, io.ktor.client.plugins.resources.Resources.INSTANCE);
                    HttpRequestBuilder builder = new HttpRequestBuilder();
                    ResourcesFormat format = resources.getResourcesFormat();
                    URLBuilder url = builder.getUrl();
                    UrlBuilderKt.href(format, ReleaseResource.Serializer.instance, releaseResource, url);
                    builder.setMethod(HttpMethod.Companion.getGet());
                    HttpStatement statement = new HttpStatement(builder, httpClient);
                    // At label 1 savedObject holds this instance; at label 2 it holds the callback
                    // instead, and only callback is read back there.
                    frame.savedObject = this;
                    frame.callback = callback;
                    frame.label = 1;
                    result = statement.execute(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    // Set here only when the request did not suspend; a resumed call restores it
                    // from savedObject.
                    apiClient = this;
                } else {
                    releaseCallback = frame.callback;
                    apiClient = (ApiClient) frame.savedObject;
                    ResultKt.throwOnFailure(result);
                }
                HttpResponse response = (HttpResponse) result;
                response.getCall().getClient().close();
                if (!Intrinsics.areEqual(response.getStatus(), HttpStatusCode.Companion.getOK())) {
                    // A non-200 status is thrown as an exception carrying the formatted message,
                    // which the catch below turns into the empty-Release fallback, so the text is
                    // never shown.
                    String string = apiClient.context.getString(R.string.error_server, response.getStatus().getDescription() + " (" + response.getStatus().getValue() + ")");
                    throw new Exception(string);
                }
                HttpClientCall call = response.getCall();
                KType kotlinType = Reflection.typeOf(Release.class);
                Type javaType = TypesJVMKt.getJavaType(kotlinType);
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(Release.class);
                TypeInfo typeInfo = new TypeInfo(kotlinClass, javaType, kotlinType);
                frame.savedObject = releaseCallback;
                frame.callback = releaseCallback;
                frame.label = 2;
                result = call.bodyNullable(typeInfo, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A null body throws, so it also ends in the fallback.
            if (result == null) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                throw new NullPointerException(message);
            }
            releaseCallback.invoke((Release) result);
            return Unit.INSTANCE;
        } catch (Exception ignored) {
            // Any failure falls back to an empty release below
        }
        // Release() with no arguments is what the callback receives for network errors, bad
        // statuses and undecodable bodies alike.
        releaseCallback.invoke(new Release());
        return Unit.INSTANCE;
    }
}
