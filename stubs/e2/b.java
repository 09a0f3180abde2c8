// Stand-in for PRDownloader's DownloadRequest under its R8 name (a = url, b_2 = dir, c = file name, g/h = read/connect timeouts, i = user agent, j/l/m = start, progress and cancel listeners; d = start).
package e2;

import com.downloader.internal.DownloadTask;

public class b {
    public String a;
    public String b_2;
    public String c;
    public int g;
    public int h;
    public String i;
    public X1.b j;
    public X1.c_2 l;
    public Object m;

    /** The shared connect timeout, 20000 ms unless set. */
    public static int c() {
        c2.a_2 config = c2.a_2.f;
        if (config.b == 0) {
            synchronized (c2.a_2.class) {
                if (config.b == 0) {
                    config.b = 20000;
                }
            }
        }
        return config.b;
    }

    /** start */
    public void d(X1.a_2 listener) {
        DownloadTask.start(a, b_2, c, g, h, i, j, l, listener, X1.d_2::new);
    }
}
