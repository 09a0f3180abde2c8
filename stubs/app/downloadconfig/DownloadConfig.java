// Stand-in for PRDownloader's ComponentHolder as StoryAdapter names it (readTimeout, 0 until set).
package app.downloadconfig;

public class DownloadConfig {
    public static final DownloadConfig instance = new DownloadConfig();
    public int readTimeout;
}
