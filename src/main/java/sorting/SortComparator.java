package sorting;

import java.io.File;
import java.util.Comparator;

import elverix.vidmate.video.downloader.model.Demo_Model;

/**
 * Orders saved files and statuses newest first. Kind 19 compares status models by their date; every
 * other kind compares files by their last-modified time.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (this.kind == 19) {
            return Long.compare(((Demo_Model) second).getDate(), ((Demo_Model) first).getDate());
        }
        return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
    }
}
