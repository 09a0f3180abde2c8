package listener;

import elverix.vidmate.video.downloader.model.story.TrayModel;

/**
 * Told which user of the Instagram stories tray was tapped.
 */
public interface TrayListener {
    void onTrayItemSelected(int position, TrayModel model);
}
