package elverix.vidmate.video.downloader.model.story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One story item of a user's reel. media_type 2 is a video, read from video_versions; a photo is
 * read from image_versions2.candidates.
 */
public class ItemModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("media_type")
    private int media_type;
    @SerializedName("image_versions2")
    private ImageVersions image_versions2;
    @SerializedName("video_versions")
    private ArrayList<VideoVersionModel> video_versions;

    public String getId() {
        return this.id;
    }

    public int getMedia_type() {
        return this.media_type;
    }

    public ImageVersions getImage_versions2() {
        return this.image_versions2;
    }

    public ArrayList<VideoVersionModel> getVideo_versions() {
        return this.video_versions;
    }

    /**
     * The sizes a story photo comes in, largest first.
     */
    public static class ImageVersions implements Serializable {
        @SerializedName("candidates")
        private ArrayList<CandidatesModel> candidates;

        public ArrayList<CandidatesModel> getCandidates() {
            return this.candidates;
        }
    }
}
