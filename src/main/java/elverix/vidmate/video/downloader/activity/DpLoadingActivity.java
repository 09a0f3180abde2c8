/*
 * Each search answer is handled by a static handler that either lists the users or starts the next
 * step, so the steps form a chain: plain search, saved-cookie search, cookie request, search with
 * the fetched cookie, then the login dialog. The activity's views, the shared users list and the
 * pending requests are the state these steps touch. The views must be bound before the first
 * request so that any answer can update them. A successful login returns through onActivityResult
 * and restarts the chain at the saved-cookie step.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDpSearchUserBinding;

import codec.StringDecoder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import config.ServerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.InstaUserModel;
import elverix.vidmate.video.downloader.util.AppUtils;

import queue.RequestQueueProvider;

/**
 * The DP downloader's search screen: looks the "search" text up among Instagram's users and lists
 * them; a tap opens DpViewerActivity with that user as JSON. The search is asked first as it is,
 * then with the saved cookie; when that fails too, a cookie is asked of the lookup server, and at
 * last the user is asked to log in. DpLoadingCallback's index picks the handler of each answer.
 */
public class DpLoadingActivity extends AppCompatActivity {
    /**
     * The search text is URI-encoded and appended after "query=", so spaces and symbols cannot
     * break the query string.
     */
    public static final String SEARCH_URL = "https://www.instagram.com/web/search/topsearch/?query=";
    public static final String USER_AGENT = "Instagram 155.0.0.37.107 Android (1/1.0; 640dpi; 1440x2560; samsung; SM-G935F; hero2lte; samsungexynos8890; en_US)";

