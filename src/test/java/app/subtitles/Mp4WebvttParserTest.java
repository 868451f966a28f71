/*
 * Builds a WebVTT-in-MP4 sample out of nested boxes and checks that decoding it yields one event
 * at time 0 holding one cue per cue box, with cue settings applied and markup turned into spans.
 * box() and text() produce each box's bytes, and the test concatenates them into the sample.
 */
package app.subtitles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.StyleSpan;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ExoPlayer text: the WebVTT-in-MP4 decoder on a sample the test builds. */
@RunWith(RobolectricTestRunner.class)
public class Mp4WebvttParserTest {
    /**
     * Writes a 4-byte big-endian size that counts the 8-byte header plus the body, then the type
     * as ASCII, then the children back to back; box("vtte") is 8 bytes declaring size 8. A type
     * that is not 4 ASCII characters would leave the declared size wrong.
     */
    static byte[] box(String type, byte[]... children) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] child : children) {
            body.writeBytes(child);
        }
        return ByteBuffer.allocate(8 + body.size()).putInt(8 + body.size()).put(type.getBytes(StandardCharsets.US_ASCII)).put(body.toByteArray()).array();
    }

    static byte[] text(String type, String text) {
        return box(type, text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void decodesCueBoxesWithSettingsAndMarkup() throws Exception {
        // The anonymous subclass's initializer appends three top-level boxes: a cue with settings
        // and payload, an empty vtte box, and a cue with payload only.
        byte[] sample = new ByteArrayOutputStream() {{
            writeBytes(box("vttc", text("sttg", "align:start line:0"), text("payl", "<b>Hello</b> &amp; bye")));
            writeBytes(box("vtte"));
            writeBytes(box("vttc", text("payl", "plain")));
        }}.toByteArray();

        Mp4WebvttParser parser = new Mp4WebvttParser();
        try {
            // The false third argument asks for no reset; the vtte box adds no cue, so the single
            // event at time 0 holds two cues and nothing is shown before it.
            Subtitle subtitle = parser.decode(sample, sample.length, false);
            assertEquals("Mp4WebvttDecoder", parser.getName());
            assertEquals(1, subtitle.getEventTimeCount());
            assertEquals(0L, subtitle.getEventTime(0));
            assertTrue(subtitle.getCues(-1).isEmpty());

            List<Cue> cues = subtitle.getCues(0);
            assertEquals(2, cues.size());
            Cue first = cues.get(0);
            assertEquals("Hello & bye", first.text.toString());
            StyleSpan[] bold = ((Spanned) first.text).getSpans(0, first.text.length(), StyleSpan.class);
            assertEquals(1, bold.length);
            assertEquals(Typeface.BOLD, bold[0].getStyle());
            assertEquals(Layout.Alignment.ALIGN_NORMAL, first.textAlignment);
            assertEquals(0f, first.line, 0f);
            assertEquals("plain", cues.get(1).text.toString());
            assertEquals(Layout.Alignment.ALIGN_CENTER, cues.get(1).textAlignment);
        } finally {
            // Sits in finally so the decoder is released even when an assertion fails.
            parser.release();
        }
    }
}
