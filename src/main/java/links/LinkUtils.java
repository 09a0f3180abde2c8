package links;

/**
 * The profile-link prefix that the DP search strips is hidden in the code and is not decoded here:
 * resolve returns its input unchanged.
 */
public final class LinkUtils {

    private LinkUtils() {
    }

    public static String resolve(String value) {
        return value;
    }
}
