package app.download;

import S2.B_2;
import S2.DownloadStateListener;

import S7.z_2;

import T2.DownloadListener;

import android.util.Log;

import java.nio.charset.Charset;

import lu.xu.ry.UpdaterActivity;

import m7.C_2;
import m7.t_2;

import r0.StringDecryptor;

public final class DownloadCallback implements S7.d_2<C_2> {
    public final Downloader downloader;

    public DownloadCallback(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void i(S7.b_2<C_2> call, Throwable t) {
        A6.m_2.f(call, "call");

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

        A6.m_2.f(call, "call");
        if (call.d()) {
            Log.d("Downloader", "operation has been cancelled");
            DownloadStateListener uiHost = this.downloader.uiHost;
            if (uiHost != null) {
                String argumentName = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                UpdaterActivity activity = (UpdaterActivity) uiHost.activity;
                A6.m_2.f(activity, argumentName);

                String uiText = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                activity.runOnUiThread(new B_2(activity, 3, uiText));

                Runnable onComplete = new F3.l_2(7, activity);
                activity.runOnUiThread(onComplete);
            }
        } else {
            if (response.a.c()) {
                Downloader scope = this.downloader;
                l4.a_2.L(scope, null, null, new DownloadCoroutine(response, scope, null), 3);
            } else {
                m7.B_2 errorBody = response.c;
                if (errorBody != null) {
                    B7.f_2 body = errorBody.g;
                    try {
                        t_2 contentType = errorBody.e;
                        Charset charset;
                        // Resolve the charset from the content type parameters, falling back to the default
                        if (contentType != null) {
                            charset = I6.a_2.b;
                            String[] parameters = contentType.c;
                            int lastIndex = D3.i_2.w(0, parameters.length - 1, 2);
                            String charsetName;
                            search: {
                                if (lastIndex >= 0) {
                                    int index = 0;
                                    while (true) {
                                        if (I6.p_2.c0(parameters[index], "charset", true)) {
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
                                charset = I6.a_2.b;
                            }
                        } else {
                            charset = I6.a_2.b;
                        }
                        Charset bodyCharset = n7.b_2.t(body, charset);
                        str = body.C(body.f, bodyCharset);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            x6.a_2.a(body, th);
                        }
                    }
                    x6.a_2.a(body, null);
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
