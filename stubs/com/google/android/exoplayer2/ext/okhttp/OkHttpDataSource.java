/*
 * Fetches each data spec over one OkHttp call, with the factory's headers, then
 * setRequestProperty's, then the spec's (a later same-named header replaces an earlier one), a
 * Range header and the user agent, and streams the body while counting bytes. It never sends
 * Accept-Encoding: identity, whatever the spec's gzip flag, unlike the extension, which does
 * unless the flag allows gzip.
 */
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;

/**
 * Stand-in for ExoPlayer's OkHttp extension, which the registry doesn't serve for 2.14.2. The player builds it with
 * its OkHttp client, the channel's user agent and its headers; each data source fetches the data spec's range with
 * them and hands the body on. Replace it with the extension when that can be had.
 */
public final class OkHttpDataSource extends BaseDataSource implements HttpDataSource {

    /** Makes the player's data sources over one client, user agent and set of headers. */
    public static final class Factory extends HttpDataSource.BaseFactory {
        private final Call.Factory client;
        private String userAgent;

        public Factory(Call.Factory client) {
            this.client = client;
        }

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        @Override
        protected OkHttpDataSource createDataSourceInternal(RequestProperties headers) {
            return new OkHttpDataSource(client, userAgent, headers);
        }
    }

    private final Call.Factory client;
    private final String userAgent;
    private final RequestProperties factoryHeaders;
    private final RequestProperties ownHeaders = new RequestProperties();

    private Response response;
    private InputStream body;
    /** Bytes still to hand on, or C.LENGTH_UNSET until the body ends. */
    private long left;

    private OkHttpDataSource(Call.Factory client, String userAgent, RequestProperties factoryHeaders) {
        super(true);
        this.client = client;
        this.userAgent = userAgent;
        this.factoryHeaders = factoryHeaders;
    }

    @Override
    public long open(DataSpec spec) throws HttpDataSourceException {
        transferInitializing(spec);
        Request.Builder request = new Request.Builder().url(spec.uri.toString());
        for (Map<String, String> headers : List.of(factoryHeaders.getSnapshot(), ownHeaders.getSnapshot(), spec.httpRequestHeaders)) {
            headers.forEach(request::header);
        }
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        if (spec.position != 0 || spec.length != C.LENGTH_UNSET) {
            request.header("Range", "bytes=" + spec.position + "-"
                    + (spec.length == C.LENGTH_UNSET ? "" : String.valueOf(spec.position + spec.length - 1)));
        }
        RequestBody content = spec.httpBody != null ? RequestBody.create(spec.httpBody)
                : spec.httpMethod == DataSpec.HTTP_METHOD_POST ? RequestBody.create(new byte[0]) : null;
        request.method(spec.getHttpMethodString(), content);
        try {
            response = client.newCall(request.build()).execute();
        } catch (IOException e) {
            throw new HttpDataSourceException(e, spec, HttpDataSourceException.TYPE_OPEN);
        }
        if (!response.isSuccessful()) {
            InvalidResponseCodeException refused = new InvalidResponseCodeException(response.code(), response.message(),
                    response.headers().toMultimap(), spec);
            release();
            throw refused;
        }
        // a server that answers a range with the whole file (200): drop what comes before the position
        long skipped = response.code() == 200 ? spec.position : 0;
        BufferedSource source = response.body().source();
        try {
            source.skip(skipped);
        } catch (IOException e) {
            release();
            throw new HttpDataSourceException(e, spec, HttpDataSourceException.TYPE_OPEN);
        }
        body = source.inputStream();
        long length = response.body().contentLength();
        left = spec.length != C.LENGTH_UNSET ? spec.length : length == -1 ? C.LENGTH_UNSET : length - skipped;
        transferStarted(spec);
        return left;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        if (left == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        int read;
        try {
            read = body.read(buffer, offset, left == C.LENGTH_UNSET ? readLength : (int) Math.min(readLength, left));
        } catch (IOException e) {
            // A read failure carries a null data spec in this stub, where the extension passes the
            // spec that was opened.
            throw new HttpDataSourceException(e, null, HttpDataSourceException.TYPE_READ);
        }
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        if (left != C.LENGTH_UNSET) {
            left -= read;
        }
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public int getResponseCode() {
        return response == null ? -1 : response.code();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return response == null ? Collections.emptyMap() : response.headers().toMultimap();
    }

    @Override
    public void close() {
        if (body != null) {
            transferEnded();
        }
        release();
    }

    private void release() {
        if (response != null) {
            response.close();
        }
        response = null;
        body = null;
    }

    @Override
    public void setRequestProperty(String name, String value) {
        ownHeaders.set(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        ownHeaders.remove(name);
    }

    @Override
    public void clearAllRequestProperties() {
        ownHeaders.clear();
    }
}