    /**
     * Comes from the "search" extra; when it is null or empty the screen finishes before any
     * request is sent.
     */
    public String search;
    /**
     * Written only by showUsers and read by UserAdapter and onUserItemClick, so the adapter
     * position equals the index in this list.
     */
    public final ArrayList<InstaUserModel> users = new ArrayList<>();
    public final UserAdapter adapter = new UserAdapter(this);
    public ProgressBar progressBar;
    public TextView messageText;
    /**
     * Every request sent through send is added here so onDestroy can cancel it; entries are not
     * removed when a request completes.
     */
    private final ArrayList<Request<?>> pending = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_loading);
        this.progressBar = findViewById(R.id.search_progress);
        this.messageText = findViewById(R.id.search_message);
        findViewById(R.id.back_btn).setOnClickListener(new ActivityClickDispatcher(this, 1));
        RecyclerView list = findViewById(R.id.search_user_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.adapter);
        this.search = getIntent().getStringExtra("search");
        // No search text means there is nothing to look up, and the return keeps searchUser from
        // running on a finished activity.
        if (this.search == null || this.search.isEmpty()) {
            finish();
            return;
        }
        searchUser();
    }

    /** First try: the search as it is (answers go to indexes 0 and 2). */
    public void searchUser() {
        // A JsonObjectRequest parses the body itself, so a body that is not JSON arrives at the
        // error listener rather than the success listener.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, SEARCH_URL + Uri.encode(this.search), null, new DpLoadingCallback(this, 0), new DpLoadingCallback(this, 2)) {
            @Override
            public Map<String, String> getHeaders() {
                // No cookie on this first try: only the user agent and Accept headers go out.
                return headers(false, false);
            }
        };
        send(request, 5000);
    }

    /** Second try: the search with the saved cookie (indexes 1 and 3). */
    public void searchUserWithCookie() {
        // A StringRequest is used here so the raw body reaches handleSearchBody, where a body that
        // is not JSON makes new JSONObject throw and moves the chain on to requestCookie.
        send(searchRequest(1, 3, false), 5000);
    }

    /** Third step: a cookie from the lookup server, whose address is hidden (indexes 4 and 5). */
    public void requestCookie() {
        String url = "";
        JSONObject body = new JSONObject();
        // If any step throws, the trace is printed and the request is still sent with the address
        // and fields set before the failure.
        try {
            url = ServerConfig.decode("");
            body.put("q", this.search);
            body.put("v1", ServerConfig.getV1(this));
            body.put("v2", ServerConfig.getV2(this));
            body.put("a", ServerConfig.sign(this.search));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This request gets a 10-second timeout, twice that of the searches.
        send(new JsonObjectRequest(url, body, new DpLoadingCallback(this, 4), new DpLoadingCallback(this, 5)), 10000);
    }

    /** Last try: the search with the cookie the lookup server gave (index 6 for both). */
    public void searchUserAfterCookie() {
        send(searchRequest(6, 6, true), 5000);
    }

    /**
     * The cookie order passes through to headers when Volley asks for them, so the stored cookies
     * are read at send time, not when the request is built.
     */
    public StringRequest searchRequest(int success, int failure, boolean fetchedFirst) {
        return new StringRequest(Request.Method.GET, SEARCH_URL + Uri.encode(this.search), new DpLoadingCallback(this, success), new DpLoadingCallback(this, failure)) {
            @Override
            public Map<String, String> getHeaders() {
                return headers(true, fetchedFirst);
            }
        };
    }

    public Map<String, String> headers(boolean withCookie, boolean fetchedFirst) {
        HashMap<String, String> map = new HashMap<>();
        if (withCookie) {
            // The login cookie takes precedence over the one fetched from the server, except on
            // the try that follows the fetch.
            String pull = PreferenceManager.getDefaultSharedPreferences(this).getString("pull", "");
            String pull2 = PreferenceManager.getDefaultSharedPreferences(this).getString("pull2", "");
            // Example: pull "a" and pull2 "b" give cookie "a" on the saved-cookie try and "b"
            // after the fetch; if the first choice is empty the other one is used, and when both
            // are empty no cookie header is sent.
            String first = fetchedFirst ? pull2 : pull;
            String second = fetchedFirst ? pull : pull2;
            if (!first.equals("")) {
                map.put("cookie", first);
            } else if (!second.equals("")) {
                map.put("cookie", second);
            }
        }
        map.put("User-Agent", USER_AGENT);
        map.put("Accept", "application/json");
        return map;
    }

    public void send(Request<?> request, int timeoutMs) {
        // The timeout applies to each attempt; the retry count and backoff are Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.pending.add(request);
        RequestQueueProvider.getInstance(this).add(request);
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps Volley from delivering answers to handlers that would touch this
        // destroyed activity's views.
        for (Request<?> request : this.pending) {
            request.cancel();
        }
        this.pending.clear();
        super.onDestroy();
    }

    /** Lists the users of a search answer ({"users":[{"user":{...}}]}). */
    public void showUsers(JSONObject answer) throws Exception {
        // getJSONArray throws when "users" is missing, and that exception is what sends each
        // caller on to its next step.
        JSONArray found = answer.getJSONArray("users");
        this.users.clear();
        Gson gson = new Gson();
        for (int i = 0; i < found.length(); i++) {
            this.users.add(gson.fromJson(found.getJSONObject(i).getJSONObject("user").toString(), InstaUserModel.class));
        }
        this.adapter.notifyDataSetChanged();
        this.progressBar.setVisibility(View.GONE);
        // The no-user text is set on every answer but is visible only when the list came back
        // empty.
        this.messageText.setVisibility(this.users.isEmpty() ? View.VISIBLE : View.GONE);
        this.messageText.setText(R.string.dp_no_user_found);
    }

    public void showLoginDialog() {
        this.progressBar.setVisibility(View.GONE);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(R.string.simple_photo_alert_msg_login);
        // Not cancelable, so the user must either cancel (the screen finishes) or go to the login.
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.cancel, new DpLoadingDialogClickListener(this, 0));
        builder.setPositiveButton(R.string.dp_login_button, new DpLoadingDialogClickListener(this, 1));
        builder.show();
    }

    public static void handleSearchResponse(DpLoadingActivity activity, JSONObject response) {
        try {
            // An object without a usable "users" array falls back to the saved-cookie search.
            activity.showUsers(response);
        } catch (Exception e) {
            activity.searchUserWithCookie();
        }
    }

    public static void handleSearchBody(DpLoadingActivity activity, String body) {
        try {
            activity.showUsers(new JSONObject(body));
        } catch (Exception e) {
            activity.requestCookie();
        }
    }

    public static void handleCookieResponse(DpLoadingActivity activity, JSONObject response) {
        try {
            // The "s" field is decoded with StringDecoder(1); a decoded value of one character or
            // less is not stored.
            String cookie = new String(new StringDecoder(1).decode(response.getString("s").trim()));
            if (cookie.length() > 1) {
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pull2", cookie.trim()).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even when no cookie was stored, so the next search uses whatever cookies are
        // already saved.
        activity.searchUserAfterCookie();
    }

    public static void handleSearchBodyAlt(DpLoadingActivity activity, String body) {
        try {
            activity.showUsers(new JSONObject(body));
        } catch (Exception e) {
            // The last search step: if this answer also yields no users list, only a login can
            // help.
            activity.showLoginDialog();
        }
    }

    /**
     * Each error handler starts the step that a failed parse would start, so network errors and
     * unusable answers take the same path.
     */
    public static void onFirstSearchError(DpLoadingActivity activity, VolleyError error) {
        activity.searchUserWithCookie();
    }

    public static void onSearchErrorSecond(DpLoadingActivity activity, VolleyError error) {
        activity.requestCookie();
    }

    public static void onThirdSearchError(DpLoadingActivity activity, VolleyError error) {
        activity.showLoginDialog();
    }

    /**
     * Leads to the login dialog, as the third-search error does.
     */
    public static void onDownloadRequestError(DpLoadingActivity activity, VolleyError error) {
        activity.showLoginDialog();
    }

    public static void onLoginCancelled(DpLoadingActivity activity, android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }

    /**
     * The "LogIn" extra makes DpLoginActivity clear its old cookies first, forcing a fresh login;
     * the result comes back under request code 10.
     */
    public static void onLoginConfirmed(DpLoadingActivity activity, android.content.DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, DpLoginActivity.class);
        intent.putExtra("LogIn", true);
        activity.startActivityForResult(intent, 10);
    }

    public static void onUserItemClick(DpLoadingActivity activity, View view, int position) {
        // getAdapterPosition returns -1 once a row has left the adapter, and the list may have
        // been refilled since the click, so out-of-range positions are ignored.
        if (position < 0 || position >= activity.users.size()) {
            return;
        }
        Intent intent = new Intent(activity, DpViewerActivity.class);
        // The chosen user goes to DpViewerActivity serialized back to JSON with Gson.
        intent.putExtra("user", new Gson().toJson(activity.users.get(position)));
        activity.startActivity(intent);
    }

    public static void onBackClicked(DpLoadingActivity activity, View view) {
        // Bumps the shared AppUtils.counter before the normal back handling.
        AppUtils.counter++;
        activity.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Neither the request code nor the result code is checked: only a non-empty "pull" cookie
        // decides whether the saved-cookie search runs again or the screen closes.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getString("pull", "").equals("")) {
            searchUserWithCookie();
            return;
        }
        finish();
    }

    /** The found users, one item_dp_search_user row each. */
    public static final class UserAdapter extends RecyclerView.Adapter<UserAdapter.Holder> {
        public final DpLoadingActivity activity;

        public UserAdapter(DpLoadingActivity activity) {
            this.activity = activity;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemDpSearchUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dp_search_user, parent, false);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            InstaUserModel user = this.activity.users.get(position);
            holder.binding.userNameText.setText(user.getUsername());
            holder.binding.fullNameText.setText(user.getFull_name());
            holder.binding.verifiedImage.setVisibility(user.isIs_verified() ? View.VISIBLE : View.GONE);
            // The picture is loaded only when a URL is present.
            if (user.getProfile_pic_url() != null && !user.getProfile_pic_url().isEmpty()) {
                Picasso.get().load(user.getProfile_pic_url()).into(holder.binding.profileImage);
            }
            // The position is read when the row is clicked rather than when it is bound, so the
            // click follows later changes to the list.
            holder.itemView.setOnClickListener(v -> onUserItemClick(this.activity, v, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return this.activity.users.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final ItemDpSearchUserBinding binding;

            public Holder(ItemDpSearchUserBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
