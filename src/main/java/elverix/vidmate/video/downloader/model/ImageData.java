package elverix.vidmate.video.downloader.model;

/**
 * A gallery picture offered in the photo selection: its path, and how many times it is selected.
 */
public class ImageData {
    public String img_Pathsd;
    public int img_Counter;
}
