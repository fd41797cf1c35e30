package com.selmedor.xl.crypto;

/**
 * Base64 (RFC 4648, with padding, no line breaks) as the crypto layer uses it.
 */
public class Base64
{
    /**
     * Same text as getEncoded, as a char array the caller can clear after use.
     */
    public static char[] encode(byte[] pabData)
    {
        return getEncoded(pabData).toCharArray();
    }

    public static String getEncoded(byte[] pabData)
    {
        return java.util.Base64.getEncoder().encodeToString(pabData);
    }

    /**
     * Decodes the text; line breaks and other white space in it are skipped.
     */
    public static byte[] decode(char[] pacData)
    {
        StringBuilder msText = new StringBuilder(pacData.length);
        for (char c : pacData)
        {
            // The java.util.Base64 basic decoder throws IllegalArgumentException on any character
            // outside the alphabet, so wrapped or padded text is stripped of white space first.
            if (!Character.isWhitespace(c))
            {
                msText.append(c);
            }
        }
        return java.util.Base64.getDecoder().decode(msText.toString());
    }
}
