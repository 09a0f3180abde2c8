package elverix.vidmate.video.downloader.model.fbmodel;

/**
 * A Facebook friend with a current story: the story bucket's id, the friend's name and picture.
 */
public class FbStoryModel {
    private String storyId;
    private String name;
    private String dp;

    public FbStoryModel(String storyId, String name, String dp) {
        this.storyId = storyId;
        this.name = name;
        this.dp = dp;
    }

    public String getStoryId() {
        return this.storyId;
    }

    public String getName() {
        return this.name;
    }

    public String getDp() {
        return this.dp;
    }
}
