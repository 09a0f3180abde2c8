/*
 * Top-level hashtag response mapped by Gson keys. It holds a message, a boxed success flag and a
 * final data list of HashTagCategory that starts as Kotlin's EmptyList singleton, all with getters
 * only.
 */
package elverix.vidmate.video.downloader.model;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HashTagData {

    @SerializedName("message")
    private String message;

    @SerializedName("success")
    private Boolean success;

    @SerializedName("data")
    private final List<HashTagCategory> data = EmptyList.INSTANCE;


    public final List<HashTagCategory> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }
}
