/*
 * Takes the Uri from an activity result, shows that image in the editor's badgeImage through Glide
 * and then processes it on a background thread. A null result does nothing.
 */
package ui.dpeditor;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.MediaPlayerBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jobs.ImageJob;

import androidx.activity.result.ActivityResultCallback;

import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;

public final class ImageLoadCallback implements ActivityResultCallback {
    public final ActivityDpEditor editor;
    public ImageLoadCallback(ActivityDpEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onActivityResult(Object resource) {
        Uri resource2 = (Uri) resource;
        final int DEFAULT_INT = ActivityDpEditor.DEFAULT_INT;
        if (resource2 != null) {
            final RequestBuilder request = Glide.with(editor).load(resource2);
            final MediaPlayerBinding binding = editor.binding;
            final AppCompatImageView imageView = binding != null ? binding.badgeImage : null;
            // Throws NullPointerException when the binding or badgeImage is missing, before Glide
            // gets a target and before any background job is queued.
            Objects.requireNonNull(imageView);
            request.into(imageView);
            // A one-task executor runs ImageJob(editor, 18, uri) off the calling thread;
            // shutdown() lets the queued job finish and then releases the thread.
            final ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ImageJob(editor, 18, resource2));
            executor.shutdown();

        }
    }
}
