package oracle.iam.platform.utils;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text of binary data, for keeping objects and files in text form.
 */
public final class Base64 {

    private Base64() {
    }

    /**
     * @param lineSep whether the text is broken into lines of 76 characters.
     */
    public static String encodeToString(byte[] data, boolean lineSep) {
        // The MIME encoder breaks lines at 76 characters with CRLF; the basic encoder writes one
        // line.
        java.util.Base64.Encoder encoder = lineSep ? java.util.Base64.getMimeEncoder() : java.util.Base64.getEncoder();
        return new String(encoder.encode(data), StandardCharsets.US_ASCII);
    }

    /**
     * Decodes Base64 text, with or without line breaks.
     *
     * @throws IllegalArgumentException if the text is not Base64.
     */
    public static byte[] decode(String text) {
        // The MIME decoder skips characters outside the Base64 alphabet, so line breaks are
        // accepted, and so are other stray characters.
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
