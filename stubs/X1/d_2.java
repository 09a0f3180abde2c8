// Stand-in for PRDownloader's Progress under its R8 name (h = current bytes, w = total bytes).
package X1;

public class d_2 extends com.downloader.Progress {
    public final long h;
    public final long w;

    public d_2(long currentBytes, long totalBytes) {
        super(currentBytes, totalBytes);
        this.h = currentBytes;
        this.w = totalBytes;
    }
}
