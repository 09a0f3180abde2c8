/*
 * Describes one Serializable media node, mapped by SerializedName: a list of DisplayResource
 * entries, a numeric id, an is_video flag and a video_url. All four fields are private, with a
 * getter and setter each.
 */
package elverix.vidmate.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Node implements Serializable {
    @SerializedName("display_resources")
    private List<DisplayResource> display_resources;
    /**
     * Because id is a primitive long, an absent key leaves it at 0 rather than null.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("is_video")
    private boolean is_video;

    /**
     * video_url and is_video are set independently, and nothing here ties a non-null url to
     * is_video being true.
     */
    @SerializedName("video_url")
    private String video_url;


    public List<DisplayResource> getDisplay_resources() {
        return display_resources;
    }

    public long getId() {
        return id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public boolean isIs_video() {
        return is_video;
    }

    public void setDisplay_resources(List<DisplayResource> display_resources) {
        this.display_resources = display_resources;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
