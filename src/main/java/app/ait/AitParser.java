/*
 * Decodes a DVB application information table section into AitApplication entries for ExoPlayer.
 * decode walks the section with a bit cursor and skips the fixed-width header fields. For each
 * application loop entry it keeps the control code and joins two descriptor strings into a URL. It
 * returns Metadata only when at least one application yielded both parts. Any other table id, or
 * no complete entry, yields null.
 */
package app.ait;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTableDecoder;
import com.google.android.exoplayer2.util.ParsableBitArray;

import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class AitParser extends SimpleMetadataDecoder {
    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        ArrayList entries = null;
        // The first byte is taken as the table id, and any other id skips parsing entirely.
        if (buffer.get() == AppInfoTableDecoder.APPLICATION_INFORMATION_TABLE_ID) {
            byte[] array = buffer.array();
            int limit = buffer.limit();
            // The cursor starts again at byte 0 of the backing array, so the 12 skipped bits are
            // the table id and the flag bits before the 12-bit section length.
            ParsableBitArray bits = new ParsableBitArray(array, limit);
            bits.skipBits(12);
            // The section length counts the bytes after the length field, so adding the current
            // byte position (3) gives the section's end. The last 4 bytes, the CRC, are left out
            // of the loop bound: a length of 100 gives sectionEnd 103 and entriesEnd 99.
            int sectionEnd = bits.readBits(12) + bits.getBytePosition();
            int entriesEnd = sectionEnd - 4;
            // These are the 44 bits between the section length and the common descriptors length.
            // The next line skips the common descriptors by their byte count.
            bits.skipBits(44);
            bits.skipBytes(bits.readBits(12));
            // These 16 bits hold the application loop length, which is not used, because the
            // CRC-based bound ends the loop instead.
            bits.skipBits(16);
            ArrayList applications = new ArrayList();
            while (bits.getBytePosition() < entriesEnd) {
                // Skips the 48-bit application identifier that comes before the control code.
                bits.skipBits(48);
                int controlCode = bits.readBits(8);
                bits.skipBits(4);
                // The application's descriptor length becomes an end offset the same way the
                // section end did.
                int descriptorsEnd = bits.readBits(12) + bits.getBytePosition();
                String urlBase = null;
                String urlExtension = null;
                // The URL is the concatenation of the strings read from descriptors with tag 2 and tag 21
                while (bits.getBytePosition() < descriptorsEnd) {
                    int tag = bits.readBits(8);
                    int length = bits.readBits(8);
                    // Computed after the tag and length bytes are read, so descriptorEnd points
                    // just past this descriptor's payload.
                    int descriptorEnd = bits.getBytePosition() + length;
                    if (tag == 2) {
                        // A 16-bit protocol id followed by an 8-bit label. Only id 3 has URL bases
                        // read from it.
                        int subType = bits.readBits(16);
                        bits.skipBits(8);
                        if (subType == 3) {
                            // Each pass reads a length-prefixed ASCII URL base and then skips a
                            // counted list of length-prefixed strings. If there are several bases,
                            // the last one read wins.
                            while (bits.getBytePosition() < descriptorEnd) {
                                int baseLength = bits.readBits(8);
                                Charset charset = Charsets.US_ASCII;
                                byte[] baseBytes = new byte[baseLength];
                                bits.readBytes(baseBytes, 0, baseLength);
                                urlBase = new String(baseBytes, charset);
                                int skipCount = bits.readBits(8);
                                for (int i = 0; i < skipCount; i++) {
                                    bits.skipBytes(bits.readBits(8));
                                }
                            }
                        }
                    } else if (tag == 21) {
                        // The whole tag-21 payload is the URL extension, and a later tag-21
                        // descriptor replaces an earlier one.
                        Charset charset = Charsets.US_ASCII;
                        byte[] extensionBytes = new byte[length];
                        bits.readBytes(extensionBytes, 0, length);
                        urlExtension = new String(extensionBytes, charset);
                    }
                    // Jumping to descriptorEnd resyncs after every descriptor however much was
                    // read, so unknown tags and unread bytes are passed over.
                    bits.setPosition(descriptorEnd * 8);
                }
                // Likewise lands exactly on the next application entry, even if the descriptors
                // were shorter or malformed.
                bits.setPosition(descriptorsEnd * 8);
                if (urlBase != null && urlExtension != null) {
                    applications.add(new AitApplication(urlBase.concat(urlExtension), controlCode));
                }
            }
            entries = applications;
        }
        // An empty application list is treated the same as no table: the result is null.
        if (entries != null && !entries.isEmpty()) {
            return new Metadata(entries);
        }
        return null;
    }

    public AitParser() {
        super();
    }
}
