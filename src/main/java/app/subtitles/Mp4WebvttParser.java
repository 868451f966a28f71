/*
 * Decodes one sample of MP4-boxed WebVTT into cues by walking its top-level boxes. Each cue box
 * holds child boxes: a settings box gives the cue's layout and a payload box gives its text. Other
 * top-level boxes are skipped. Both payloads go through ExoPlayer's public WebVTT cue parser by
 * way of parseCue. A short header, or a size that overruns the data, raises
 * SubtitleDecoderException.
 */
package app.subtitles;

import app.media.track.TrackNameFormatter;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.webvtt.WebvttCueParser;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.common.base.Charsets;

import java.util.ArrayList;
import java.util.Collections;

public final class Mp4WebvttParser extends SimpleSubtitleDecoder {

    public final ParsableByteArray buffer;

    public Mp4WebvttParser() {
        super("Mp4WebvttDecoder");
        this.buffer = new ParsableByteArray();
    }

    @Override
    public final Subtitle decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        ParsableByteArray reader = this.buffer;
        reader.reset(data, length);
        ArrayList cues = new ArrayList<>();
        while (reader.bytesLeft() > 0) {
            if (reader.bytesLeft() < 8) {
                throw new SubtitleDecoderException("Incomplete Mp4Webvtt Top Level box header found.");
            }
            int boxSize = reader.readInt();
            // boxSize counts its 8-byte header, whose 4-byte size field is already read, so the
            // body must fit after the 4-byte type; e.g. boxSize 20 needs at least 16 bytes left.
            if (boxSize < 8 || boxSize - 8 > reader.bytesLeft() - 4) {
                throw new SubtitleDecoderException("Invalid Mp4Webvtt Top Level box size found.");
            }
            // 'vttc' cue box
            if (reader.readInt() == 1987343459) {
                int remaining = boxSize - 8;
                CharSequence text = null;
                Cue.Builder builder = null;
                while (remaining > 0) {
                    if (remaining < 8) {
                        throw new SubtitleDecoderException("Incomplete vtt cue box header found.");
                    }
                    int childSize = reader.readInt();
                    int childType = reader.readInt();
                    remaining -= 8;
                    int payloadSize = childSize - 8;
                    // childSize includes its 8-byte header, already taken off remaining, so only
                    // the payload has to fit.
                    if (childSize < 8 || payloadSize > remaining) {
                        throw new SubtitleDecoderException("Invalid vtt cue box size found.");
                    }
                    // The string is decoded straight from the backing array and then skipped,
                    // because this constructor does not move the reader.
                    String payload = new String(reader.getData(), reader.getPosition(), payloadSize, Charsets.UTF_8);
                    reader.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // 'sttg' settings box
                    if (childType == 1937011815) {
                        // Settings are parsed with empty text; a later settings box in the same
                        // cue replaces this builder.
                        builder = parseCue(payload, "").buildUpon();
                        continue;
                    }
                    // 'payl' text box
                    if (childType == 1885436268) {
                        text = parseCue("", payload.trim()).text;
                    }
                }
                if (text == null) {
                    text = "";
                }
                Cue cue;
                if (builder != null) {
                    builder.setText(text);
                    cue = builder.build();
                } else {
                    // Without a settings box, the cue still gets the parser's default layout from
                    // a block with empty settings.
                    cue = parseCue("", "").buildUpon().setText(text).build();
                }
                cues.add(cue);
            } else {
                reader.skipBytes(boxSize - 8);
            }
        }
        return new TrackNameFormatter(0, cues);
    }

    // WebvttCueParser keeps its settings and text parsers package-private; its public parseCue reads both from a
    // cue block, so the box payloads are handed to it as one.
    private static Cue parseCue(String settings, String text) {
        // The zero timestamps only satisfy cue-block syntax; only the returned cue is used, not
        // its timing.
        byte[] block = ("00:00.000 --> 00:00.000 " + settings + "\n" + text + "\n").getBytes(Charsets.UTF_8);
        return WebvttCueParser.parseCue(new ParsableByteArray(block), Collections.emptyList()).cue;
    }
}
