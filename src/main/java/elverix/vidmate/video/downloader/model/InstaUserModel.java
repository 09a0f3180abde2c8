/*
 * Describes a user profile. An instance is built either empty, to be filled by setters, or from a
 * ModelUser through the constructor or through convert, and those two copy different sets of
 * fields. The constructor takes the two HD picture URLs and the description, while convert takes
 * the plain picture URL and the private and verified flags; both parse user_id into pk.
 * Friendship_status is a static nested holder of five relationship flags, reached through the
 * friendship_status field.
 */
package elverix.vidmate.video.downloader.model;

import elverix.vidmate.video.downloader.model.story.ModelUser;

public class InstaUserModel extends ModelBanner {

    public String biography;
    private Friendship_status friendship_status;
    public String full_name;
    /**
     * is_private and is_verified both default to false. Only convert copies them, so an object
     * made by the ModelUser constructor keeps both false.
     */
    public boolean is_private = false;
    public long pk;
    public String profile_pic_id;
    public String profile_pic_url;
    public String profile_pic_url_hd;
    public String username;
    boolean is_verified = false;


    /**
     * Maps getHd_dp to profile_pic_url, getHd_dp2 to profile_pic_url_hd and getDescription to
     * biography, while profile_pic_id and friendship_status stay null.
     */
    public InstaUserModel(ModelUser item) {
        // parseLong runs first. A user_id of "12345" gives a pk of 12345, while "12a", an empty
        // string or null throws NumberFormatException out of the constructor.
        this.setPk(Long.parseLong(item.getUser_id()));
        this.setProfile_pic_url(item.getHd_dp());
        this.setProfile_pic_url_hd(item.getHd_dp2());
        this.setUsername(item.getUsername());
        this.setFull_name(item.getName());
        this.setBiography(item.getDescription());
    }

    /**
     * Leaves every field at its default, so the caller, or convert, fills the fields through
     * setters.
     */
    public InstaUserModel() {

    }

    /**
     * Because it is static nested, it can be created without an InstaUserModel. Its is_private is
     * a separate field from the outer is_private, and neither one updates the other.
     */
    public static class Friendship_status {
        private boolean following;
        private boolean incoming_request;
        private boolean is_bestie;
        private boolean is_private;
        private boolean outgoing_request;

        public boolean isFollowing() {
            return this.following;
        }

        public boolean isIncoming_request() {
            return this.incoming_request;
        }

        public boolean isIs_bestie() {
            return this.is_bestie;
        }

        public boolean isIs_private() {
            return this.is_private;
        }

        public boolean isOutgoing_request() {
            return this.outgoing_request;
        }

        public void setFollowing(boolean following) {
            this.following = following;
        }

        public void setIncoming_request(boolean incoming_request) {
            this.incoming_request = incoming_request;
        }

        public void setIs_bestie(boolean is_bestie) {
            this.is_bestie = is_bestie;
        }

        public void setIs_private(boolean is_private) {
            this.is_private = is_private;
        }

        public void setOutgoing_request(boolean outgoing_request) {
            this.outgoing_request = outgoing_request;
        }
    }

    /**
     * Unlike the constructor, this leaves biography and profile_pic_url_hd null, and it fills
     * profile_pic_url from getDp rather than from getHd_dp.
     */
    public static InstaUserModel convert(ModelUser userModel) {
        InstaUserModel instaUserModel = new InstaUserModel();
        instaUserModel.setUsername(userModel.getUsername());
        instaUserModel.setIs_private(userModel.isIs_private());
        instaUserModel.setIs_verified(userModel.isIs_verified());
        // If parseLong throws here, the partly filled object is dropped and the exception reaches
        // the caller of convert.
        instaUserModel.setPk(Long.parseLong(userModel.getUser_id()));
        instaUserModel.setFull_name(userModel.getName());
        instaUserModel.setProfile_pic_url(userModel.getDp());
        return instaUserModel;
    }

    public String getBiography() {
        return this.biography;
    }

    public Friendship_status getFriendship_status() {
        return this.friendship_status;
    }

    public String getFull_name() {
        return this.full_name;
    }

    public long getPk() {
        return this.pk;
    }

    /**
     * profile_pic_id is never copied from a ModelUser, so it is set only through its setter.
     */
    public String getProfile_pic_id() {
        return this.profile_pic_id;
    }

    public String getProfile_pic_url_hd() {
        return this.profile_pic_url_hd;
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

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setFriendship_status(Friendship_status friendship_status) {
        this.friendship_status = friendship_status;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    public void setIs_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public void setProfile_pic_id(String profile_pic_id) {
        this.profile_pic_id = profile_pic_id;
    }

    public void setProfile_pic_url_hd(String profile_pic_url_hd) {
        this.profile_pic_url_hd = profile_pic_url_hd;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }



    public void setUsername(String username) {
        this.username = username;
    }
}
