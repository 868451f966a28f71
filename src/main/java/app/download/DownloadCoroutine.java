/*
 * Runs the body-copy step of a download in a coroutine that DownloadResponseCallback launches on
 * the Downloader's IO scope. invokeSuspend streams the response body into downloader.file in 4 KB
 * chunks and reports percent progress to the progress listener. It then calls the DownloadCallback
 * once: with the file on success, or with downloader.lastError otherwise. The Downloader is shared
 * state, and its file, listeners and lastError are read and written here.
 */
package app.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.adapters.DownloadProgressListener;

import retrofit2.Response;

import app.update.DownloadCallback;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

@DebugMetadata(c = "gh.example.libs.Downloader$start$1$onResponse$1", f = "Downloader.kt", l = {}, m = "invokeSuspend")
public final class DownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response<ResponseBody> response;
    public final Downloader downloader;

    public DownloadCoroutine(Response<ResponseBody> response, Downloader downloader, Continuation completion) {
        // Arity 2 matches the (scope, continuation) shape that launch invokes.
        super(2, completion);
        this.response = response;
        this.downloader = downloader;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance holding the same captured response and downloader.
        return new DownloadCoroutine(this.response, this.downloader, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DownloadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows a failure the coroutine was resumed with before any work starts.
            ResultKt.throwOnFailure(obj);
            ResponseBody body = this.response.body();
            Downloader downloader = this.downloader;
            Boolean completed;
            if (body != null) {
                // contentLength is -1 when the length is unknown, and the percent guard below then
                // reports 0 throughout.
                long length = body.contentLength();
                DownloadProgressListener progressListener = downloader.progressListener;
                boolean written = false;
                if (progressListener != null) {
                    // Reports 0 before the first read so progress starts from zero.
                    progressListener.onProgress(0);
                }

                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    byte[] buffer = new byte[4096];
                    inputStream = body.source().inputStream();
                    // Opening the stream truncates any existing file at that path.
                    outputStream = new FileOutputStream(downloader.file);
                    long downloaded = 0L;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                        downloaded += read;
                        // Multiplying before dividing keeps precision in long arithmetic: 1,500 of
                        // 6,000 bytes gives 150000 / 6000 = 25.
                        int percent = length > 0 ? (int) (100 * downloaded / length) : 0;
                        DownloadProgressListener listener = downloader.progressListener;
                        if (listener != null) {
                            listener.onProgress(percent);
                        }
                        File file = downloader.file;
                        Log.d("Downloader",
                                (file != null ? file.getName() : null) + ": downloaded " + downloaded + " / "
                                + length + " ( " + percent + "% )");
                    }
                    outputStream.flush();
                    // written turns true only after every read and the flush finish without an
                    // IOException.
                    written = true;
                } catch (IOException e) {
                    // The IOException replaces lastError so the failure callback below can pass it
                    // on.
                    downloader.lastError = e;
                    String message = e.getMessage();
                    Log.e("Downloader", message == null ? "fail to write" : message);
                } finally {
                    // Both streams are closed whether copying succeeded or not. A failure while
                    // closing propagates out through the outer catch.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
                completed = written;
            } else {
                // With no body, completed stays null, which the check below treats as failure.
                completed = null;
            }

            // areEqual sends both null and FALSE to the failure branch.
            if (Intrinsics.areEqual(completed, Boolean.TRUE)) {
                DownloadCallback callback = downloader.callback;
                if (callback != null) {
                    callback.onComplete(downloader.file, null);
                }
            } else {
                DownloadCallback callback = downloader.callback;
                if (callback != null) {
                    // When no copy error occurred, lastError is still the message-less IOException
                    // the Downloader constructor set.
                    callback.onComplete(null, downloader.lastError);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from close, leaves the method
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets the caller write
        // throw so its own path ends there.
        throw (T) thrown;
    }
}
