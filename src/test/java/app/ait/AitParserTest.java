package app.ait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ExoPlayer metadata: the DVB application information table decoder on a section the test builds. */
@RunWith(RobolectricTestRunner.class)
public class AitParserTest {
    static Metadata decode(byte[] section) {
        MetadataInputBuffer input = new MetadataInputBuffer();
        input.ensureSpaceForWrite(section.length);
        input.data.put(section);
        // Flipped so the decoder reads from the first written byte.
        input.flip();
        return new AitParser().decode(input);
    }

    /** One application whose URL base (transport protocol descriptor, HTTP) and extension (location) are given. */
    static byte[] section(int tableId, int controlCode, String base, String extension) {
        ByteArrayOutputStream app = new ByteArrayOutputStream();
        app.writeBytes(new byte[6]); // organisation and application id
        app.write(controlCode);
        byte[] baseBytes = base.getBytes(StandardCharsets.US_ASCII);
        byte[] extensionBytes = extension.getBytes(StandardCharsets.US_ASCII);
        int descriptorsLength = (2 + 5 + baseBytes.length) + (2 + extensionBytes.length);
        // The high four bits are reserved and set, and the length takes the low 12 bits.
        app.write(0xF0 | (descriptorsLength >> 8));
        app.write(descriptorsLength & 0xFF);
        app.write(2); // transport protocol descriptor
        // Protocol id (2 bytes), label, base length and extension count add up to 5 bytes.
        app.write(5 + baseBytes.length);
        app.write(0);
        app.write(3); // protocol 3: HTTP
        app.write(0); // label
        app.write(baseBytes.length);
        app.writeBytes(baseBytes);
        app.write(0); // no URL extensions
        app.write(21); // simple application location descriptor
        app.write(extensionBytes.length);
        app.writeBytes(extensionBytes);
        byte[] apps = app.toByteArray();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The 9 bytes are the 7 header bytes and the 2-byte application loop length. In the first
        // test the application is 6+1+2+43 = 52 bytes, so the length is 65.
        int sectionLength = 9 + apps.length + 4; // header after the length field, applications, CRC
        out.write(tableId);
        // The section syntax indicator and reserved bits are set above the 12-bit length.
        out.write(0xB0 | (sectionLength >> 8));
        out.write(sectionLength & 0xFF);
        out.writeBytes(new byte[] {0, 0x10, (byte) 0xC1, 0, 0, (byte) 0xF0, 0}); // type, version, numbers, no common descriptors
        out.write(0xF0 | (apps.length >> 8));
        out.write(apps.length & 0xFF);
        out.writeBytes(apps);
        out.writeBytes(new byte[4]); // CRC
        return out.toByteArray();
    }

    @Test
    public void readsTheApplicationUrlAndControlCode() {
        // 0x74 is the table id of an application information table.
        Metadata metadata = decode(section(0x74, 1, "http://example.test/app/", "index.html"));
        assertEquals(1, metadata.length());
        AitApplication application = (AitApplication) metadata.get(0);
        assertEquals(1, application.controlCode);
        // The URL is the base followed directly by the location's extension.
        assertEquals("http://example.test/app/index.html", application.url);
    }

    @Test
    public void otherTablesGiveNothing() {
        // Any other table id makes the decoder return null rather than empty metadata.
        assertNull(decode(section(0x42, 1, "http://example.test/", "a.html")));
    }
}
