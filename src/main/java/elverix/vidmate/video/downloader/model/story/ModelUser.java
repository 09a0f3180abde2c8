/*
 * A plain mutable user record with a getter and setter for each field. It is filled either field
 * by field or in one step by convert, which copies a subset of an InstaUserModel. Fields that
 * convert does not touch keep their Java defaults until a setter assigns them.
 */
package elverix.vidmate.video.downloader.model.story;

import elverix.vidmate.video.downloader.model.InstaUserModel;

public class ModelUser {
    private String createdDate;
    private String description;
    private String dp;
    private String hd_dp;
    private String hd_dp2;
    /**
     * Only setId assigns this. After convert it is still 0.
     */
    private int id;
    private boolean is_private;
    private boolean is_verified;
    private String name;
    private String user_id;
    private String username;

    public ModelUser() {
    }

    /**
     * Builds a new record from the source's username, privacy and verified flags, pk, full name
     * and profile picture URL. createdDate, description and hd_dp2 stay null, and id stays 0.
     * Passing a null userModel throws NullPointerException at the first getter call.
     */
    public static ModelUser convert(InstaUserModel userModel) {
        ModelUser modelUser = new ModelUser();
        modelUser.setUsername(userModel.getUsername());
        modelUser.setIs_private(userModel.isIs_private());
        modelUser.setIs_verified(userModel.isIs_verified());
        // Concatenating with a string turns pk into its text form, so a pk of 42 is stored as
        // "42".
        modelUser.setUser_id(userModel.getPk() + "");
        modelUser.setName(userModel.getFull_name());
        modelUser.setDp(userModel.getProfile_pic_url());
        // No separate high-resolution URL is read, so hd_dp gets the same profile_pic_url as dp.
        modelUser.setHd_dp(userModel.getProfile_pic_url());
        return modelUser;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDp() {
        return this.dp;
    }

    public String getHd_dp() {
        return this.hd_dp;
    }

    public String getHd_dp2() {
        return this.hd_dp2;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public String getUsername() {
        return this.username;
    }

    public boolean isIs_private() {
        return this.is_private;
    }

    public boolean isIs_verified() {
        return this.is_verified;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public void setHd_dp(String hd_dp) {
        this.hd_dp = hd_dp;
    }

    public void setHd_dp2(String hd_dp2) {
        this.hd_dp2 = hd_dp2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    public void setIs_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
