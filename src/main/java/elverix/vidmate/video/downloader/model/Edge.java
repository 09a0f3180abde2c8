package elverix.vidmate.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One child of a carousel post, wrapping its media node.
 */
public class Edge implements Serializable {
    @SerializedName("node")
    private Node node;

    public Node getNode() {
        return this.node;
    }
}
