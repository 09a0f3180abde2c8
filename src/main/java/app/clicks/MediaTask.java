/*
 * Runs four background jobs on one AsyncTask, and each callback switches on taskType to pick its
 * branch. Type 0 copies a status from a content URI into the saver folder, types 1 and 2 download
 * the first queued item of a TwitterFragment or InstagramDownloadFragment over HTTP, and type 3
 * lists status files for WhatsAppStatusFragment. The owner is read for input and written with
 * results, and its views and activity are used in onPreExecute and onPostExecute. For the
 * downloads, onPreExecute puts a progress dialog in extra, doInBackground publishes percentages
 * that onProgressUpdate feeds to it, and onPostExecute dismisses it, bumps the stored download
 * count, asks the media scanner to index the file and shows a preview. Each download target path
 * is checked by resolveInDir before the file is opened.
 */
package app.clicks;

import android.view.View;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import prefs.ConnectionChecker;
import sorting.SortComparator;
import app.twitter.DownloadTask;
import app.twitter.TwitterFragment;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.fragment.InstagramDownloadFragment;
import elverix.vidmate.video.downloader.fragment.WhatsAppStatusFragment;
import elverix.vidmate.video.downloader.model.Demo_Model;
import elverix.vidmate.video.downloader.model.Download_Model;
import elverix.vidmate.video.downloader.util.AppUtils;

/**
 * One AsyncTask serves four jobs chosen by taskType. The owner and extra are cast for each type,
 * so a mismatched owner fails with ClassCastException. Types 0 to 2 return a Boolean or null, and
 * type 3 returns null.
 */
public final class MediaTask extends AsyncTask {

    // 0: copy a status into the saver folder, 1: Twitter download, 2: Instagram download, 3: load statuses
    public final int taskType;

    /**
     * Holds a ContentAdapter for type 0, a TwitterFragment for type 1, an
     * InstagramDownloadFragment for type 2 and a WhatsAppStatusFragment for type 3; each branch
     * casts it to that class.
     */
    public final Object owner;

    // Source URI string, progress dialog or status files, depending on the task type
    public Object extra;

    /**
     * Used for the two download types, which take their item from the fragment's list and create
     * their dialog in onPreExecute. extra starts null here, so a type 3 task made with this
     * constructor has no file array and, below API 30, adds nothing.
     */
    public MediaTask(int taskType, Fragment fragment) {
        super();
        this.taskType = taskType;
        this.owner = fragment;
    }

    /**
     * Builds a type 0 copy task; str is the source content URI string, and the text after its last
     * '%' becomes the saved file name.
     */
    public MediaTask(ContentAdapter contentAdapter, String str) {
        super();
        this.taskType = 0;
        this.owner = contentAdapter;
        this.extra = str;
    }

