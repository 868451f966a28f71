package app.subtitles;

import captions.Caption;
import captions.CaptionDecodeException;
import captions.CaptionTrack;
import captions.SimpleCaptionDecoder;
import charsets.TextCharsets;
import media.NetworkMonitor;
import util.ByteReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

public final class Mp4WebvttParser extends SimpleCaptionDecoder {

    public final ByteReader buffer;

    public Mp4WebvttParser() {
        super("");
        this.buffer = new ByteReader();
    }

    @Override
    public final CaptionTrack decode(int length, boolean reset, byte[] data) throws CaptionDecodeException {
        ByteReader reader = this.buffer;
        reader.reset(data, length);
        ArrayList cues = new ArrayList<>();
        while (reader.bytesLeft() > 0) {
            if (reader.bytesLeft() < 8) {
                throw new CaptionDecodeException("Incomplete Mp4Webvtt Top Level box header found.");
            }
            int boxSize = reader.readInt();
            if (boxSize < 8 || boxSize - 8 > reader.bytesLeft() - 4) {
                throw new CaptionDecodeException("Invalid Mp4Webvtt Top Level box size found.");
            }
            // 'vttc' cue box
            if (reader.readInt() == 1987343459) {
                int remaining = boxSize - 8;
                CharSequence text = null;
                Caption.Builder builder = null;
                while (remaining > 0) {
                    if (remaining < 8) {
                        throw new CaptionDecodeException("Incomplete vtt cue box header found.");
                    }
                    int childSize = reader.readInt();
                    int childType = reader.readInt();
                    remaining -= 8;
                    int payloadSize = childSize - 8;
                    if (childSize < 8 || payloadSize > remaining) {
                        throw new CaptionDecodeException("Invalid vtt cue box size found.");
                    }
                    String payload = new String(reader.data, reader.position, payloadSize, TextCharsets.UTF_8);
                    reader.skip(payloadSize);
                    remaining -= payloadSize;
                    // 'sttg' settings box
                    if (childType == 1937011815) {
                        CueParser.CueInfoBuilder cueInfo = new CueParser.CueInfoBuilder();
                        CueParser.parseSettings(payload, cueInfo);
                        builder = cueInfo.toCueBuilder();
                        continue;
                    }
                    // 'payl' text box
                    if (childType == 1885436268) {
                        text = CueParser.parseText(null, payload.trim(), Collections.emptyList());
                    }
                }
                if (text == null) {
                    text = "";
                }
                Caption cue;
                if (builder != null) {
                    builder.text = text;
                    cue = builder.build();
                } else {
                    Pattern pattern = CueParser.HEADER_PATTERN;
                    CueParser.CueInfoBuilder cueInfo = new CueParser.CueInfoBuilder();
                    cueInfo.text = text;
                    cue = cueInfo.toCueBuilder().build();
                }
                cues.add(cue);
            } else {
                reader.skip(boxSize - 8);
            }
        }
        return new NetworkMonitor(cues);
    }
}
