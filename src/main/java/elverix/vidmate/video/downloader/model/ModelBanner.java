/*
 * Base class holding a display_type that starts at 0 and has only a getter.
 */
package elverix.vidmate.video.downloader.model;

public class ModelBanner {
    int display_type = 0;


    public int getDisplay_type() {
        return display_type;
    }
}
