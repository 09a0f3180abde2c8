/*
 * An immutable pair of a string payload and an integer code, both fixed by the constructor.
 */
package elverix.vidmate.video.downloader.model.fbmodel;

public class EventData {
        public final String data;
        public final int code;

        public EventData(String data, int code) {
            this.data = data;
            this.code = code;
        }

    }
