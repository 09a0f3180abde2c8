/*
 * A Gson-mapped wrapper whose only field is filled from the JSON key user_detail. Its getter and
 * setter read and replace that nested object.
 */
package elverix.vidmate.video.downloader.model.story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FullDetailModel implements Serializable {
    @SerializedName("user_detail")
    private UserDetailModel user_detail;

    public UserDetailModel getUser_detail() {
        return this.user_detail;
    }

    public void setUser_detail(UserDetailModel user_detail) {
        this.user_detail = user_detail;
    }
}
