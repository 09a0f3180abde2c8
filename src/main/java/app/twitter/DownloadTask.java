/*
 * Downloads every queued media item for one of two fragments, chosen by type: 0 drives a
 * TwitterFragment and its downloadList, any other value drives an InstagramDownloadFragment and
 * its storyItems. onPreExecute shows a non-cancelable progress dialog sized to the item count.
 * doInBackground streams each item's URL to a file, one item after another, and reports the index
 * of the item being written. onPostExecute counts the run, clears the list and shows the last
 * saved file in the fragment's result card. The list is read on the background thread and cleared
 * on the UI thread, so it must not change while the task runs, and the connection and stream
 * fields are reused by each item in turn.
 */
package app.twitter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import prefs.ConnectionChecker;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.fragment.InstagramDownloadFragment;
import elverix.vidmate.video.downloader.model.Download_Model;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class DownloadTask extends AsyncTask {
    /**
     * Every callback branches on this value: 0 casts fragment to TwitterFragment and anything else
     * casts it to InstagramDownloadFragment, so a mismatched pair throws ClassCastException.
     */
    public final int type;
    public final Fragment fragment;
    public ProgressDialog progressDialog;
    public InputStream inputStream;
    public FileOutputStream fileOutput;
    public HttpURLConnection connection;
    /**
     * Used as both the connect and the read timeout, so a server that sends nothing for 30 seconds
     * fails the current item instead of stalling the batch.
     */
    public static final int TIMEOUT_MS = 30000;

    public DownloadTask(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (type) {
            case 0:
                TwitterFragment tf = (TwitterFragment) fragment;
                try {
                    // Items are fetched in list order, and the first failure returns at once, so
                    // the items after it are not attempted.
                    for (int i = 0; i < tf.downloadList.size(); i++) {
                        try {
                            URL url = new URL(((Download_Model) tf.downloadList.get(i)).getPath());
                            connection = (HttpURLConnection) url.openConnection();
                            connection.setConnectTimeout(TIMEOUT_MS);
                            connection.setReadTimeout(TIMEOUT_MS);
                            connection.connect();
                            // Any status other than 200 ends the whole batch with a message
                            // string, which onPostExecute treats as not successful.
                            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
                            // getContentLength returns -1 when the server sends no length; then no
                            // progress is published for this item, but its bytes are still
                            // written.
                            int fileLength = connection.getContentLength();
                            inputStream = connection.getInputStream();
                            // The file takes the item's name inside a fixed Twitter folder under
                            // external storage and replaces any existing file (append is false);
                            // the folder must already exist, or the constructor throws and the
                            // batch ends with that exception's text.
                            fileOutput = new FileOutputStream(Environment.getExternalStorageDirectory() + "/Download/All-Videos-Downloader/StatusSaver/Twitter/" + ((Download_Model) tf.downloadList.get(i)).getName(), false);
                            byte[] data = new byte[4096];
                            int count;
                            // read returns -1 at end of stream; each other call fills between 1
                            // and 4096 bytes, and only count bytes are written.
                            while ((count = inputStream.read(data)) != -1) {
                                // Cancellation is checked once per chunk. Returning null here does
                                // not reach onPostExecute, because AsyncTask calls onCancelled
                                // instead for a cancelled task.
                                if (isCancelled()) {
                                    inputStream.close();
                                    return null;
                                }
                                if (fileLength > 0)
                                    publishProgress(new Integer[]{i});
                                fileOutput.write(data, 0, count);
                            }
                        } catch (Exception e) {
                            // Any exception, such as a malformed URL or an I/O error, is returned
                            // as its toString text and stops the batch; the finally block still
                            // runs first.
                            return e.toString();
                        } finally {
                            // Runs on every exit from an item, including the early returns, so the
                            // file and the stream are closed and the connection is released before
                            // the next item or the end of the task.
                            try {
                                if (fileOutput != null)
                                    fileOutput.close();
                                if (inputStream != null)
                                    inputStream.close();
                            } catch (IOException ignored) {
                            }
                            if (connection != null)
                                connection.disconnect();
                        }
                        // Set only after an item finished without returning, so savePath and
                        // fileName name the last fully written file; if the first item fails, they
                        // keep whatever an earlier run set.
                        tf.savePath = Environment.getExternalStorageDirectory() + "/Download/All-Videos-Downloader/StatusSaver/Twitter/";
                        tf.fileName = ((Download_Model) tf.downloadList.get(i)).getName();
                    }
                } catch (Exception ignored) {
                }
                // A null result is what onPostExecute reads as success.
                return null;
            default:
                // Same steps as the Twitter branch. Files go under AppUtils.instaSaverPath, which
                // is joined to the name without a separator and so must end with one.
                InstagramDownloadFragment instaFrag = (InstagramDownloadFragment) fragment;
                try {
                    for (int i = 0; i < instaFrag.storyItems.size(); i++) {
                        try {
                            URL url = new URL(((Download_Model) instaFrag.storyItems.get(i)).getPath());
                            connection = (HttpURLConnection) url.openConnection();
                            connection.setConnectTimeout(TIMEOUT_MS);
                            connection.setReadTimeout(TIMEOUT_MS);
                            connection.connect();
                            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
                            int fileLength = connection.getContentLength();
                            inputStream = connection.getInputStream();
                            fileOutput = new FileOutputStream(AppUtils.instaSaverPath + ((Download_Model) instaFrag.storyItems.get(i)).getName(), false);
                            byte[] data = new byte[4096];
                            int count;
                            while ((count = inputStream.read(data)) != -1) {
                                if (isCancelled()) {
                                    inputStream.close();
                                    return null;
                                }
                                if (fileLength > 0)
                                    publishProgress(new Integer[]{i});
                                fileOutput.write(data, 0, count);
                            }
                        } catch (Exception e) {
                            return e.toString();
                        } finally {
                            try {
                                if (fileOutput != null)
                                    fileOutput.close();
                                if (inputStream != null)
                                    inputStream.close();
                            } catch (IOException ignored) {
                            }
                            if (connection != null)
                                connection.disconnect();
                        }
                        // cachedPath and currentUrl play the part that savePath and fileName play
                        // for Twitter; currentUrl receives the item's file name.
                        instaFrag.cachedPath = AppUtils.instaSaverPath;
                        instaFrag.currentUrl = ((Download_Model) instaFrag.storyItems.get(i)).getName();
                    }
                } catch (Exception ignored) {
                }
                return null;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (type) {
            case 0:
                super.onPreExecute();
                TwitterFragment tf1 = (TwitterFragment) fragment;
                // The Twitter branch builds the dialog on the activity and the other branch builds
                // it on appContext; both set max to the item count, so the bar tracks items.
                progressDialog = new ProgressDialog(tf1.requireActivity());
                progressDialog.setMessage(tf1.getString(R.string.download_progress));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMax(tf1.downloadList.size());
                progressDialog.setCancelable(false);
                try {
                    // show is skipped while the activity is finishing, and any exception from
                    // showing is logged so the task still runs.
                    if (!tf1.requireActivity().isFinishing())
                        progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                super.onPreExecute();
                InstagramDownloadFragment instaFrag = (InstagramDownloadFragment) fragment;
                progressDialog = new ProgressDialog(instaFrag.appContext);
                progressDialog.setMessage(instaFrag.getString(R.string.download_progress));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMax(instaFrag.storyItems.size());
                progressDialog.setCancelable(false);

                try {
                    if (!instaFrag.requireActivity().isFinishing())
                        progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] progress) {
        switch (type) {
            case 0:
                super.onProgressUpdate((Integer[]) progress);
                // progress[0] is the Integer item index passed to publishProgress, unboxed by the
                // cast.
                progressDialog.setProgress((int) (progress[0]));
                break;
            default:
                super.onProgressUpdate((Integer[]) progress);
                progressDialog.setProgress((int) (progress[0]));
                break;
        }
    }

    @Override
    public final void onPostExecute(Object r) {
        switch (type) {
            case 0:
                // The result string is not shown; null means every item finished.
                String result = (String) r;
                TwitterFragment tf1 = (TwitterFragment) fragment;
                // Each run that reaches here adds one to the stored download count, whatever its
                // result; TwitterFragment.fetchTweet compares this count with 3 for users without
                // premium.
                int dc = ConnectionChecker.getDownloadCount(tf1.context) + 1;
                ConnectionChecker.setDownloadCount(tf1.context, dc);
                // Clearing the queue makes the next fetch start a fresh batch instead of
                // downloading these items again.
                if (tf1.downloadList.size() != 0)
                    tf1.downloadList.clear();
                AppUtils.isScanning = true;
                tf1.loadingAnimation.setVisibility(View.GONE);
                try {
                    // The dismiss is guarded by the activity state and wrapped in a catch, so a
                    // finishing or detached activity does not crash this callback.
                    if (!tf1.requireActivity().isFinishing()) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                try {
                    // Asks the system media scanner to index the last completed file so that
                    // gallery apps can list it.
                    tf1.requireActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(tf1.savePath + tf1.fileName))));
                    // The input and the clipboard are cleared only when this run finished and the
                    // file is on disk, so a failed download keeps the URL for another try.
                    if (result == null && new File(tf1.savePath + tf1.fileName).exists()) {
                        tf1.urlInput.setText("");
                        tf1.clipboard.setText("");
                    }
                    // An empty fileName shows the placeholder in place of the card. Otherwise the
                    // card shows the file, its name and, for names containing .mp4, the video
                    // icon.
                    if (!tf1.fileName.equals("")) {
                        tf1.rootView.findViewById(R.id.cardview).setVisibility(View.VISIBLE);
                        tf1.placeholderView.setVisibility(View.GONE);
                        // filePath is also read by onResume, which hides the card once this file
                        // no longer exists.
                        tf1.filePath = tf1.savePath + tf1.fileName;
                        if (!TextUtils.isEmpty(tf1.filePath)) {
                            FragmentActivity activity = tf1.requireActivity();
                            // Glide loads the local file path as the card's thumbnail.
                            Glide.with(activity).load(tf1.filePath).into((ImageView) tf1.rootView.findViewById(R.id.image_view));
                        }
                        TextView textView = tf1.rootView.findViewById(R.id.textView_filename);
                        textView.setText(tf1.fileName);
                        if (tf1.fileName.contains(".mp4")) {
                            tf1.rootView.findViewById(R.id.frame_vid_icon).setVisibility(View.VISIBLE);
                        } else {
                            tf1.rootView.findViewById(R.id.frame_vid_icon).setVisibility(View.GONE);
                        }
                    } else {
                        tf1.rootView.findViewById(R.id.cardview).setVisibility(View.GONE);
                        tf1.placeholderView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                String result2 = (String) r;
                InstagramDownloadFragment instaFrag = (InstagramDownloadFragment) fragment;
                // Same counting as the Twitter branch, stored through appContext.
                int dc2 = ConnectionChecker.getDownloadCount(instaFrag.appContext) + 1;
                ConnectionChecker.setDownloadCount(instaFrag.appContext, dc2);
                // userId and sessionId are reset only when there were items, while tokenRequested
                // is reset on every run.
                if (instaFrag.storyItems.size() != 0) {
                    instaFrag.storyItems.clear();
                    instaFrag.userId = "";
                    instaFrag.sessionId = "";
                }
                instaFrag.tokenRequested = false;
                instaFrag.loadingAnimation.setVisibility(View.GONE);
                AppUtils.isScanning = true;
                try {
                    if (!instaFrag.requireActivity().isFinishing()) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                try {
                    instaFrag.appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(instaFrag.cachedPath + instaFrag.currentUrl))));
                    // Same success rule as the Twitter branch; this branch also blanks the
                    // CopyIntent extra on the activity's intent.
                    if (result2 == null && new File(instaFrag.cachedPath + instaFrag.currentUrl).exists()) {
                        instaFrag.urlInput.setText("");
                        instaFrag.clipboardManager.setText("");
                        instaFrag.requireActivity().getIntent().putExtra("CopyIntent", "");
                    }
                    if (!instaFrag.currentUrl.equals("")) {
                        instaFrag.downloadCard.setVisibility(View.VISIBLE);
                        instaFrag.savedFilePath = instaFrag.cachedPath + instaFrag.currentUrl;
                        if (instaFrag.appContext != null) {
                            if (!TextUtils.isEmpty(instaFrag.savedFilePath)) {
                                // Glide shows the saved file as a thumbnail in the view held by
                                // clearButton.
                                Glide.with(instaFrag.appContext).load(instaFrag.savedFilePath).into(instaFrag.clearButton);
                            }
                        }
                        final TextView textView2 = instaFrag.titleText;
                        textView2.setText(instaFrag.currentUrl);

                        if (instaFrag.currentUrl.contains(".mp4")) {
                            instaFrag.infoIcon.setVisibility(View.VISIBLE);
                        } else {
                            instaFrag.infoIcon.setVisibility(View.GONE);
                        }
                    } else {
                        instaFrag.downloadCard.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
