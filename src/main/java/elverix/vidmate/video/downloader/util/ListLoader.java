package elverix.vidmate.video.downloader.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.stream.TaskDispatcher;

import elverix.vidmate.video.downloader.fragment.DownloadProgressHandler;
import elverix.vidmate.video.downloader.model.fbmodel.FbStoryModel;
import elverix.vidmate.video.downloader.model.fbmodel.StoryResModel;

import format.SizeFormatter;

/**
 * Reads Facebook stories with the user's login cookies. load() lists the friends who have a story
 * and keeps them in the session store, then has the fragment's list refreshed; loadStory(id) reads
 * one friend's story and posts its media list on the EventBus.
 */
public final class ListLoader {
    public static final String STORIES_URL = "https://m.facebook.com/stories.php";
    public static final String STORY_URL = "https://m.facebook.com/stories/";

    public final Context context;
    public final DownloadProgressHandler handler;
    public final UserSessionStore session;

    public ListLoader(Context context, DownloadProgressHandler handler) {
        this.context = context;
        this.handler = handler;
        this.session = new UserSessionStore(context);
    }

    /** Starts the friends list load on its own thread; nothing is read without a login. */
    public void load() {
        if (!this.session.isLoggedIn()) {
            return;
        }
        new Thread(() -> {
            try {
                List<FbStoryModel> stories = readStories(fetch(STORIES_URL));
                String json = new Gson().toJson(stories, new FbStoryListType().getType());
                this.session.putPref("stories" + this.session.getPref("c_user"), json);
                new Handler(Looper.getMainLooper()).post(new TaskDispatcher(11, this.handler));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** Reads one story bucket; runs on the caller's thread. */
    public void loadStory(String storyId) {
        ArrayList<StoryResModel> media = new ArrayList<>();
        try {
            Document page = Jsoup.parse(fetch(STORY_URL + storyId + "/"), STORY_URL);
            for (Element video : page.select("video[src], video source[src]")) {
                String url = video.absUrl("src");
                media.add(new StoryResModel(url, storyId + "_" + media.size() + ".mp4"));
            }
            for (Element image : page.select("img[data-story-media]")) {
                String url = image.absUrl("src");
                media.add(new StoryResModel(url, storyId + "_" + media.size() + ".jpg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(media);
    }

    private String fetch(String url) throws Exception {
        return new PageFetchTask(new SizeFormatter(this.context), url).call();
    }

    /** Each story bucket is a link to /stories/<id>/ holding the friend's picture and name. */
    private static List<FbStoryModel> readStories(String html) {
        Document page = Jsoup.parse(html, STORIES_URL);
        Map<String, FbStoryModel> byId = new LinkedHashMap<>();
        for (Element link : page.select("a[href*=/stories/]")) {
            String href = link.attr("href");
            String rest = href.substring(href.indexOf("/stories/") + "/stories/".length());
            int end = rest.indexOf('/');
            String id = end < 0 ? rest : rest.substring(0, end);
            if (id.isEmpty() || byId.containsKey(id)) {
                continue;
            }
            Element picture = link.selectFirst("img");
            String dp = picture == null ? null : picture.absUrl("src");
            String name = link.hasAttr("aria-label") ? link.attr("aria-label") : link.text();
            byId.put(id, new FbStoryModel(id, name, dp));
        }
        return new ArrayList<>(byId.values());
    }
}
