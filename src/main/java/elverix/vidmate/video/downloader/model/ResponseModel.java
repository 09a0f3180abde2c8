package elverix.vidmate.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Top level of an Instagram post's JSON (the "?__a=1" answer): its "graphql" object.
 */
public class ResponseModel implements Serializable {
    @SerializedName("graphql")
    private Graphql graphql;

    public Graphql getGraphql() {
        return this.graphql;
    }
}
