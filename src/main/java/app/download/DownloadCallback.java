package app.download;

import S2.B_2;
import S2.DownloadStateListener;

import S7.z_2;

import T2.DownloadListener;

import android.util.Log;

import java.nio.charset.Charset;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.internal.ProgressionUtilKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import lu.xu.ry.UpdaterActivity;

import m7.C_2;
import m7.t_2;

import crypto.StringDecryptor;

public final class DownloadCallback implements S7.d_2<C_2> {
    public final Downloader downloader;

    public DownloadCallback(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void i(S7.b_2<C_2> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");

        Exception e = new Exception(t.getMessage() != null ? t.getMessage() : "Failed to download file", t);
        DownloadListener callback = this.downloader.callback;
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
    public final void k(S7.b_2<C_2> call, z_2<C_2> response) {
        String str;

        Intrinsics.checkNotNullParameter(call, "call");
        if (call.d()) {
            Log.d("Downloader", "operation has been cancelled");
            DownloadStateListener uiHost = this.downloader.uiHost;
            if (uiHost != null) {
                String argumentName = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                UpdaterActivity activity = (UpdaterActivity) uiHost.activity;
                Intrinsics.checkNotNullParameter(activity, argumentName);

                String uiText = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                activity.runOnUiThread(new B_2(activity, 3, uiText));

                Runnable onComplete = new F3.l_2(7, activity);
                activity.runOnUiThread(onComplete);
            }
        } else {
            if (response.a.c()) {
                Downloader scope = this.downloader;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadCoroutine(response, scope, null));
            } else {
                m7.B_2 errorBody = response.c;
                if (errorBody != null) {
                    B7.f_2 body = errorBody.g;
                    try {
                        t_2 contentType = errorBody.e;
                        Charset charset;
                        // Resolve the charset from the content type parameters, falling back to the default
                        if (contentType != null) {
                            charset = Charsets.UTF_8;
                            String[] parameters = contentType.c;
                            int lastIndex = ProgressionUtilKt.getProgressionLastElement(0, parameters.length - 1, 2);
                            String charsetName;
                            search: {
                                if (lastIndex >= 0) {
                                    int index = 0;
                                    while (true) {
                                        if (StringsKt.equals(parameters[index], "charset", true)) {
                                            charsetName = parameters[index + 1];
                                            break search;
                                        }
                                        if (index == lastIndex) {
                                            break;
                                        }
                                        index += 2;
                                    }
                                }
                                charsetName = null;
                            }
                            if (charsetName != null) {
                                try {
                                    charset = Charset.forName(charsetName);
                                } catch (IllegalArgumentException ignored) {
                                }
                            }
                            if (charset == null) {
                                charset = Charsets.UTF_8;
                            }
                        } else {
                            charset = Charsets.UTF_8;
                        }
                        Charset bodyCharset = n7.b_2.t(body, charset);
                        str = body.C(body.f, bodyCharset);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(body, th);
                        }
                    }
                    CloseableKt.closeFinally(body, null);
                } else {
                    str = "Failed to download file";
                }

                Exception e = new Exception(str);
                DownloadListener callback = this.downloader.callback;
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
