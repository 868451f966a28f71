/*
 * Retrofit callback for the Downloader's streaming call, which routes its outcome. A failed
 * request or a non-2xx response becomes an Exception passed to the DownloadCallback with no file.
 * A cancelled call only updates the updater screen. A successful response launches
 * DownloadCoroutine on the Downloader's scope to write the body. Screen changes are posted with
 * runOnUiThread.
 */
package app.download;

import app.callbacks.DownloadStateListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.util.Log;

import java.io.Reader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import lu.xu.ry.UpdaterActivity;

import okhttp3.ResponseBody;

import crypto.StringDecryptor;

public final class DownloadResponseCallback implements Callback<ResponseBody> {
    public final Downloader downloader;

    public DownloadResponseCallback(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");

        // Wraps t as the cause and uses its message, or a fixed text when it has none.
        Exception e = new Exception(t.getMessage() != null ? t.getMessage() : "Failed to download file", t);
        app.update.DownloadCallback callback = this.downloader.callback;
        if (callback != null) {
            callback.onComplete(null, e);
        }

        String message = e.getMessage();
        if (message == null) {
            message = "fail";
        }
        Log.e("Downloader", message);
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String errorText;

        Intrinsics.checkNotNullParameter(call, "call");
        // A cancelled call that reaches onResponse changes only the screen and reports nothing to
        // the DownloadCallback.
        if (call.isCanceled()) {
            Log.d("Downloader", "operation has been cancelled");
            DownloadStateListener uiHost = this.downloader.uiHost;
            if (uiHost != null) {
                String argumentName = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                // uiHost.activity must be an UpdaterActivity, or this cast throws
                // ClassCastException.
                UpdaterActivity activity = (UpdaterActivity) uiHost.activity;
                // Throws if the activity is null, with the decrypted text as the parameter name in
                // the message.
                Intrinsics.checkNotNullParameter(activity, argumentName);

                String uiText = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                // Sets the status text and then hides the progress bar, both posted to the UI
                // thread in that order.
                activity.runOnUiThread(() -> activity.binding.statusText.setText(uiText));

                Runnable onComplete = () -> activity.binding.progressBar.setVisibility(android.view.View.GONE);
                activity.runOnUiThread(onComplete);
            }
        } else {
            // isSuccessful is true for HTTP codes 200 through 299.
            if (response.raw().isSuccessful()) {
                Downloader scope = this.downloader;
                // The Downloader is itself the CoroutineScope, so the copy runs on its IO
                // dispatcher and this callback returns at once.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadCoroutine(response, scope, null));
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    // errorBody.string(): the body in its content type's charset
                    Reader body = errorBody.charStream();
                    // Reads the whole error body as text and closes the reader on both paths.
                    // closeFinally rethrows the first exception and adds any close failure to it
                    // as suppressed.
                    try {
                        errorText = TextStreamsKt.readText(body);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(body, th);
                        }
                    }
                    CloseableKt.closeFinally(body, null);
                } else {
                    errorText = "Failed to download file";
                }

                // A 404 whose body reads "Not Found" reaches the callback as Exception("Not
                // Found").
                Exception e = new Exception(errorText);
                app.update.DownloadCallback callback = this.downloader.callback;
                if (callback != null) {
                    callback.onComplete(null, e);
                }

                String logMessage = e.getMessage();
                if (logMessage == null) {
                    logMessage = "fail";
                }
                Log.e("Downloader", logMessage);
            }
        }
    }
}
