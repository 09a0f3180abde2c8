/*
 * Describes a Serializable media record, with the same four fields as Node plus
 * edge_sidecar_to_children, an EdgeSidecarToChildren object. For Java serialisation of an instance
 * to succeed, DisplayResource and EdgeSidecarToChildren must be serializable too.
 */
package elverix.vidmate.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShortcodeMedia implements Serializable {
    @SerializedName("display_resources")
    private List<DisplayResource> display_resources;

    /**
     * id is a primitive long, so an absent key leaves it at 0, and is_video likewise defaults to
     * false.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("is_video")
    private boolean is_video;

    @SerializedName("video_url")
    private String video_url;
    /**
     * Stays null when the JSON has no edge_sidecar_to_children key, so code that reads child
     * entries must check it first.
     */
    @SerializedName("edge_sidecar_to_children")
    private EdgeSidecarToChildren edge_sidecar_to_children;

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

    public EdgeSidecarToChildren getEdge_sidecar_to_children() {
        return edge_sidecar_to_children;
    }

    public void setEdge_sidecar_to_children(EdgeSidecarToChildren edge_sidecar_to_children) {
        this.edge_sidecar_to_children = edge_sidecar_to_children;
    }
}
