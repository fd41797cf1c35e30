package oracle.iam.platform.utils;

/**
 * Helpers for the URLs the server redirects to.
 */
public final class URLUtil {

    private URLUtil() {
    }

    /**
     * Whether the URL is absolute: it starts with a scheme, as in {@code http://host/path}.
     */
    public static boolean isFullURL(String url) {
        // The url must not be null.
        int colon = url.indexOf("://");
        // -1 means no separator, and 0 means an empty scheme, as in "://host"; neither is
        // absolute.
        if (colon <= 0) {
            return false;
        }
        for (int i = 0; i < colon; i++) {
            char c = url.charAt(i);
            // Scheme characters are letters, digits, '+', '-' and '.'. Character.isLetterOrDigit
            // also accepts non-ASCII letters and digits.
            if (!(Character.isLetterOrDigit(c) || c == '+' || c == '-' || c == '.')) {
                return false;
            }
        }
        return Character.isLetter(url.charAt(0));
    }

    /**
     * Makes a path absolute on the given host and port, e.g. "/home" on host h, port 80 gives
     * "http://h:80/home".
     */
    public static String getAbsoluteURL(String host, int port, String path) {
        StringBuilder url = new StringBuilder("http://").append(host).append(':').append(port);
        if (!path.startsWith("/")) {
            url.append('/');
        }
        return url.append(path).toString();
    }
}
