/*
 * Splits CSS-like text held in a byte reader into tokens. Whitespace and slash-star comments are
 * skipped, and then either a run of identifier characters or, failing that, a single byte forms
 * the token. Each read moves the reader past what it consumed, and the caller's StringBuilder is
 * cleared and reused.
 */
package app.subtitles;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.regex.Pattern;

public final class VttTokenReader {

    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");

    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public final ParsableByteArray buffer = new ParsableByteArray();

    public final StringBuilder builder = new StringBuilder();

    public VttTokenReader() {
    }

    /**
     * Collects the longest run of ASCII letters, digits, '#', '-', '.' and '_' and skips exactly
     * that many bytes; if the first byte is none of these, it returns an empty string.
     */
    public static String readIdentifier(ParsableByteArray reader, StringBuilder sb) {
        sb.setLength(0);
        int position = reader.getPosition();
        int limit = reader.limit();
        boolean done = false;
        while (position < limit && !done) {
            char current = (char) reader.getData()[position];
            if ((current < 'A' || current > 'Z') && ((current < 'a' || current > 'z') && ((current < '0' || current > '9') && current != '#' && current != '-' && current != '.' && current != '_'))) {
                done = true;
            } else {
                position++;
                sb.append(current);
            }
        }
        reader.skipBytes(position - reader.getPosition());
        return sb.toString();
    }

    public static String readToken(ParsableByteArray reader, StringBuilder sb) {
        String token;
        skipWhitespaceAndComments(reader);
        // Null means only whitespace or comments remained.
        if (reader.bytesLeft() == 0) {
            return null;
        }
        String identifier = readIdentifier(reader, sb);
        if (!"".equals(identifier)) {
            token = identifier;
        } else {
            // With no identifier here, one byte (0 to 255) becomes a one-char token such as "{" or
            // ":".
            int next = reader.readUnsignedByte();
            char[] chars = Character.toChars(next);
            token = new String(chars, 0, chars.length);
        }
        return token;
    }

    /**
     * Repeats until a byte is neither whitespace nor the start of a comment, so runs of spaces and
     * comments are all consumed.
     */
    public static void skipWhitespaceAndComments(ParsableByteArray reader) {
        boolean skipping = true;
        while (reader.bytesLeft() > 0 && skipping) {
            int position = reader.getPosition();
            byte[] data = reader.getData();
            byte current = data[position];
            char currentChar = (char) current;
            if (currentChar == '\t' || currentChar == '\n' || currentChar == '\f' || currentChar == '\r' || currentChar == ' ') {
                reader.skipBytes(1);
                continue;
            }
            int limit = reader.limit();
            int index = position + 2;
            // a "/*" opens a block comment that runs to the next "*/" or to the end
            if (index <= limit && current == 47 && data[position + 1] == 42) {
                while (true) {
                    int next = index + 1;
                    if (next >= limit) {
                        break;
                    }
                    if ((char) data[index] == '*' && (char) data[next] == '/') {
                        index += 2;
                        limit = index;
                        continue;
                    }
                    index = next;
                }
                reader.skipBytes(limit - reader.getPosition());
                continue;
            }
            skipping = false;
        }
    }
}
