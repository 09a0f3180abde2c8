/*
 * Downloads one image URL into directory/fileName on a background thread for DpViewerActivity,
 * showing a progress dialog the user cannot cancel. AsyncTask runs onPreExecute on the UI thread
 * to create the dialog, doInBackground to fetch the bytes and publish percentages, and
 * onPostExecute to report the outcome. A non-empty result means the fetch finished with status
 * 200, and the file is then handed to the media scanner; otherwise the same URL is retried through
 * FileDownloader. Either way the dialog is dismissed and the activity is finished.
 */
package elverix.vidmate.video.downloader.util;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.Toast;

import download.FileDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import text.StringUtil;

import elverix.vidmate.video.downloader.activity.DpViewerActivity;

public final class ImageDownloadTask extends AsyncTask {

    /**
     * Directory, path separator and fileName joined by StringUtil; doInBackground writes to this
     * path and onPostExecute scans it.
     */
    public final String destinationPath;

    public final String directory;

    public final String fileName;

    public final SharedPreferences prefs;

    /**
     * Set from the first execute argument in doInBackground; AsyncTask makes it visible in
     * onPostExecute, where the fallback download reuses it.
     */
    public String sourceUrl;

    public final DpViewerActivity activity;

    /**
     * Created in onPreExecute and used by the later callbacks, which all run after it on the UI
     * thread.
     */
    public ProgressDialog progressDialog;

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        ProgressDialog progressDialog = new ProgressDialog(activity);
        this.progressDialog = progressDialog;
        progressDialog.setMessage(activity.getString(2131820973));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public ImageDownloadTask(DpViewerActivity activity, String directory, String fileName) {
        this.activity = activity;
        this.destinationPath = StringUtil.concat(StringUtil.of(directory), File.separator, fileName);
        // Default shared preferences, read only for an optional "user_agent" override of the
        // request header.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override // android.os.AsyncTask
    public final void onProgressUpdate(Object[] values) {
        // Example: a published value of 40 sets the dialog to the loading message followed by "
        // 40%".
        Integer[] progress = (Integer[]) values;
        super.onProgressUpdate(progress);
        StringBuilder sb = new StringBuilder();
        sb.append(activity.getString(2131820973));
        sb.append(' ');
        sb.append(progress[0]);
        sb.append('%');
        progressDialog.setMessage(sb.toString());
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        String[] urls = (String[]) params;
        String result = "";
        // Only the first URL passed to execute is used.
        String urlString = urls[0];
        this.sourceUrl = urlString;
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // The first connection only reads the Content-Length header. The value is -1 when the
            // server omits it, and then no progress is published.
            int contentLength = connection.getContentLength();
            connection.disconnect();
            // A fresh connection performs the actual GET, since the first one has been
            // disconnected.
            HttpURLConnection downloadConnection = (HttpURLConnection) url.openConnection();
            downloadConnection.setConnectTimeout(5000);
            downloadConnection.setRequestMethod("GET");
            downloadConnection.setRequestProperty("Accept", "image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
            downloadConnection.setRequestProperty("Accept-Language", "en-US,en");
            downloadConnection.setRequestProperty("Charset", "UTF-8");
            // A stored "user_agent" preference replaces the built-in desktop browser string.
            downloadConnection.setRequestProperty("User-Agent", prefs.getString("user_agent", "Mozilla/5.0 (Windows; U; Windows NT 5.1; en-US; rv:1.9) Gecko"));
            downloadConnection.setRequestProperty("Connection", "Keep-Alive");
            try {
                // Any status other than 200 leaves result empty without writing a file, so
                // onPostExecute takes the fallback path.
                if (downloadConnection.getResponseCode() == 200) {
                    InputStream inputStream = downloadConnection.getInputStream();
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(destinationPath);
                        try {
                            int downloaded = 0;
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                                downloaded += read;
                                if (contentLength > 0) {
                                    // Percentage of bytes copied so far, published after every
                                    // chunk of up to 1024 bytes; for example, 51,200 of 204,800
                                    // bytes publishes 25.
                                    publishProgress(new Integer[]{Integer.valueOf((downloaded * 100) / contentLength)});
                                }
                            }
                        } finally {
                            fileOutputStream.close();
                        }
                    } finally {
                        inputStream.close();
                    }
                    // Reached only after the whole stream was copied and both streams closed
                    // without an exception.
                    result = "ok";
                }
            } finally {
                downloadConnection.disconnect();
            }
        } catch (Exception e) {
        }
        // Empty means failure of any kind: a bad URL, a network error, a non-200 status or a write
        // error.
        return result;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        String result = (String) obj;
        super.onPostExecute(result);
        if (!result.equals("")) {
            try {
                String[] paths = new String[1];
                String[] names = new String[1];
                File file = new File(destinationPath);
                paths[0] = file.toString();
                names[0] = file.getName();
                // Registers the new file with the media store so gallery apps can list it; a scan
                // error doesn't stop the success toast.
                MediaScannerConnection.scanFile(activity, paths, names, null);
            } catch (Exception e) {
            }
            Toast.makeText(activity, activity.getString(2131820770), Toast.LENGTH_LONG).show();
        } else {
            try {
                // The fallback hands the same URL, directory and name to FileDownloader. Only an
                // exception while starting it shows the error toast, and the toast below appears
                // in both cases.
                new FileDownloader(activity, 3).download(sourceUrl, directory, fileName);
            } catch (Exception e) {
                Toast.makeText(activity, activity.getString(2131820733), Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(activity, activity.getString(2131820711), Toast.LENGTH_LONG).show();
        }
        progressDialog.dismiss();
        // Finishing here closes the viewer whatever the outcome, so nothing should rely on the
        // activity after this task ends.
        activity.finish();
    }
}
