package text;

/**
 * Small string joins that the code calls in place of inline StringBuilder chains.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder builder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder of(Object value) {
        return new StringBuilder().append(value);
    }
}
