/*
 * Decodes a metadata buffer into exactly one event message: decode wraps the buffer's bytes, and
 * readEventMessage parses scheme, value, duration, id and the trailing payload from them in that
 * order.
 */
package app.media.decode;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public final class MediaDecoder extends SimpleMetadataDecoder {
    // Reads two strings, two longs and then takes the remaining bytes as the payload.
    public static EventMessage readEventMessage(ParsableByteArray reader) {
        String schemeIdUri = reader.readNullTerminatedString();
        // Fails with a NullPointerException if no string could be read.
        Objects.requireNonNull(schemeIdUri);
        String value = reader.readNullTerminatedString();
        Objects.requireNonNull(value);
        long durationMs = reader.readLong();
        long id = reader.readLong();
        // The payload is every byte from the current read position up to the limit; with a limit
        // of 40 and 30 header bytes consumed, it is 10 bytes.
        byte[] messageData = Arrays.copyOfRange(reader.getData(), reader.getPosition(), reader.limit());
        return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
    }

    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Reads the backing array directly, so the buffer must be array-backed; parsing starts at
        // index 0 regardless of the buffer's position and stops at its limit.
        byte[] data = buffer.array();
        int limit = buffer.limit();
        Metadata.Entry[] entries = {readEventMessage(new ParsableByteArray(data, limit))};
        return new Metadata(entries);
    }

    public MediaDecoder() {
        super();
    }
}
