/*
 * Receives the result of the primary fetch for one link and either queues media for download or
 * falls back to a second request. A transport failure, a non-200 or empty response, or a body with
 * a false status all take the same fallback through the fragment's apiClient, whose answer goes to
 * the fragment's apiCallback. On success, the fragment's isInstagramHost flag chooses between
 * saving the owner's profile picture and saving each post media not yet on disk. Both paths fill
 * the shared storyItems list and start MediaTask or DownloadTask.
 */
package elverix.vidmate.video.downloader.fragment;

import android.view.View;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.os.AsyncTask;
import android.widget.Toast;

import app.clicks.MediaTask;
import app.twitter.DownloadTask;
import prefs.ConnectionChecker;

import java.io.File;
import java.util.ArrayList;

import text.StringUtil;
import elverix.vidmate.video.downloader.api.ClassForAPI;
import elverix.vidmate.video.downloader.model.Download_Model;
import elverix.vidmate.video.downloader.model.FastInsta;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class InstaResponseCallback implements Callback<FastInsta>
{
    /**
     * The fragment whose fields this callback reads and changes; it supplies the api client, the
     * views, storyItems and the mode flag.
     */
    public final InstagramDownloadFragment instagramDownload;

    /**
     * The link the fetch was made for, used again to build the fallback request.
     */
    public final String url;

    public InstaResponseCallback(InstagramDownloadFragment fragment, String url)
    {
        super();
        instagramDownload = fragment;
        this.url = url;
    }

    @Override
    public final void onFailure(Call<FastInsta> call, Throwable e)
    {
        instagramDownload.isFetching = false;
        // The fallback link is the fragment's normalized link with "?__a=1&__d=dis" appended, and
        // the cookie string has the form "ds_user_id=42; sessionid=abc" for a stored user_id 42
        // and session_id abc. With no network the login dialog is shown, and with a null apiClient
        // nothing is sent.
        String url = StringUtil.concat(instagramDownload.normalizeUrl(this.url), "?__a=1&__d=dis");
        try
        {
            // Fall back to the JSON endpoint using the stored session cookies.
            if (AppUtils.isNetworkConnected())
            {
                ClassForAPI apiClient = instagramDownload.apiClient;
                if (apiClient != null)
                {
                    apiClient.callResult(instagramDownload.apiCallback, url, (new StringBuilder("ds_user_id=")).append(ConnectionChecker.getInstance(instagramDownload.appContext).getString("user_id")).append("; sessionid=").append(ConnectionChecker.getInstance(instagramDownload.appContext).getString("session_id")).toString());
                }
            }
            else
            {
                instagramDownload.showLoginDialog();
            }
        }
        catch (Exception exception)
        {
            // Any exception while building or sending the fallback hides the loading animation and
            // is logged.
            instagramDownload.loadingAnimation.setVisibility(View.GONE);
            exception.printStackTrace();
        }
    }

    @Override
    public final void onResponse(Call<FastInsta> call, Response<FastInsta> response)
    {
        // A non-200 code or a missing body takes the same fallback as onFailure; when connected,
        // it returns right after the call even if apiClient is null.
        if (response.code() != 200 || response.body() == null)
        {
            instagramDownload.isFetching = false;
            String url1 = StringUtil.concat(instagramDownload.normalizeUrl(url), "?__a=1&__d=dis");
            try
            {
                if (AppUtils.isNetworkConnected())
                {
                    ClassForAPI apiClient = instagramDownload.apiClient;
                    if (apiClient != null)
                    {
                        apiClient.callResult(instagramDownload.apiCallback, url1, (new StringBuilder("ds_user_id=")).append(ConnectionChecker.getInstance(instagramDownload.appContext).getString("user_id")).append("; sessionid=").append(ConnectionChecker.getInstance(instagramDownload.appContext).getString("session_id")).toString());
                    }
                    return;
                }
                instagramDownload.showLoginDialog();
            }
            catch (Exception exception)
            {
                instagramDownload.loadingAnimation.setVisibility(View.GONE);
                exception.printStackTrace();
            }
            return;
        }

        FastInsta fastInsta = (FastInsta) response.body();
        // A parsed body whose status flag is false is also sent to the fallback.
        if (!fastInsta.isStatus())
        {
            instagramDownload.isFetching = false;
            String url2 = StringUtil.concat(instagramDownload.normalizeUrl(url), "?__a=1&__d=dis");
            try
            {
                Object signature = AppUtils.signatureKey;
                if (AppUtils.isNetworkConnected())
                {
                    ClassForAPI apiClient1 = instagramDownload.apiClient;
                    if (apiClient1 != null)
                    {
                        apiClient1.callResult(instagramDownload.apiCallback, url2, (new StringBuilder("ds_user_id=")).append(ConnectionChecker.getInstance(instagramDownload.appContext).getString("user_id")).append("; sessionid=").append(ConnectionChecker.getInstance(instagramDownload.appContext).getString("session_id")).toString());
                    }
                    return;
                }
                instagramDownload.showLoginDialog();
            }
            catch (Exception exception)
            {
                instagramDownload.loadingAnimation.setVisibility(View.GONE);
                exception.printStackTrace();
            }
            return;
        }

        // isInstagramHost selects profile mode; it is reset to false once the owner is read, so
        // the next successful response is treated as a post.
        boolean profileDownload = instagramDownload.isInstagramHost;
        ArrayList list = instagramDownload.storyItems;
        Toast toast;
        if (profileDownload)
        {
            // Profile mode with no owner hides the loading animation, clears isFetching and returns.
            if (fastInsta.getResults().getOwner() == null)
            {
                instagramDownload.loadingAnimation.setVisibility(View.GONE);
                instagramDownload.isFetching = false;
                return;
            }
            // The profile picture's file name comes from convertKey on its URL, and the same name
            // is used for the existence check and for the task arguments.
            instagramDownload.mediaPath = fastInsta.getResults().getOwner().getProfile_pic_url();
            Download_Model download_model = new Download_Model();
            download_model.setPath(instagramDownload.mediaPath);
            download_model.setName(InstagramDownloadFragment.convertKey(instagramDownload.mediaPath));
            download_model.setType("photo");
            list.add(download_model);
            instagramDownload.isInstagramHost = false;
            // When the save folder is empty, the existence check is skipped and the picture is
            // downloaded directly.
            if (AppUtils.instaSaverDir.listFiles().length != 0L)
            {
                String savePath = AppUtils.instaSaverPath;
                String str = InstagramDownloadFragment.convertKey(instagramDownload.mediaPath);
                if (new File(savePath, str).exists())
                {
                    instagramDownload.loadingAnimation.setVisibility(View.GONE);
                    // A second already-saved hit while isScanning is true returns silently;
                    // DownloadClickListener clears the flag before each new link, so the toast
                    // appears at most once per link.
                    if (AppUtils.isScanning)
                    {
                        return;
                    }
                    AppUtils.isScanning = true;
                    instagramDownload.mediaPath = "";
                    toast = Toast.makeText(instagramDownload.appContext, 2131820590, Toast.LENGTH_SHORT);
                }
                else
                {
                    instagramDownload.loadingAnimation.setVisibility(View.GONE);
                    if (AppUtils.isNetworkConnected())
                    {
                        // MediaTask with code 2 gets the picture URL, the save folder and the file
                        // name, in that order; mediaPath is cleared once the task is started.
                        AsyncTask task = new MediaTask(2, instagramDownload);
                        String[] as = new String[3];
                        String path = as[0] = instagramDownload.mediaPath;
                        as[1] = savePath;
                        as[2] = InstagramDownloadFragment.convertKey(path);
                        task.execute(as);
                        instagramDownload.mediaPath = "";
                        return;
                    }
                    toast = Toast.makeText(instagramDownload.appContext, 2131820619, Toast.LENGTH_SHORT);
                }
            }
            else
            {
                instagramDownload.loadingAnimation.setVisibility(View.GONE);
                if (AppUtils.isNetworkConnected())
                {
                    AsyncTask task = new MediaTask(2, instagramDownload);
                    String[] as = new String[3];
                    String path = as[0] = instagramDownload.mediaPath;
                    as[1] = AppUtils.instaSaverPath;
                    as[2] = InstagramDownloadFragment.convertKey(path);
                    task.execute(as);
                    return;
                }
                toast = Toast.makeText(instagramDownload.appContext, 2131820619, Toast.LENGTH_SHORT);
            }
        }
        else
        {
            // Queue every media item that is not saved yet.
            int queuedBefore = list.size();
            // Post media use convertToken for names; each media whose named file already exists in
            // the save folder is skipped, and sessionId ends up holding the URL of the last media
            // in the response.
            for (int i = 0; i < fastInsta.getResults().getMedias().size(); i++)
            {
                instagramDownload.sessionId = ((FastInsta.Results.Media) fastInsta.getResults().getMedias().get(i)).getUrl();
                String savePath = AppUtils.instaSaverPath;
                String str1 = InstagramDownloadFragment.convertToken(instagramDownload.sessionId);
                if (!new File(savePath, str1).exists())
                {
                    Download_Model download_model = new Download_Model();
                    download_model.setPath(instagramDownload.sessionId);
                    download_model.setName(InstagramDownloadFragment.convertToken(instagramDownload.sessionId));
                    download_model.setType("video");
                    list.add(download_model);
                }
            }
            instagramDownload.loadingAnimation.setVisibility(View.GONE);
            String savePath = AppUtils.instaSaverPath;
            // When no item was queued, the "already saved" result also clears the caption and the
            // input field.
            if (list.size() == queuedBefore)
            {
                instagramDownload.isFetching = false;
                instagramDownload.titleText.setText("");
                instagramDownload.urlInput.setText("");
                toast = Toast.makeText(instagramDownload.appContext, 2131820590, Toast.LENGTH_SHORT);
            }
            else
            {
                if (AppUtils.isNetworkConnected())
                {
                    // Trace: with storyItems empty before and one new media queued, the size is 1
                    // and MediaTask runs with no arguments; with two or more items, DownloadTask
                    // gets the last media's URL, the folder and the name. The size test counts all
                    // of storyItems, including items queued earlier.
                    if (list.size() == 1)
                    {
                        new MediaTask(2, instagramDownload).execute(new String[0]);
                        return;
                    }
                    AsyncTask task = new DownloadTask(1, instagramDownload);
                    String[] as = new String[3];
                    String path = as[0] = instagramDownload.sessionId;
                    as[1] = savePath;
                    as[2] = InstagramDownloadFragment.convertToken(path);
                    task.execute(as);
                    // sessionId is emptied only after the task has its arguments.
                    instagramDownload.sessionId = "";
                    return;
                }
                // Offline with items queued, isFetching is cleared and a toast is shown, while the
                // queued items stay in storyItems.
                instagramDownload.isFetching = false;
                toast = Toast.makeText(instagramDownload.appContext, 2131820619, Toast.LENGTH_SHORT);
            }
        }
        // Only the branches that assign toast and do not return reach this line.
        toast.show();
    }
}
