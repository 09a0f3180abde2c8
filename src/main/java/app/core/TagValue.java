/*
 * Holds a tag and its value; a null tag is rejected, a null value is allowed.
 */
package app.core;

public final class TagValue {
    public final String tag;
    public final String value;

    public TagValue(String tag, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
