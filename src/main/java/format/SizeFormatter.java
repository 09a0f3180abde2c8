package format;

import android.content.Context;

import java.util.Locale;

/**
 * Writes a byte count the way the download dialog shows it ("1.5 MB"). The instance keeps the
 * context that PageFetchTask reads the saved Facebook cookies with.
 */
public final class SizeFormatter {
    public final Context context;

    public SizeFormatter(Context context) {
        this.context = context;
    }

    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
