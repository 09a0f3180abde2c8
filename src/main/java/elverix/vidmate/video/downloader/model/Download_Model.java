package elverix.vidmate.video.downloader.model;

/**
 * One media file to fetch: its URL (path), the file name to save it under, and "photo" or "video".
 */
public class Download_Model {
    private String path;
    private String name;
    private String type;

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
