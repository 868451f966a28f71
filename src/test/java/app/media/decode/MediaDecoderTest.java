/*
 * Builds one emsg body by hand, wraps it in a MetadataInputBuffer and checks that MediaDecoder
 * returns a single EventMessage with every field read back.
 */
package app.media.decode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ExoPlayer metadata: the event message (emsg) decoder on a message the test builds. */
@RunWith(RobolectricTestRunner.class)
public class MediaDecoderTest {
    @Test
    public void readsSchemeValueDurationIdAndPayload() {
        ByteBuffer message = ByteBuffer.allocate(64);
        // Scheme and value are null-terminated strings, followed by the duration and id as
        // big-endian 64-bit values, then the raw payload.
        message.put("urn:scte:scte35:2014:bin\0".getBytes(StandardCharsets.UTF_8));
        message.put("1\0".getBytes(StandardCharsets.UTF_8));
        message.putLong(3000L);
        message.putLong(42L);
        message.put(new byte[] {1, 2, 3});
        // 46 bytes were written (25 + 2 + 8 + 8 + 3), so copying exactly that much keeps the
        // unused tail of the 64-byte buffer out of the payload.
        byte[] bytes = new byte[message.position()];
        message.flip();
        message.get(bytes);

        MetadataInputBuffer input = new MetadataInputBuffer();
        input.ensureSpaceForWrite(bytes.length);
        input.data.put(bytes);
        input.flip();
        Metadata metadata = new MediaDecoder().decode(input);

        assertEquals(1, metadata.length());
        EventMessage event = (EventMessage) metadata.get(0);
        assertEquals("urn:scte:scte35:2014:bin", event.schemeIdUri);
        assertEquals("1", event.value);
        assertEquals(3000L, event.durationMs);
        assertEquals(42L, event.id);
        assertArrayEquals(new byte[] {1, 2, 3}, event.messageData);
    }
}
