/*
 * Turns each JSON response from an RxJava stream into download actions for
 * InstagramDownloadFragment. onNext hands the JsonObject to handleResponse, while onError and
 * onComplete hide the fragment's loading animation. handleResponse tries up to three response
 * shapes in turn: a profile response when the fragment's isInstagramHost flag is set, a graphql
 * shortcode_media response otherwise, and an items list parsed as Model_Json if that second parse
 * or walk throws. Each shape appends Download_Model entries to the fragment's storyItems for media
 * whose file is not yet in AppUtils.instaSaverPath, and keeps the chosen URL in the fragment's
 * mediaPath, sessionId or userId. It then starts a MediaTask or DownloadTask, or shows a toast,
 * and the static AppUtils.isScanning flag gates the already-saved toast.
 */
package elverix.vidmate.video.downloader.fragment;

import android.view.View;
import android.widget.Toast;

import app.clicks.MediaTask;

import app.twitter.DownloadTask;

import prefs.ConnectionChecker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.Download_Model;
import elverix.vidmate.video.downloader.model.Edge;
import elverix.vidmate.video.downloader.model.EdgeSidecarToChildren;
import elverix.vidmate.video.downloader.model.Model_Json;
import elverix.vidmate.video.downloader.model.ResponseModel;
import elverix.vidmate.video.downloader.util.AppUtils;

/**
 * Holds only the fragment reference; every other value it reads or writes lives on that fragment
 * or in AppUtils, so the observer keeps no state of its own between onNext calls.
 */
public final class InstaResponseObserver extends io.reactivex.observers.DisposableObserver {
    /**
     * Fragment whose views, URL fields and storyItems list every callback of this observer reads
     * or updates.
     */
    public final InstagramDownloadFragment fragment;

    public InstaResponseObserver(InstagramDownloadFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object obj) {
        // Every emitted item is cast to JsonObject, so any other type throws ClassCastException here.
        handleResponse((com.google.gson.JsonObject) obj);
    }

