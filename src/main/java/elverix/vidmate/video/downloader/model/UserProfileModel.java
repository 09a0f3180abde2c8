/*
 * Holds one public profile picture URL, which getProfile_url returns unchanged.
 */
package elverix.vidmate.video.downloader.model;

public class UserProfileModel
{
    public String profile_pic_url_hd;

    public String getProfile_url() {
        return this.profile_pic_url_hd;
    }
}
