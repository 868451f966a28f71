/*
 * String helpers for Base64, regular expressions, hex, digests, HTML stripping and regex group
 * joining. The regex helpers share one scheme: compile with case-insensitive Unicode flags,
 * require the whole input to match, and for group access rerun the match with Kotlin's
 * Regex.matchEntire. On failure firstGroupMatch returns null, replaceGroups returns its input, and
 * digestHex rethrows.
 */
package text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.CharsKt;

import crypto.StringDecryptor;

import kotlin.text.Charsets;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import kotlin.ranges.IntRange;

import android.util.Base64;

import android.text.Html;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class TextUtilsKt {

    /**
     * Bytes come from the platform default charset; DEFAULT inserts line breaks and a trailing
     * newline, while NO_WRAP yields one unbroken line.
     */
    public static final String encodeBase64(String str, boolean noWrap){
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (noWrap) {
            return new String(Base64.encode(str.getBytes(), Base64.NO_WRAP));
        }
        return new String(Base64.encode(str.getBytes(), Base64.DEFAULT));
    }

    public static final String decodeBase64(String str, boolean noWrap){
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Base64.decode throws IllegalArgumentException on malformed input, and the decoded bytes
        // are read back with the platform default charset.
        return new String(Base64.decode(str.getBytes(), noWrap ? Base64.NO_WRAP : Base64.DEFAULT));
    }

    /**
     * Returns capture group 1 of a whole-input match, or null when the input does not match or the
     * group did not take part; e.g. "ID=42" with "id=(\\d+)" gives "42", but "x id=42" gives null.
     */
    public static String firstGroupMatch(String input, String regex) {
        LinkedHashSet options = new LinkedHashSet<>();
        options.add(RegexOption.IGNORE_CASE);
        Iterator iterator = options.iterator();
        int flags = 0;
        while (iterator.hasNext()) {
            flags |= ((RegexOption) iterator.next()).getValue();
        }
        Pattern pattern = Pattern.compile(regex, flags | Pattern.UNICODE_CASE);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(input);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        boolean matches = matcher.matches();
        String group = null;
        // The Java match only decides whether to go on; matchEntire runs it again to expose Kotlin
        // MatchGroups.
        MatchResult matchResult = !matches ? null : new Regex(regex, RegexOption.IGNORE_CASE).matchEntire(input);
        if (matchResult != null) {
            MatchGroup matchGroup = matchResult.getGroups().get(1);
            if (matchGroup != null) {
                group = matchGroup.getValue();
            }
        }
        return group;
    }

    /**
     * Converts each two-character chunk to one byte: "0aFF" gives 0x0A and 0xFF, stored as -1; an
     * odd length leaves a final one-digit chunk, so "abc" gives 0xAB and 0x0C.
     */
    public static final byte[] hexToBytes(String str){
        List<String> list = StringsKt.chunked(str, 2);
        ArrayList byteList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Iterator it = list.iterator(); it.hasNext();) {
            String upperCase = ((String) it.next()).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            CharsKt.checkRadix(16);
            // Non-hex characters make parseInt throw NumberFormatException; an empty string yields
            // an empty array.
            byteList.add(Byte.valueOf((byte) Integer.parseInt(upperCase, 16)));
        }
        return CollectionsKt.toByteArray(byteList);
    }

    /**
     * Check if a string matches the given regex (case-insensitive)
     * @param str The string to check
     * @param regex The regex pattern
     * @return true if the string matches the pattern, false for a null string
     */
    public static boolean matchesRegex(String str, String regex){
        if (str == null) {
            return false;
        }
        LinkedHashSet options = new LinkedHashSet<>();
        options.add(RegexOption.IGNORE_CASE);
        Iterator iterator = options.iterator();
        int flags = 0;
        while (iterator.hasNext()) {
            flags |= ((RegexOption) iterator.next()).getValue();
        }
        Pattern pattern = Pattern.compile(regex, flags | Pattern.UNICODE_CASE);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        // matches() requires the entire string to match, unlike find(); e.g. "abc" does not match
        // "b".
        return pattern.matcher(str).matches();
    }

    /**
     * Converts HTML markup and entities to plain text and trims surrounding whitespace; e.g. "
     * <b>Hi</b> &amp; bye " gives "Hi & bye".
     */
    public static final String stripHtml(String str){
        if (str == null) {
            return null;
        }
        String text = Html.fromHtml(str).toString();
        Pattern compile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(text, "input");
        String replaced = compile.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        return StringsKt.trim(replaced).toString();
    }

    /**
     * Hashes the UTF-8 bytes with the MessageDigest whose algorithm name StringDecryptor supplies,
     * and returns lowercase hex.
     */
    public static final String digestHex(String str){
        try {
            Intrinsics.checkNotNullParameter(str, "<this>");
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(new byte[] {}));
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // Signum 1 keeps the value positive, so no minus sign appears; toString drops leading
            // zero digits, which padStart restores up to 32 characters, while longer results stay
            // as they are.
            String hex = new BigInteger(1, messageDigest.digest(bytes)).toString(16);
            Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
            return StringsKt.padStart(hex, 32, '0');
        } catch (Throwable e) {
            // Failures such as NoSuchAlgorithmException propagate unwrapped through rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Match the input against the pattern and join capture groups 1 to 5 with the separator
     * @param str The original input string
     * @return The joined groups, or the input unchanged when it does not match
     */
    public static final String replaceGroups(String str){
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            String regex = StringDecryptor.decrypt(new byte[] {});
            // The IGNORE_CASE option of Kotlin's Regex
            Pattern compile = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Matcher matcher = compile.matcher(str);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            MatchResult matchResult;
            if (!matcher.matches()) {
                matchResult = null;
            } else{
                matchResult = new Regex(regex, RegexOption.IGNORE_CASE).matchEntire(str);
            }
            if (matchResult == null) {
                // Jumps to the catch, so a non-matching input is handled like any other failure.
                throw new Exception();
            }
            // Joins groups 1 to 5 with the decrypted separator and no prefix or postfix; limit -1
            // means no truncation, so "..." is never added. str is reassigned only after joining
            // succeeds, so any failure returns the original.
            str = CollectionsKt.joinToString(new IntRange(1, 5), StringDecryptor.decrypt(new byte[] {}), "", "", -1, "...", new GroupValue(matchResult));
        } catch (Exception e) {
            // no match: the input is returned unchanged
        }
        return str;
    }

    /**
     * Throws the given Throwable unchanged: the cast to T is erased, so checked exceptions escape
     * without a throws clause, and the return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Maps a group index to that group's text for joinToString.
     */
    private static final class GroupValue extends Lambda implements Function1 {
        final MatchResult match;
    
        public GroupValue(MatchResult match){
            super(1);
            this.match = match;
        }
    
        @Override public final Object invoke(Object item){
            int index = ((Number) item).intValue();
            MatchGroup group = this.match.getGroups().get(index);
            // A group that did not take part is null here, so this throws NullPointerException,
            // which replaceGroups catches.
            Intrinsics.checkNotNull(group);
            return group.getValue();
        }
    }
}
