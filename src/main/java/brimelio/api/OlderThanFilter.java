/*
 * Accepts files last modified at or before the cutoff, including a file modified exactly at it.
 */
package brimelio.api;

import java.io.File;
import java.io.FileFilter;

public final class OlderThanFilter implements FileFilter {
    public final long cutoffTime;

    public OlderThanFilter(long cutoffTime) {
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final boolean accept(File file) {
        return file.lastModified() <= this.cutoffTime;
    }
}
