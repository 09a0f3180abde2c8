/*
 * An immutable pair of two strings. toString joins them with " + ", so ("a", "b") prints as a + b.
 */
package elverix.vidmate.video.downloader.model.fbmodel;

public class User {
        public final String userStr;
        public final String xs;

        public User(String string, String xs) {
            this.userStr = string;
            this.xs = xs;
        }

        @Override
        public String toString() {
            return userStr+" + "+xs;
        }
    }
