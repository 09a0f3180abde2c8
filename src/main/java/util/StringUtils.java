package util;

/**
 * String helper that DataBinderMapperImpl's error messages use.
 */
public final class StringUtils {

    private StringUtils() {
    }

    // Appends value to prefix: concat(tag, "... Received: ") gives "... Received: " + tag.
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
