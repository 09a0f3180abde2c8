// Stand-in for PRDownloader's ComponentHolder as ContentAdapter2 names it (timeout = read timeout, 0 until set).
package app.settings;

public class DownloadConfig {
    public static final DownloadConfig instance = new DownloadConfig();
    public int timeout;
}
