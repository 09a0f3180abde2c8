package listener;

/**
 * Told the path of the media item the preview pager's play button was pressed on.
 */
public interface VideoItemClickListener {
    void onItemClick(String path);
}
