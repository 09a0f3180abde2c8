package app.runtime;

import elverix.vidmate.video.downloader.util.ListLoader;

/**
 * Loads one Facebook story off the main thread. Kind 2 is the only kind the code builds.
 */
public final class LoaderRunnable implements Runnable {
    public final ListLoader loader;
    public final int kind;
    public final String storyId;

    public LoaderRunnable(ListLoader loader, int kind, String storyId) {
        this.loader = loader;
        this.kind = kind;
        this.storyId = storyId;
    }

    @Override
    public void run() {
        this.loader.loadStory(this.storyId);
    }
}
