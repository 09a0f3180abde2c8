/*
 * A mutable holder that pairs a URL with a file name. The constructor takes the URL first and the
 * name second, the reverse of the field order.
 */
package elverix.vidmate.video.downloader.model.fbmodel;

public class StoryResModel {
    String FileName;
    String url;

    public StoryResModel(String url, String fileName) {
        this.url = url;
        this.FileName = fileName;
    }

    public String getFileName() {
        return this.FileName;
    }

    public String getUrl() {
        return this.url;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
