/*
 * Watches a fixed status folder on external storage and asks a WhatsAppStatusFragment to reload
 * its statuses when a file is moved into that folder. Both mode values run the same steps, since
 * the default branch repeats case 0. FileObserver reports events only after startWatching() has
 * been called.
 */
package elverix.vidmate.video.downloader.fragment;

import android.os.FileObserver;

import elverix.vidmate.video.downloader.model.Demo_Model;

public final class StatusFileObserver extends FileObserver {

    /**
     * The observer reads this fragment's statusFiles list and calls its loadStatuses from the
     * observer's own thread.
     */
    public final WhatsAppStatusFragment fragment;
    public final int mode;

    public StatusFileObserver(WhatsAppStatusFragment fragment, int mode) {
            // The path is fixed at construction, and FileObserver watches only this directory, not
            // its subfolders.
            super(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/Media/com.whatsapp/Whatsapp/Media/.Statuses/");
            this.mode = mode;
            this.fragment = fragment;
        }

        @Override
        public void onEvent(int event, String file) {
            switch (this.mode){
                case 0:
                    // 128 is FileObserver.MOVED_TO. loadStatuses runs once for each entry whose
                    // path lacks the moved name: three such entries mean three runs, and an empty
                    // list means one. Events arrive on FileObserver's own thread, not the main
                    // thread.
                    if (event == 128) {
                        if (this.fragment.statusFiles.isEmpty()) {
                            this.fragment.loadStatuses();
                            return;
                        }
                        for(int index = 0; index < this.fragment.statusFiles.size(); ++index) {
                            if (!((Demo_Model) this.fragment.statusFiles.get(index)).getPath().toString().contains(file)) {
                                this.fragment.loadStatuses();
                            }
                        }
                    }
                    return;
                // Every mode other than 0 ends up here and runs the same checks as case 0.
                default:
                    if (event == 128) {
                        if (this.fragment.statusFiles.isEmpty()) {
                            this.fragment.loadStatuses();
                            return;
                        }
                        for(int index = 0; index < this.fragment.statusFiles.size(); ++index) {
                            if (!((Demo_Model) this.fragment.statusFiles.get(index)).getPath().toString().contains(file)) {
                                this.fragment.loadStatuses();
                            }
                        }
                    }
                    return;
            }
        }
}