    /**
     * Runs on the worker thread; results go back partly as the return value and partly through
     * owner fields that onPostExecute reads afterwards.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.taskType) {
            case 0: {
                ContentAdapter contentAdapter = (ContentAdapter) this.owner;
                // Creates the saver folder on first use so the target file has a parent directory.
                File saverDir = AppUtils.whatsappSaverDir;
                if (!saverDir.exists()) {
                    saverDir.mkdirs();
                }
                String saverPath = String.valueOf(saverDir);
                String source = (String) this.extra;
                // The name is the last piece after splitting on '%'; for example "x%y%z.jpg" gives
                // "z.jpg", and a source with no '%' is used whole as the name.
                String targetPath = saverPath + "/" + source.split("%")[source.split("%").length - 1];
                Uri targetUri = Uri.fromFile(new File(targetPath));
                // The adapter's dataSource must be a Context, or the cast throws
                // ClassCastException and it escapes the task.
                Context context = (Context) contentAdapter.dataSource;
                // Both streams go through the ContentResolver; the target is a file URI opened in
                // "w" mode, which truncates an existing file of the same name.
                try (InputStream inputStream = context.getContentResolver().openInputStream(Uri.parse(source));
                     OutputStream outputStream = context.getContentResolver().openOutputStream(targetUri, "w")) {
                    // Copies in 1 KB chunks; a read that returns 0 or -1 ends the copy.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    inputStream.close();
                    outputStream.flush();
                    outputStream.close();
                    // Asks the media scanner to index the new file so it appears in gallery apps;
                    // this happens only after both streams are closed, so the scanner sees the
                    // complete file.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(targetUri);
                    context.sendBroadcast(intent);
                    return Boolean.TRUE;
                } catch (IOException e) {
                    e.printStackTrace();
                    return Boolean.FALSE;
                }
            }
            case 1: {
                // Only the first entry of downloadList is fetched. An empty list makes get(0)
                // throw, the inner catch finds connection still null, and the task returns null.
                TwitterFragment twitterFragment = (TwitterFragment) this.owner;
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                OutputStream outputStream = null;
                boolean completed = false;
                try {
                    try {
                        String path = ((Download_Model) twitterFragment.downloadList.get(0)).getPath();
                        connection = (HttpURLConnection) new URL(path).openConnection();
                        // Connect and read share DownloadTask.TIMEOUT_MS, so a stalled server ends
                        // in a timeout exception handled by the inner catch.
                        connection.setConnectTimeout(DownloadTask.TIMEOUT_MS);
                        connection.setReadTimeout(DownloadTask.TIMEOUT_MS);
                        connection.connect();
                        // Any status other than 200 skips the copy and leaves completed false, so
                        // the task returns FALSE without creating a file.
                        if (connection.getResponseCode() == 200) {
                            // getContentLength is -1 when the server sends no length, and then no
                            // progress is ever published.
                            int contentLength = connection.getContentLength();
                            inputStream = connection.getInputStream();
                            StringBuilder sb = new StringBuilder();
                            sb.append(Environment.getExternalStorageDirectory());
                            sb.append("/Download/All-Videos-Downloader/StatusSaver/Twitter/");
                            // resolveInDir throws IOException for a name that resolves outside the
                            // folder; the connection is already open, so the inner catch falls
                            // through and the task returns FALSE.
                            String twitterTarget = resolveInDir(sb.toString(),
                                    ((Download_Model) twitterFragment.downloadList.get(0)).getName());
                            // The false flag overwrites any existing file of the same name instead
                            // of appending.
                            outputStream = new FileOutputStream(twitterTarget, false);
                            byte[] buffer = new byte[4096];
                            long downloaded = 0;
                            boolean cancelled = false;
                            // Cancellation is checked only after a successful read, so the chunk
                            // just read is dropped and the partial file stays on disk.
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                } else if (isCancelled()) {
                                    inputStream.close();
                                    cancelled = true;
                                    break;
                                } else {
                                    downloaded += read;
                                    if (contentLength > 0) {
                                        // The percentage is computed in long arithmetic, so
                                        // downloaded * 100 cannot overflow int on large files; for
                                        // example 2048 of 8192 bytes publishes 25.
                                        publishProgress(new Integer[]{(int) ((downloaded * 100) / contentLength)});
                                    }
                                    outputStream.write(buffer, 0, read);
                                }
                            }
                            try {
                                outputStream.close();
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                            // A cancelled copy leaves completed false, so the fragment's savePath
                            // and fileName keep their earlier values.
                            completed = !cancelled;
                        }
                    } catch (Exception e) {
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException ignored) {
                        }
                        if (connection == null) {
                            return null;
                        }
                    } catch (Throwable th) {
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException ignored) {
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                        throw th;
                    }
                    // savePath and fileName are set only after a completed download; onPostExecute
                    // joins them to build the path it scans and previews.
                    connection.disconnect();
                    if (completed) {
                        twitterFragment.savePath = Environment.getExternalStorageDirectory()
                                + "/Download/All-Videos-Downloader/StatusSaver/Twitter/";
                        twitterFragment.fileName = ((Download_Model) twitterFragment.downloadList.get(0)).getName();
                    }
                    return Boolean.valueOf(completed);
                } catch (Exception e) {
                    try {
                        Dialog dialog = (ProgressDialog) this.extra;
                        if (dialog != null && dialog.isShowing()) {
                            ((ProgressDialog) this.extra).dismiss();
                        }
                    } catch (Exception ignored) {
                    } finally {
                        this.extra = null;
                    }
                    return null;
                }
            }
            case 2: {
                // Follows the Twitter branch but reads the first of storyItems and saves under
                // AppUtils.instaSaverPath. Its inner catch never returns null, so any Exception
                // during the request or copy ends in FALSE.
                InstagramDownloadFragment instagramDownloadFragment = (InstagramDownloadFragment) this.owner;
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                OutputStream outputStream = null;
                boolean completed = false;
                try {
                    try {
                        String path = ((Download_Model) instagramDownloadFragment.storyItems.get(0)).getPath();
                        connection = (HttpURLConnection) new URL(path).openConnection();
                        connection.setConnectTimeout(DownloadTask.TIMEOUT_MS);
                        connection.setReadTimeout(DownloadTask.TIMEOUT_MS);
                        connection.connect();
                        if (connection.getResponseCode() == 200) {
                            int contentLength = connection.getContentLength();
                            inputStream = connection.getInputStream();
                            // instaSaverPath must end with a separator, because resolveInDir joins
                            // the name to it by plain concatenation.
                            String target = resolveInDir(AppUtils.instaSaverPath,
                                    ((Download_Model) instagramDownloadFragment.storyItems.get(0)).getName());
                            outputStream = new FileOutputStream(target, false);
                            byte[] buffer = new byte[4096];
                            long downloaded = 0;
                            boolean cancelled = false;
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                } else if (isCancelled()) {
                                    inputStream.close();
                                    cancelled = true;
                                    break;
                                } else {
                                    downloaded += read;
                                    if (contentLength > 0) {
                                        publishProgress(new Integer[]{(int) ((downloaded * 100) / contentLength)});
                                    }
                                    outputStream.write(buffer, 0, read);
                                }
                            }
                            try {
                                outputStream.close();
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                            completed = !cancelled;
                        }
                    } catch (Exception e) {
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException ignored) {
                        }
                    } catch (Throwable th) {
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException ignored) {
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                        throw th;
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // cachedPath receives the folder and currentUrl receives the item's file name;
                    // onPostExecute joins them into the scanned and previewed path.
                    if (completed) {
                        instagramDownloadFragment.cachedPath = AppUtils.instaSaverPath;
                        instagramDownloadFragment.currentUrl = ((Download_Model) instagramDownloadFragment.storyItems.get(0)).getName();
                    }
                    return Boolean.valueOf(completed);
                } catch (Exception e) {
                    return null;
                }
            }
            default: {
                // Fills statusFragment.statusFiles in place and always returns null; the list is
                // appended to and not cleared here, so a second run on the same list adds the
                // entries again.
                WhatsAppStatusFragment statusFragment = (WhatsAppStatusFragment) this.owner;
                // On API 30 and later, statuses are read through the Storage Access Framework tree
                // URI stored in whatsappUri, and the File array is ignored.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        // requireActivity throws IllegalStateException when the fragment is
                        // detached; the catch then leaves statusFiles unchanged.
                        statusFragment.requireActivity();
                        Uri treeUri = Uri.parse(statusFragment.whatsappUri);
                        // Building a document URI from the tree's own document id gives the URI of
                        // the granted folder itself, which getDocumentStatuses lists.
                        statusFragment.statusFiles = WhatsAppStatusFragment.getDocumentStatuses(statusFragment, DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Below API 30 the File array from the constructor is used; a null or empty
                    // array leaves the list unchanged.
                    File[] files = (File[]) this.extra;
                    if (files != null && files.length > 0) {
                        // Arrays.sort reorders the array in place, so the caller's array changes
                        // too, and list order follows that sort.
                        Arrays.sort(files, new SortComparator(20));
                        for (int i = 0; i < files.length; i++) {
                            File file = files[i];
                            // Keeps only names ending in ".jpg", "gif" or ".mp4"; files such as
                            // ".nomedia" are skipped.
                            if (file.getName().endsWith(".jpg") || files[i].getName().endsWith("gif") || files[i].getName().endsWith(".mp4")) {
                                // A status counts as already downloaded when a file of the same
                                // name exists under statusDirPath, which is joined by plain
                                // concatenation and so must end with a separator.
                                File savedFile = new File(statusFragment.statusDirPath + files[i].getName());
                                Demo_Model demoModel = new Demo_Model();
                                demoModel.setPath(Uri.parse(file.toString()));
                                // Every entry gets a date of 0, so any ordering here comes from
                                // the array sort, not from dates.
                                demoModel.setDate(0L);
                                demoModel.setDownloaded(savedFile.exists());
                                statusFragment.statusFiles.add(demoModel);
                            }
                        }
                    }
                }
                return null;
            }
        }
    }

    /**
     * Runs on the main thread with doInBackground's return value.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (this.taskType) {
            // A copy task makes no UI change, and its TRUE or FALSE result is discarded.
            case 0:
                return;
            case 1:
                TwitterFragment twitterFragment = (TwitterFragment) this.owner;
                try {
                    // The stored download count grows on every finish, whether the download
                    // succeeded, failed or was cancelled.
                    int count = ConnectionChecker.getDownloadCount(twitterFragment.context).intValue() + 1;
                    ConnectionChecker.setDownloadCount(twitterFragment.context, count);
                    // Input and clipboard are cleared only when this download finished and the
                    // file is on disk, so a failed download keeps the URL for another try.
                    if (Boolean.TRUE.equals(result) && new File(twitterFragment.savePath + twitterFragment.fileName).exists()) {
                        twitterFragment.urlInput.setText("");
                        twitterFragment.clipboard.setText("");
                    }
                    // The queue is emptied after each run, so the next task only sees items added
                    // after this one.
                    if (twitterFragment.downloadList.size() != 0) {
                        twitterFragment.downloadList.clear();
                    }
                    try {
                        Dialog dialog = (ProgressDialog) this.extra;
                        if (dialog != null && dialog.isShowing()) {
                            ((ProgressDialog) this.extra).dismiss();
                        }
                    } catch (Exception ignored) {
                    } finally {
                        // extra is set to null so the later catch blocks find no dialog to
                        // dismiss.
                        this.extra = null;
                    }
                } catch (Exception e) {
                    try {
                        Dialog dialog2 = (ProgressDialog) this.extra;
                        if (dialog2 != null && dialog2.isShowing()) {
                            ((ProgressDialog) this.extra).dismiss();
                        }
                    } catch (Exception ignored) {
                    } finally {
                        this.extra = null;
                    }
                }
                // Set before the scan broadcast, whatever the result.
                AppUtils.isScanning = true;
                try {
                    // The scan and preview use savePath and fileName even after a failed or
                    // cancelled download, in which case these hold the values an earlier run left.
                    twitterFragment.requireActivity().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(twitterFragment.savePath + twitterFragment.fileName))));
                    twitterFragment.filePath = twitterFragment.savePath + twitterFragment.fileName;
                    // An empty file name hides the result layout and shows the placeholder.
                    if (!twitterFragment.fileName.equals("")) {
                        twitterFragment.rootView.findViewById(R.id.statusLay).setVisibility(View.VISIBLE);
                        twitterFragment.placeholderView.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(twitterFragment.savePath + twitterFragment.fileName)) {
                            Glide.with(twitterFragment).load(twitterFragment.savePath + twitterFragment.fileName).into((ImageView) twitterFragment.rootView.findViewById(R.id.img_Thumbnail));
                        }
                        ((TextView) twitterFragment.rootView.findViewById(R.id.txt_FileName)).setText(twitterFragment.fileName);
                        // The play icon is shown only for names containing ".mp4", marking videos
                        // in the preview.
                        if (twitterFragment.fileName.contains(".mp4")) {
                            twitterFragment.rootView.findViewById(R.id.img_play_twitter).setVisibility(View.VISIBLE);
                        } else {
                            twitterFragment.rootView.findViewById(R.id.img_play_twitter).setVisibility(View.GONE);
                        }
                    } else {
                        twitterFragment.rootView.findViewById(R.id.statusLay).setVisibility(View.GONE);
                        twitterFragment.placeholderView.setVisibility(View.VISIBLE);
                    }
                    return;
                } catch (Exception e2) {
                    try {
                        Dialog dialog3 = (ProgressDialog) this.extra;
                        if (dialog3 != null && dialog3.isShowing()) {
                            ((ProgressDialog) this.extra).dismiss();
                        }
                    } catch (Exception ignored) {
                    } finally {
                        this.extra = null;
                    }
                    e2.printStackTrace();
                    return;
                }
            case 2:
                // userId and sessionId are reset together with storyItems, but only when the list
                // had entries.
                InstagramDownloadFragment instagramFragment = (InstagramDownloadFragment) this.owner;
                try {
                    int count2 = ConnectionChecker.getDownloadCount(instagramFragment.appContext).intValue() + 1;
                    ConnectionChecker.setDownloadCount(instagramFragment.appContext, count2);
                    if (instagramFragment.storyItems.size() != 0) {
                        instagramFragment.storyItems.clear();
                        instagramFragment.userId = "";
                        instagramFragment.sessionId = "";
                    }
                    // The dialog is dismissed here, but extra keeps its reference.
                    Dialog dialog4 = (ProgressDialog) this.extra;
                    if (dialog4 != null && dialog4.isShowing()) {
                        ((ProgressDialog) this.extra).dismiss();
                    }
                } catch (Exception ignored) {
                }
                // Runs outside the try, so the loading animation is hidden even when the count
                // update or the dismissal throws.
                instagramFragment.tokenRequested = false;
                instagramFragment.loadingAnimation.setVisibility(View.GONE);
                AppUtils.isScanning = true;
                try {
                    // The scan broadcast for cachedPath plus currentUrl is sent before the result
                    // is checked, so it fires for failed runs too.
                    instagramFragment.appContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(instagramFragment.cachedPath + instagramFragment.currentUrl))));
                    // Clearing the input, clipboard and "CopyIntent" extra depends on this
                    // download finishing and the file existing.
                    if (Boolean.TRUE.equals(result) && new File(instagramFragment.cachedPath + instagramFragment.currentUrl).exists()) {
                        instagramFragment.urlInput.setText("");
                        instagramFragment.clipboardManager.setText("");
                        instagramFragment.requireActivity().getIntent().putExtra("CopyIntent", "");
                    }
                    // A non-empty name shows the download card, loads a Glide preview into
                    // clearButton and sets the title; an empty name hides the card.
                    if (!instagramFragment.currentUrl.equals("")) {
                        instagramFragment.downloadCard.setVisibility(View.VISIBLE);
                        instagramFragment.savedFilePath = instagramFragment.cachedPath + instagramFragment.currentUrl;
                        if (!TextUtils.isEmpty(instagramFragment.savedFilePath)) {
                            Glide.with(instagramFragment.appContext).load(instagramFragment.savedFilePath).into(instagramFragment.clearButton);
                        }
                        instagramFragment.titleText.setText(instagramFragment.currentUrl);
                        // The info icon is visible only for names containing ".mp4".
                        if (instagramFragment.currentUrl.contains(".mp4")) {
                            instagramFragment.infoIcon.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            instagramFragment.infoIcon.setVisibility(View.GONE);
                            return;
                        }
                    }
                    instagramFragment.downloadCard.setVisibility(View.GONE);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            // Type 3 stops and hides the shimmer placeholder, and shows the empty layout only when
            // statusFiles has no entries.
            default:
                super.onPostExecute(result);
                WhatsAppStatusFragment statusFragment = (WhatsAppStatusFragment) this.owner;
                statusFragment.shimmerLayout.stopShimmer();
                statusFragment.shimmerLayout.setVisibility(View.GONE);
                try {
                    if (statusFragment.statusFiles.size() != 0) {
                        statusFragment.emptyLayout.setVisibility(View.GONE);
                    } else {
                        statusFragment.emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // A new ContentAdapter is built over the same list that doInBackground filled,
                    // so the new entries show without a separate change notice.
                    statusFragment.recyclerView.setAdapter(new ContentAdapter(statusFragment.getActivity(), statusFragment.statusFiles));
                    statusFragment.shimmerLayout.setVisibility(View.GONE);
                    statusFragment.shimmerLayout.stopShimmer();
                    statusFragment.recyclerView.setVisibility(View.VISIBLE);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Runs on the main thread before doInBackground; the download types create their progress
     * dialog in extra here, which onProgressUpdate and onPostExecute then use.
     */
    @Override
    public void onPreExecute() {
        switch (this.taskType) {
            case 1:
                super.onPreExecute();
                TwitterFragment twitterFragment = (TwitterFragment) this.owner;
                // requireActivity throws when the fragment is detached, so execute() fails before
                // the background work starts. Style 1 is ProgressDialog's horizontal bar, which
                // shows the percentages set in onProgressUpdate.
                this.extra = new ProgressDialog(twitterFragment.requireActivity());
                ((ProgressDialog) this.extra).setMessage(twitterFragment.getString(R.string.downloading_single));
                ((ProgressDialog) this.extra).setProgressStyle(1);
                ((ProgressDialog) this.extra).setCanceledOnTouchOutside(false);
                ((ProgressDialog) this.extra).setCancelable(false);
                ((ProgressDialog) this.extra).show();
                return;
            case 2:
                super.onPreExecute();
                InstagramDownloadFragment instagramDownloadFragment = (InstagramDownloadFragment) this.owner;
                // appContext serves as the dialog's context and is cast to Activity below; if it
                // is not an Activity, the ClassCastException is caught and the dialog is built but
                // never shown.
                this.extra = new ProgressDialog(instagramDownloadFragment.appContext);
                ((ProgressDialog) this.extra).setMessage(instagramDownloadFragment.getString(R.string.downloading_single));
                ((ProgressDialog) this.extra).setProgressStyle(1);
                ((ProgressDialog) this.extra).setCanceledOnTouchOutside(false);
                ((ProgressDialog) this.extra).setCancelable(false);
                try {
                    // No dialog is shown for a finishing activity; extra still holds the hidden
                    // dialog.
                    if (!((Activity) instagramDownloadFragment.appContext).isFinishing()) {
                        ((ProgressDialog) this.extra).show();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * values is the one-element Integer array from publishProgress, holding a percentage of the
     * reported content length.
     */
    @Override
    public void onProgressUpdate(Object[] values) {
        switch (this.taskType) {
            case 1:
                Integer[] progress = (Integer[]) values;
                Dialog dialog = (ProgressDialog) this.extra;
                // Type 1 updates only while the dialog is showing, so progress that arrives after
                // dismissal or after extra is cleared is ignored.
                if (dialog != null && dialog.isShowing()) {
                    ((ProgressDialog) this.extra).setProgress(progress[0].intValue());
                    return;
                }
                return;
            case 2:
                // Type 2 sets progress with no check, so extra must still hold the dialog made in
                // onPreExecute.
                Integer[] progress2 = (Integer[]) values;
                ((ProgressDialog) this.extra).setProgress(progress2[0].intValue());
                return;
            default:
                super.onProgressUpdate(values);
                return;
        }
    }

    /**
     * Joins baseDir and name by plain concatenation and returns that string unchanged, after
     * checking that its canonical form lies strictly below the canonical base. With base
     * "/sdcard/X/", the name "a.mp4" gives "/sdcard/X/a.mp4" and passes, while "../a.mp4" resolves
     * to "/sdcard/a.mp4", fails the prefix test and throws IOException. An empty name resolves to
     * the base itself and also throws, since a separator after the base is required.
     * getCanonicalFile resolves links and can itself throw IOException.
     */
    private static String resolveInDir(String baseDir, String name) throws IOException {
        // A null base is treated as empty, which makes the current directory "." the base for the
        // check.
        String dir = baseDir == null ? "" : baseDir;
        String targetPath = dir + name;
        File base = new File(dir.isEmpty() ? "." : dir).getCanonicalFile();
        File target = new File(targetPath.isEmpty() ? "." : targetPath).getCanonicalFile();
        if (!target.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return targetPath;
    }

    /**
     * Builds a type 3 listing task; fileArr is read only below API 30 and is sorted in place.
     */
    public MediaTask(WhatsAppStatusFragment whatsAppStatusFragment, File[] fileArr) {
        super();
        this.taskType = 3;
        this.owner = whatsAppStatusFragment;
        this.extra = fileArr;
    }
}
