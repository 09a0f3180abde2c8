package elverix.vidmate.video.downloader.model.story;

import java.io.Serializable;

/**
 * The "user_detail" object of a profile answer. Nothing reads its fields.
 */
public class UserDetailModel implements Serializable {
}
