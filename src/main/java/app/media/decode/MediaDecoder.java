package app.media.decode;

import W3.x_2;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import p3.a_2;
import p3.c_2;

public final class MediaDecoder extends K0.b_2 {
    // Reads two strings, two longs and then takes the remaining bytes as the payload.
    public static MediaRecord readRecord(x_2 reader) {
        String title = reader.l();
        Objects.requireNonNull(title);
        String artist = reader.l();
        Objects.requireNonNull(artist);
        long startAt = reader.k();
        long endAt = reader.k();
        // The payload is everything from the reader's current position up to its limit, copied so
        // the record does not share the input array.
        byte[] cover = Arrays.copyOfRange(reader.a, reader.b, reader.c);
        return new MediaRecord(title, artist, startAt, endAt, cover);
    }

    @Override
    public final a_2 d0(c_2 requestor, ByteBuffer buffer) {
        byte[] data = buffer.array();
        int limit = buffer.limit();
        // Only bytes up to the buffer's limit are handed to the reader, and every buffer yields
        // exactly one record.
        a_2.b_2[] entries = {readRecord(new x_2(data, limit))};
        return new a_2(entries);
    }

    public MediaDecoder() {
        super(0);
    }
}
