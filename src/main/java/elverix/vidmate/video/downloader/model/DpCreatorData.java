/*
 * Gson fills this from a response through the SerializedName keys message, success and data. It
 * exposes a message, a success flag and a list of DpCreatorCategory entries, through getters only.
 */
package elverix.vidmate.video.downloader.model;

import java.util.Collections;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DpCreatorData {
    @SerializedName("message")
    private String message;

    @SerializedName("success")
    private Boolean success;

    /**
     * Final and initialised to Collections.emptyList(). No code in this class replaces it.
     */
    @SerializedName("data")
    private final List<DpCreatorCategory> data = Collections.emptyList();

    public final List<DpCreatorCategory> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * The result is a boxed Boolean, so it is null when no success value was set, and unboxing it
     * straight into an if condition would then throw NullPointerException.
     */
    public final Boolean getSuccess() {
        return this.success;
    }
}