    /**
     * Picks the prompt by connectivity: with a network the failure is put down to the URL and a
     * message dialog is shown, without one the guide dialog may appear.
     */
    @Override
    public final void onError(Throwable throwable) {
        InstagramDownloadFragment fragment = this.fragment;
        try {
            fragment.loadingAnimation.setVisibility(View.GONE);
            if (AppUtils.isNetworkConnected()) {
                fragment.showMessageDialog("There is issue with this url please try different url.");
            } else {
                // pendingUrl takes the trimmed text of urlInput and the guide is shown only when
                // pendingUrl is empty or differs from that text, so failing offline twice on the
                // same URL shows the guide once. E.g. pendingUrl "" and input " x " stores "x" and
                // shows the guide; a second failure with input "x" does nothing.
                if (fragment.pendingUrl.equals("")) {
                    fragment.pendingUrl = fragment.urlInput.getText().toString().trim();
                    fragment.showGuideDialog();
                } else if (!fragment.pendingUrl.equals(fragment.urlInput.getText().toString().trim())) {
                    fragment.pendingUrl = fragment.urlInput.getText().toString().trim();
                    fragment.showGuideDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        throwable.printStackTrace();
    }

    @Override
    public final void onComplete() {
        // Only hides the loader; entries added and tasks started in onNext are left as they are.
        this.fragment.loadingAnimation.setVisibility(View.GONE);
    }

    /**
     * Reads isInstagramHost once to choose the profile parse or the post parse. list aliases
     * fragment.storyItems, so every add below changes the fragment's own list, and nothing in this
     * method clears it.
     */
    public final void handleResponse(com.google.gson.JsonObject response) {
        Toast toast;
        InstagramDownloadFragment fragment = this.fragment;
        boolean isInstagramHost = fragment.isInstagramHost;
        List<Download_Model> list = fragment.storyItems;
        if (isInstagramHost) {
            try {
                Type type = new TypeToken<ResponseModel>() {
                }.getType();
                Gson gson = new Gson();
                String json = response.toString();
                TypeToken typeToken = TypeToken.get(type);
                // A null json would give a null model and a NullPointerException on the next line,
                // which this catch does not handle. Only JsonSyntaxException is caught in this branch.
                ResponseModel responseModel = (ResponseModel) (json == null ? null : gson.fromJson(new StringReader(json), typeToken));
                if (responseModel.getGraphql() != null && responseModel.getGraphql().getUser_media() != null) {
                    String url = responseModel.getGraphql().getUser_media().getProfile_url();
                    // The profile URL is stored on the fragment, and the path, file name and task
                    // arguments below are all taken from
                    // InstagramDownloadFragment.getMediaPath(fragment).
                    fragment.mediaPath = url;
                    Download_Model downloadModel = new Download_Model();
                    downloadModel.setPath(InstagramDownloadFragment.getMediaPath(fragment));
                    downloadModel.setName(InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getMediaPath(fragment)));
                    downloadModel.setType("photo");
                    list.add(downloadModel);
                    // Clearing the flag sends the next response handled for this fragment down the
                    // post branch.
                    fragment.isInstagramHost = false;
                    // An empty saver directory means nothing can be saved yet, so the else branch
                    // downloads without checking for the file. Otherwise the file named by
                    // convertKey of the URL decides between downloading and the already-saved
                    // toast.
                    if (AppUtils.instaSaverDir.listFiles().length != 0) {
                        String saverPath = AppUtils.instaSaverPath;
                        if (!new File(saverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getMediaPath(fragment))).exists()) {
                            fragment.loadingAnimation.setVisibility(View.GONE);
                            if (AppUtils.isNetworkConnected()) {
                                new MediaTask(2, fragment).execute(new String[]{InstagramDownloadFragment.getMediaPath(fragment), saverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getMediaPath(fragment))});
                                // mediaPath is reset only after the task starts; the no-network
                                // path keeps the URL.
                                fragment.mediaPath = "";
                                return;
                            }
                            toast = Toast.makeText(fragment.appContext, R.string.network_not_found, Toast.LENGTH_SHORT);
                            toast.show();
                            return;
                        }
                        fragment.loadingAnimation.setVisibility(View.GONE);
                        // The already-saved toast is shown only while AppUtils.isScanning is
                        // false, and the flag is set here, so later duplicate hits return silently
                        // while it stays true.
                        if (AppUtils.isScanning) {
                            return;
                        }
                        AppUtils.isScanning = true;
                        fragment.mediaPath = "";
                        toast = Toast.makeText(fragment.appContext, R.string.already_saved, Toast.LENGTH_SHORT);
                    } else {
                        fragment.loadingAnimation.setVisibility(View.GONE);
                        if (AppUtils.isNetworkConnected()) {
                            new MediaTask(2, fragment).execute(new String[]{InstagramDownloadFragment.getMediaPath(fragment), AppUtils.instaSaverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getMediaPath(fragment))});
                            return;
                        }
                        toast = Toast.makeText(fragment.appContext, R.string.network_not_found, Toast.LENGTH_SHORT);
                    }
                    // toast was assigned by whichever branch reached here and is shown once.
                    toast.show();
                    return;
                }
                return;
            } catch (com.google.gson.JsonSyntaxException e) {
                e.printStackTrace();
                return;
            }
        }
        // Post branch. Any exception in this block jumps to the Model_Json fallback in the catch
        // below, including a null graphql or shortcode_media.
        try {
            Type type = new TypeToken<ResponseModel>() {
            }.getType();
            Gson gson = new Gson();
            String json = response.toString();
            TypeToken typeToken = TypeToken.get(type);
            ResponseModel responseModel = (ResponseModel) (json == null ? null : gson.fromJson(new StringReader(json), typeToken));
            EdgeSidecarToChildren edge_sidecar_to_children = responseModel.getGraphql().getShortcode_media().getEdge_sidecar_to_children();
            if (edge_sidecar_to_children != null) {
                List<Edge> edges = edge_sidecar_to_children.getEdges();
                // Every child is visited and adds an entry only when its file is missing.
                // sessionId and userId are overwritten on each video or photo child, so after the
                // loop they hold the last video URL and the last photo URL. E.g. children [video
                // A, photo B, video C] leave sessionId = C and userId = B, and the checks below
                // look only at C.
                for (int i = 0; i < edges.size(); i++) {
                    if (edges.get(i).getNode().isIs_video()) {
                        InstagramDownloadFragment.setSessionId(fragment, edges.get(i).getNode().getVideo_url());
                        if (new File(AppUtils.instaSaverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))).exists()) {
                            continue;
                        } else {
                            Download_Model downloadModel = new Download_Model();
                            downloadModel.setPath(InstagramDownloadFragment.getSessionId(fragment));
                            downloadModel.setName(InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment)));
                            downloadModel.setType("video");
                            list.add(downloadModel);
                        }
                    } else {
                        // Takes the src of the last display_resources entry; with three entries
                        // that is index 2. An empty list throws and sends control to the fallback
                        // parse.
                        InstagramDownloadFragment.setUserId(fragment, edges.get(i).getNode().getDisplay_resources().get(edges.get(i).getNode().getDisplay_resources().size() - 1).getSrc());
                        if (new File(AppUtils.instaSaverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment))).exists()) {
                            continue;
                        } else {
                            Download_Model downloadModel = new Download_Model();
                            downloadModel.setPath(InstagramDownloadFragment.getUserId(fragment));
                            downloadModel.setType("photo");
                            downloadModel.setName(InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment)));
                            list.add(downloadModel);
                        }
                    }
                }
                // With no saved files the existence check is skipped and the URL in sessionId is
                // passed to DownloadTask at once.
                if (AppUtils.instaSaverDir.listFiles().length == 0) {
                    fragment.loadingAnimation.setVisibility(View.GONE);
                    if (AppUtils.isNetworkConnected()) {
                        new DownloadTask(1, fragment).execute(new String[]{InstagramDownloadFragment.getSessionId(fragment), AppUtils.instaSaverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))});
                        return;
                    } else {
                        toast = Toast.makeText(fragment.appContext, R.string.network_not_found, Toast.LENGTH_SHORT);
                        toast.show();
                        return;
                    }
                }
                // An empty sessionId selects the photo in userId; otherwise the last video is
                // checked. The launch and already-saved paths reset the field they used to "",
                // while the no-network paths leave it set.
                if (InstagramDownloadFragment.getSessionId(fragment).equals("")) {
                    String saverPath = AppUtils.instaSaverPath;
                    if (!new File(saverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment))).exists()) {
                        fragment.loadingAnimation.setVisibility(View.GONE);
                        if (AppUtils.isNetworkConnected()) {
                            new DownloadTask(1, fragment).execute(new String[]{InstagramDownloadFragment.getUserId(fragment), saverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment))});
                            InstagramDownloadFragment.setUserId(fragment, "");
                            return;
                        }
                        toast = Toast.makeText(fragment.appContext, R.string.network_not_found, Toast.LENGTH_SHORT);
                        toast.show();
                        return;
                    }
                    fragment.loadingAnimation.setVisibility(View.GONE);
                    if (AppUtils.isScanning) {
                        return;
                    }
                    AppUtils.isScanning = true;
                    InstagramDownloadFragment.setUserId(fragment, "");
                    toast = Toast.makeText(fragment.appContext, R.string.already_saved, Toast.LENGTH_SHORT);
                } else {
                    String saverPath = AppUtils.instaSaverPath;
                    if (new File(saverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))).exists()) {
                        fragment.loadingAnimation.setVisibility(View.GONE);
                        if (AppUtils.isScanning) {
                            return;
                        }
                        AppUtils.isScanning = true;
                        InstagramDownloadFragment.setSessionId(fragment, "");
                        toast = Toast.makeText(fragment.appContext, R.string.already_saved, Toast.LENGTH_SHORT);
                    } else {
                        fragment.loadingAnimation.setVisibility(View.GONE);
                        if (AppUtils.isNetworkConnected()) {
                            new DownloadTask(1, fragment).execute(new String[]{InstagramDownloadFragment.getSessionId(fragment), saverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))});
                            InstagramDownloadFragment.setSessionId(fragment, "");
                            return;
                        }
                        toast = Toast.makeText(fragment.appContext, R.string.network_not_found, Toast.LENGTH_SHORT);
                        toast.show();
                        return;
                    }
                }
                // Reached only from the already-saved branches, which are the ones that assign
                // toast without showing it.
                toast.show();
                return;
            }
            // Single-item post: the video URL or the last display resource's src is stored the
            // same way, and an entry is added only if its file is missing.
            if (responseModel.getGraphql().getShortcode_media().isIs_video()) {
                InstagramDownloadFragment.setSessionId(fragment, responseModel.getGraphql().getShortcode_media().getVideo_url());
                String saverPath = AppUtils.instaSaverPath;
                if (!new File(saverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))).exists()) {
                    Download_Model downloadModel = new Download_Model();
                    downloadModel.setPath(InstagramDownloadFragment.getSessionId(fragment));
                    downloadModel.setType("video");
                    downloadModel.setName(InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment)));
                    list.add(downloadModel);
                }
            } else {
                InstagramDownloadFragment.setUserId(fragment, responseModel.getGraphql().getShortcode_media().getDisplay_resources().get(responseModel.getGraphql().getShortcode_media().getDisplay_resources().size() - 1).getSrc());
                if (!new File(AppUtils.instaSaverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment))).exists()) {
                    Download_Model downloadModel = new Download_Model();
                    downloadModel.setPath(InstagramDownloadFragment.getUserId(fragment));
                    downloadModel.setType("photo");
                    downloadModel.setName(InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment)));
                    list.add(downloadModel);
                }
            }
            // Same decision as the multi-item case, using the same empty-directory shortcut and
            // already-saved guard, but every launch uses MediaTask(2, ...).
            if (AppUtils.instaSaverDir.listFiles().length == 0) {
                fragment.loadingAnimation.setVisibility(View.GONE);
                if (AppUtils.isNetworkConnected()) {
                    new MediaTask(2, fragment).execute(new String[]{InstagramDownloadFragment.getSessionId(fragment), AppUtils.instaSaverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))});
                    return;
                } else {
                    toast = Toast.makeText(fragment.appContext, R.string.network_not_found, Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            }
            // sessionId empty means this post was a photo (or a video that was already launched),
            // so userId and convertKey name the file to check.
            if (InstagramDownloadFragment.getSessionId(fragment).equals("")) {
                String saverPath = AppUtils.instaSaverPath;
                if (new File(saverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment))).exists()) {
                    fragment.loadingAnimation.setVisibility(View.GONE);
                    if (AppUtils.isScanning) {
                        return;
                    }
                    AppUtils.isScanning = true;
                    InstagramDownloadFragment.setUserId(fragment, "");
                    toast = Toast.makeText(fragment.appContext, R.string.already_saved, Toast.LENGTH_SHORT);
                } else {
                    fragment.loadingAnimation.setVisibility(View.GONE);
                    if (AppUtils.isNetworkConnected()) {
                        new MediaTask(2, fragment).execute(new String[]{InstagramDownloadFragment.getUserId(fragment), saverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment))});
                        InstagramDownloadFragment.setUserId(fragment, "");
                        return;
                    }
                    toast = Toast.makeText(fragment.appContext, R.string.network_not_found, Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            } else {
                String saverPath = AppUtils.instaSaverPath;
                if (new File(saverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))).exists()) {
                    fragment.loadingAnimation.setVisibility(View.GONE);
                    if (AppUtils.isScanning) {
                        return;
                    }
                    AppUtils.isScanning = true;
                    InstagramDownloadFragment.setSessionId(fragment, "");
                    toast = Toast.makeText(fragment.appContext, R.string.already_saved, Toast.LENGTH_SHORT);
                } else {
                    fragment.loadingAnimation.setVisibility(View.GONE);
                    if (AppUtils.isNetworkConnected()) {
                        new MediaTask(2, fragment).execute(new String[]{InstagramDownloadFragment.getSessionId(fragment), saverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))});
                        InstagramDownloadFragment.setSessionId(fragment, "");
                        return;
                    }
                    toast = Toast.makeText(fragment.appContext, R.string.network_not_found, Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            }
            toast.show();
        } catch (Exception e) {
            try {
                Type type = new TypeToken<Model_Json>() {
                }.getType();
                Gson gson = new Gson();
                String json = response.toString();
                TypeToken typeToken = TypeToken.get(type);
                Model_Json model_Json = (Model_Json) (json == null ? null : gson.fromJson(new StringReader(json), typeToken));
                // Each item is handled as a carousel (every carousel_media child), a video or an
                // image. Videos take the first video_versions URL and images the first
                // image_versions2 candidate, and only the last of each type stays in sessionId and
                // userId.
                for (int i = 0; i < model_Json.getItems().size(); i++) {
                    if (model_Json.getItems().get(i).getCarousel_media() != null) {
                        for (int j = 0; j < model_Json.getItems().get(i).getCarousel_media().size(); j++) {
                            if (model_Json.getItems().get(i).getCarousel_media().get(j).getVideo_versions() != null) {
                                InstagramDownloadFragment.setSessionId(fragment, model_Json.getItems().get(i).getCarousel_media().get(j).getVideo_versions().get(0).getUrl());
                                if (new File(AppUtils.instaSaverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))).exists()) {
                                    continue;
                                } else {
                                    Download_Model downloadModel = new Download_Model();
                                    downloadModel.setPath(InstagramDownloadFragment.getSessionId(fragment));
                                    downloadModel.setType("video");
                                    downloadModel.setName(InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment)));
                                    list.add(downloadModel);
                                }
                            } else {
                                InstagramDownloadFragment.setUserId(fragment, model_Json.getItems().get(i).getCarousel_media().get(j).getImage_versions2().getCandidates().get(0).getUrl());
                                if (new File(AppUtils.instaSaverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment))).exists()) {
                                    continue;
                                } else {
                                    Download_Model downloadModel = new Download_Model();
                                    downloadModel.setPath(InstagramDownloadFragment.getUserId(fragment));
                                    downloadModel.setType("photo");
                                    downloadModel.setName(InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment)));
                                    list.add(downloadModel);
                                }
                            }
                        }
                    } else if (model_Json.getItems().get(i).getVideo_versions() != null) {
                        InstagramDownloadFragment.setSessionId(fragment, model_Json.getItems().get(i).getVideo_versions().get(0).getUrl());
                        if (!new File(AppUtils.instaSaverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))).exists()) {
                            Download_Model downloadModel = new Download_Model();
                            downloadModel.setPath(InstagramDownloadFragment.getSessionId(fragment));
                            downloadModel.setType("video");
                            downloadModel.setName(InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment)));
                            list.add(downloadModel);
                        }
                    } else {
                        InstagramDownloadFragment.setUserId(fragment, model_Json.getItems().get(i).getImage_versions2().getCandidates().get(0).getUrl());
                        if (!new File(AppUtils.instaSaverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment))).exists()) {
                            Download_Model downloadModel = new Download_Model();
                            downloadModel.setPath(InstagramDownloadFragment.getUserId(fragment));
                            downloadModel.setType("photo");
                            downloadModel.setName(InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment)));
                            list.add(downloadModel);
                        }
                    }
                }
                // A non-empty sessionId makes the video the one checked and launched; otherwise
                // the photo in userId is used.
                if (!InstagramDownloadFragment.getSessionId(fragment).equals("")) {
                    String saverPath = AppUtils.instaSaverPath;
                    if (!new File(saverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))).exists()) {
                        fragment.loadingAnimation.setVisibility(View.GONE);
                        if (AppUtils.isNetworkConnected()) {
                            // More than one entry in storyItems chooses DownloadTask(1, ...), a
                            // single entry MediaTask(2, ...). This method never clears the list,
                            // so entries left from earlier responses count toward this size.
                            if (list.size() > 1) {
                                new DownloadTask(1, fragment).execute(new String[]{InstagramDownloadFragment.getSessionId(fragment), saverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))});
                            } else {
                                new MediaTask(2, fragment).execute(new String[]{InstagramDownloadFragment.getSessionId(fragment), saverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))});
                            }
                            InstagramDownloadFragment.setSessionId(fragment, "");
                        } else {
                            toast = Toast.makeText(fragment.appContext, R.string.network_not_found, Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    } else {
                        fragment.loadingAnimation.setVisibility(View.GONE);
                        // Same once-only guard on the already-saved toast as in the other
                        // branches, written as a nested if because this block falls through
                        // instead of returning.
                        if (!AppUtils.isScanning) {
                            AppUtils.isScanning = true;
                            InstagramDownloadFragment.setSessionId(fragment, "");
                            toast = Toast.makeText(fragment.appContext, R.string.already_saved, Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                } else {
                    String saverPath = AppUtils.instaSaverPath;
                    if (!new File(saverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment))).exists()) {
                        fragment.loadingAnimation.setVisibility(View.GONE);
                        if (AppUtils.isNetworkConnected()) {
                            if (list.size() > 1) {
                                new DownloadTask(1, fragment).execute(new String[]{InstagramDownloadFragment.getUserId(fragment), saverPath, InstagramDownloadFragment.convertToken(InstagramDownloadFragment.getSessionId(fragment))});
                            } else {
                                new MediaTask(2, fragment).execute(new String[]{InstagramDownloadFragment.getUserId(fragment), saverPath, InstagramDownloadFragment.convertKey(InstagramDownloadFragment.getUserId(fragment))});
                            }
                            InstagramDownloadFragment.setUserId(fragment, "");
                        } else {
                            toast = Toast.makeText(fragment.appContext, R.string.network_not_found, Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    } else {
                        fragment.loadingAnimation.setVisibility(View.GONE);
                        if (!AppUtils.isScanning) {
                            AppUtils.isScanning = true;
                            InstagramDownloadFragment.setUserId(fragment, "");
                            toast = Toast.makeText(fragment.appContext, R.string.already_saved, Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Runs after either outcome of the fallback, so the loader is hidden even when no task
            // was started.
            fragment.loadingAnimation.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
