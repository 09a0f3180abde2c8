package encoding;

import android.net.Uri;

/**
 * File names made from media URLs and paths. decrypt is no decoder: the text it gets is returned
 * as it is.
 */
public final class EncodingUtils {

    private EncodingUtils() {
    }

    /** The last path segment of a URL, without its query. */
    public static String getFileName(String url) {
        return toName(url);
    }

    /** A file name with every character other than letters, digits, '.', '_' and '-' made '_'. */
    public static String encodeFileName(String name) {
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** The shown name of a media path or URL: its decoded last segment. */
    public static String decode(String path) {
        return Uri.decode(toName(path));
    }

    /** No decryption is done; the text is returned unchanged. */
    public static String decrypt(String text) {
        return text;
    }

    /** A URL without its query and fragment. */
    public static String convert(String url) {
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = url.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return url.substring(0, end);
    }

    /** The last path segment of a URL or path, without query. */
    public static String toName(String url) {
        String path = convert(url);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
