/*
 * Bundles many unrelated callback, adapter and data-access roles into one class, with kind
 * choosing the role and the two Object fields primary and secondary holding that role's state.
 * Each constructor fixes kind and fills the fields with the objects that role's methods later cast
 * back, for example a RoomDatabase for queryTags, a lock object plus a LinkedHashMap for the
 * token-map methods, a SparseIntArray plus an availability object for resolveIndex, or a ViewPager
 * for the dots-indicator methods. Methods shared by several roles, such as i and B, branch on
 * kind; most others assume the instance was built for them and throw ClassCastException otherwise.
 * The token-map methods all lock the object in primary, so their reads and updates of the shared
 * map never interleave.
 */
package app.core;

import android.view.View;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.util.SparseIntArray;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import prefs.ConnectionChecker;

import com.google.android.gms.internal.ads.AI;
import com.google.android.gms.internal.ads.C3_2;
import com.google.android.gms.internal.ads.D3_2;
import com.google.android.gms.internal.ads.Da;
import com.google.android.gms.internal.ads.Es;
import com.google.android.gms.internal.ads.Hm;
import com.google.android.gms.internal.ads.Jl;
import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.internal.ads.Qw;
import com.google.android.gms.internal.ads.Ri;
import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.internal.ads.To;
import com.google.android.gms.internal.ads.WE;
import com.google.android.gms.internal.ads.aj;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.ay;
import com.google.android.gms.internal.ads.ep;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.tm;
import com.google.android.gms.internal.ads.tw;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.vI;
import com.google.android.gms.internal.ads.we;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.yI;
import com.google.android.gms.internal.ads.zw;

import f3.C_2;

import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import p8.n0_2;

import text.StringUtil;

import elverix.vidmate.video.downloader.fragment.FacebookDownloadFragment;
import elverix.vidmate.video.downloader.util.AppUtils;

public class Dispatcher implements C3_2, O2.c_2, ev, Ri, ay, yI, BaseDotsIndicator.Pager, X1.a_2 {
    // Selects which of the combined roles this instance plays.
    public final int kind;
    /**
     * First role-specific slot; its type depends on the constructor that ran, e.g. a RoomDatabase,
     * a lock object, a SparseIntArray, a Handler, a page listener or a URL string.
     */
    public Object primary;
    /**
     * Second role-specific slot, e.g. the id-to-token map, the ViewPager, the download fragment, a
     * listener or the per-renderer int array.
     */
    public Object secondary;

    /**
     * Kinds 14 and 20 build their own helper objects and kind 15 leaves both fields null; every
     * other kind gets a fresh lock object in primary and an empty LinkedHashMap in secondary,
     * which the token-map methods rely on.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14: {
                Sm sm = new Sm(16);
                this.primary = sm;
                this.secondary = new Jl(21, sm);
                return;
            }
            case 15:
                return;
            case 20:
                this.primary = new LottieFrameInfo();
                this.secondary = null;
                return;
            default:
                // This plain Object serves only as the monitor that contains, removeEntry,
                // removeAllForWorkSpec and getOrCreate synchronize on before touching the map.
                this.primary = new Object();
                this.secondary = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Stores both values as given with no checks, so the caller must pass the types that the
     * chosen kind's methods cast to.
     */
    public Dispatcher(int kind, Object primary, Object secondary, boolean unused) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 2 pairs the context with a fixed disk-cache directory name.
     */
    public Dispatcher(Context context) {
        this.kind = 2;
        this.primary = context;
        this.secondary = "image_manager_disk_cache";
    }

    /**
     * Argument order differs from the field order: the first argument lands in secondary, the
     * third in primary.
     */
    public Dispatcher(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Same kind 6 as the Animation constructor, but the animator goes into secondary and primary
     * stays null.
     */
    public Dispatcher(Animator animator) {
        this.kind = 6;
        this.primary = null;
        this.secondary = animator;
    }

    /**
     * Both primary and the object built for secondary hold the same LinkedHashSet instance, so
     * notifyIfNotEmpty checks the set that object was given.
     */
    public Dispatcher(x4.g_2 owner, r5.d_2 provider, O5.h_2 fetcher, O5.d_2 storage, Context context, String name,
            O5.k settings, ScheduledExecutorService executor) {
        this.kind = 4;
        LinkedHashSet listeners = new LinkedHashSet<>();
        this.primary = listeners;
        this.secondary = new O5.m_2(owner, provider, fetcher, storage, context, name, listeners, settings, executor);
    }

    /**
     * Kind 0 keeps the database in primary for queryTags.
     */
    public Dispatcher(RoomDatabase database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new b(database, 6);
        new h_2(database, 15);
    }

    public Dispatcher(Animation animation) {
        this.kind = 6;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * primary stays null until addOnPageChangeListener registers a page listener.
     */
    public Dispatcher(ViewPager pager) {
        this.kind = 18;
        this.secondary = pager;
    }

    /**
     * Starts with an empty cache that resolveIndex fills one key at a time.
     */
    public Dispatcher(c3.f_2 availability) {
        this.kind = 17;
        this.primary = new SparseIntArray();
        C_2.i(availability);
        this.secondary = availability;
    }

    public Dispatcher(SimpleColorFilter listener) {
        this.kind = 20;
        this.primary = new LottieFrameInfo();
        this.secondary = listener;
    }

    /**
     * Kind 19 pairs the given value with a fixed status constant; checkNotNull throws if that
     * constant is null.
     */
    public Dispatcher(Object value) {
        this.kind = 19;
        n0_2 status = n0_2.e;
        Intrinsics.checkNotNull(status, "status");
        this.primary = status;
        this.secondary = value;
    }

    /**
     * Returns the distinct tags of one work spec in cursor order; a null id binds SQL NULL, which
     * never matches with =, so it yields an empty list, and a null tag column becomes a null
     * element.
     */
    public ArrayList queryTags(String workSpecId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }

        RoomDatabase database = (RoomDatabase) this.primary;
        // Room throws here if the calling thread is inside a suspending transaction, so this must
        // be called outside one.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList tags;
        try {
            tags = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                tags.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return tags;
    }

    /**
     * Ignores its argument; the kind 20 listener constructor stores the listener here, while the
     * int constructor for kind 20 leaves it null.
     */
    public Object getResult(LottieFrameInfo values) {
        return this.secondary;
    }

    /**
     * Overwrites the single LottieFrameInfo held in primary, so overlapping calls see each other's values.
     * The result is secondary, not the filled object.
     */
    public Object fillAndGet(float first, float second, Object third, Object fourth, float fifth, float sixth,
            float seventh) {
        LottieFrameInfo values = (LottieFrameInfo) this.primary;
        values.set(first, second, third, fourth, fifth, sixth, seventh);
        return this.getResult(values);
    }

    /**
     * Locks the same monitor as the other map methods, so a check never sees a
     * removeAllForWorkSpec halfway done.
     */
    public boolean contains(j_2 id) {
        boolean found;
        synchronized (this.primary) {
            found = ((LinkedHashMap) this.secondary).containsKey(id);
        }
        return found;
    }

    /**
     * Returns the removed token, or null when the id was absent; a null id throws before the lock
     * is taken.
     */
    public T0.j_2 removeEntry(j_2 id) {
        Intrinsics.checkNotNullParameter(id, "id");
        T0.j_2 token;
        synchronized (this.primary) {
            token = (T0.j_2) ((LinkedHashMap) this.secondary).remove(id);
        }
        return token;
    }

    /**
     * Removes every token whose key's a field equals workSpecId. Example: keys with a = "x", "y",
     * "x" return two tokens in insertion order and leave only the "y" entry.
     */
    public List removeAllForWorkSpec(String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        List removed;
        synchronized (this.primary) {
            LinkedHashMap<j_2, Object> tokens = (LinkedHashMap<j_2, Object>) this.secondary;
            // Matches are collected first and removed afterwards, because removing from tokens
            // while iterating its entrySet would throw ConcurrentModificationException.
            LinkedHashMap<j_2, Object> matching = new LinkedHashMap<>();
            for (Map.Entry<j_2, Object> entry : tokens.entrySet()) {
                if (Intrinsics.areEqual(entry.getKey().a, workSpecId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            for (j_2 id : matching.keySet()) {
                ((LinkedHashMap) this.secondary).remove(id);
            }
            // Returns a new list, so later map changes do not alter it; it is empty when nothing
            // matched.
            removed = CollectionsKt.toList((Iterable) matching.values());
        }
        return removed;
    }

    /**
     * Lookup and insert happen under one lock, so two threads asking for the same id receive the
     * same token instance.
     */
    public T0.j_2 getOrCreate(j_2 id) {
        T0.j_2 token;
        synchronized (this.primary) {
            LinkedHashMap tokens = (LinkedHashMap) this.secondary;
            Object existing = tokens.get(id);
            if (existing == null) {
                existing = new T0.j_2(id);
                tokens.put(id, existing);
            }
            token = (T0.j_2) existing;
        }
        return token;
    }

    /**
     * Returns the cached value for the client's key, otherwise derives 0 from a higher cached key
     * or asks the availability object. Example: with cache {12000: 0}, key 11000 gives 0 without a
     * call, while key 13000 calls c(context, 13000).
     */
    public int resolveIndex(Context context, d3.c_2 client) {
        C_2.i(context);
        C_2.i(client);
        int key = client.e();
        SparseIntArray cache = (SparseIntArray) this.primary;
        // -1 marks a cache miss.
        int result = cache.get(key, -1);
        if (result == -1) {
            result = 0;
            int index = 0;
            while (true) {
                // Reaching the end without a qualifying higher key sets -1, which sends the lookup
                // to the availability object below.
                if (index >= cache.size()) {
                    result = -1;
                    break;
                }
                int cachedKey = cache.keyAt(index);
                // A higher key already known to be 0 means this one is 0 too.
                if (cachedKey > key && cache.get(cachedKey) == 0) {
                    break;
                }
                index++;
            }
            if (result == -1) {
                result = ((c3.f_2) this.secondary).c(context, key);
            }
            // Stores the result under this key so a later call returns it from the first lookup,
            // unless the stored value is -1.
            cache.put(key, result);
            return result;
        }
        return result;
    }

    public void postLoaded(WE loaded) {
        synchronized (loaded) {}
        // With no Handler in primary the event is dropped; otherwise the work runs later on the
        // Handler's thread.
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new I8.h_2(23, this, loaded, false));
        }
    }

    /**
     * Posts like postLoaded, with 22 in place of 23 as the first argument; nothing happens when
     * primary holds no Handler.
     */
    public void postResult(qg result) {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new I8.h_2(22, this, result, false));
        }
    }

    private final void logFailure(Throwable error) {
    }

    /**
     * Locks this instance rather than the listener set, and calls e(0L) on secondary only when at
     * least one listener is in the set.
     */
    public synchronized void notifyIfNotEmpty() {
        if (!((LinkedHashSet) this.primary).isEmpty()) {
            ((O5.m_2) this.secondary).e(0L);
        }
    }

    @Override
    public void h() {
        FacebookDownloadFragment fragment = (FacebookDownloadFragment) this.secondary;
        // Shows the info dialog first, then dismisses the loading dialog unless the activity is
        // finishing.
        fragment.showInfoDialog(fragment.getString(2131821051));
        try {
            if (!fragment.requireActivity().isFinishing()) {
                Dialog dialog = fragment.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    fragment.loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            // requireActivity throws IllegalStateException when the fragment has no activity; that
            // lands here and is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public int getCurrentItem() {
        return ((ViewPager) this.secondary).getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        ((ViewPager) this.secondary).setCurrentItem(item, smoothScroll);
    }

    /**
     * Expects the URL string in primary and an L2.r_2 in secondary; after logging, the failure is
     * passed on as b(null).
     */
    @Override
    public void d(D3_2 error) {
        String details = error.toString();
        M2.h_2.i("Failed to load URL: " + (String) this.primary + "\n" + details);
        ((L2.r_2) this.secondary).b(null);
    }

    /**
     * A null primary means addOnPageChangeListener never registered a listener, so there is nothing to remove.
     */
    @Override
    public void removeOnPageChangeListener() {
        k8.b listener = (k8.b) this.primary;
        if (listener != null) {
            ((ViewPager) this.secondary).removeOnPageChangeListener(listener);
        }
    }

    /**
     * A pager without an adapter counts as zero pages.
     */
    @Override
    public int getCount() {
        PagerAdapter adapter = ((ViewPager) this.secondary).getAdapter();
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    public void i(Object value) {
        switch (this.kind) {
            case 12:
                ((tm) value).J = true;
                ((Hm) this.secondary).y.b((String) this.primary);
                return;
            default: {
                // Holds the owner's lock so recording the response and fetching the next item from
                // its E field happen as one step; at most one next item is started here, while B
                // can start several.
                T0.r_2 owner = (T0.r_2) this.secondary;
                ep response = (ep) value;
                synchronized (owner) {
                    ((To) ((T0.r_2) this.secondary).E).c(response, (Es) this.primary);
                    Es next = ((To) ((T0.r_2) this.secondary).E).a();
                    if (next != null) {
                        ((T0.r_2) this.secondary).i(next);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Keeps the wrapper in primary so removeOnPageChangeListener can unregister that same
     * instance; only the most recent wrapper is kept.
     */
    @Override
    public void addOnPageChangeListener(OnPageChangeListenerHelper callback) {
        k8.b listener = new k8.b(callback);
        this.primary = listener;
        ((ViewPager) this.secondary).addOnPageChangeListener(listener);
    }

    /**
     * Passes both stored strings to the target's f method, primary first.
     */
    @Override
    public void k(Object target) {
        ((aj) target).f((String) this.primary, (String) this.secondary);
    }

    @Override
    public void l() {
        FacebookDownloadFragment fragment = (FacebookDownloadFragment) this.secondary;
        // When the fragment is detached, nothing runs: no counter update, no scan, no UI changes.
        if (fragment.isDetached()) {
            return;
        }
        // Bumps the persisted download counter by one.
        int count = ConnectionChecker.getDownloadCount(fragment.context).intValue() + 1;
        ConnectionChecker.setDownloadCount(fragment.context, count);
        String path = (String) this.primary;
        // Asks the media scanner to index the new file so it shows up in media apps.
        fragment.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.fromFile(new File(path))));
        fragment.downloadedCard.setVisibility(View.VISIBLE);
        fragment.savedIcon.setVisibility(View.GONE);
        Toast.makeText(fragment.context, 2131820703, Toast.LENGTH_SHORT).show();
        try {
            if (!fragment.requireActivity().isFinishing()) {
                Dialog dialog = fragment.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    fragment.loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.titleText.setText(new File(path).getName());
        fragment.savePath = StringUtil.concat(new StringBuilder(), AppUtils.facebookSaverPath, path);
        // Clears the link input, the clipboard and the activity's CopyIntent extra only when the
        // file exists at savePath; otherwise the link stays in place.
        if (new File(fragment.savePath).exists()) {
            fragment.linkInput.setText("");
            fragment.clipboard.setText("");
            fragment.requireActivity().getIntent().putExtra("CopyIntent", "");
        }
        try {
            if (fragment.context != null) {
                RequestBuilder request;
                ImageView target;
                // A path containing .mp3 shows a fixed drawable as the thumbnail; any other path
                // lets Glide load the file itself. Both branches draw into pasteButton.
                if (fragment.savePath.contains(".mp3")) {
                    request = (RequestBuilder) Glide.with(fragment.context).load(Integer.valueOf(2131165441))
                            .placeholder(2131165441);
                    target = fragment.pasteButton;
                } else {
                    request = Glide.with(fragment.context).load(fragment.savePath);
                    target = fragment.pasteButton;
                }
                request.into(target);
            }
        } catch (Exception e) {
            // A Glide or file failure is only printed, so the visibility update below still runs.
            e.printStackTrace();
        }
        // Uses contains rather than endsWith, so a name such as a.mp4.tmp also shows the clear
        // icon.
        if (new File(path).getName().contains(".mp4") || new File(path).getName().contains(".mp3")) {
            fragment.clearIcon.setVisibility(View.VISIBLE);
        } else {
            fragment.clearIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public Qw m(int rendererIndex, ne group, int[] supports) {
        int selected = ((int[]) this.secondary)[rendererIndex];
        vI parameters = (vI) this.primary;
        int maxWidth = parameters.a;
        int maxPixelCount = Integer.MAX_VALUE;
        // With no width or height limit, no cap is computed and every track counts as within the
        // limit.
        if (maxWidth != Integer.MAX_VALUE) {
            int maxHeight = parameters.b;
            if (maxHeight != Integer.MAX_VALUE) {
                maxPixelCount = Integer.MAX_VALUE;
                for (int index = 0; index < group.a; index++) {
                    x0_2 format = group.d[index];
                    int width = format.r;
                    if (width > 0) {
                        int height = format.s;
                        if (height > 0) {
                            int viewportHeight;
                            int viewportWidth;
                            // Swap the limits when orientation may change and the format is rotated.
                            if (parameters.c && (width <= height ? 0 : 1) != (maxWidth <= maxHeight ? 0 : 1)) {
                                viewportHeight = maxWidth;
                                viewportWidth = maxHeight;
                            } else {
                                viewportWidth = maxWidth;
                                viewportHeight = maxHeight;
                            }
                            // Fits the viewport to the format's aspect ratio with ceiling
                            // division. Example: a 1920x1080 format in a 1280x720 viewport gives
                            // scaledWidth = scaledHeight = 1382400, so point = (1280, (1382400 +
                            // 1919) / 1920 = 720).
                            int scaledWidth = width * viewportHeight;
                            int scaledHeight = height * viewportWidth;
                            Point point;
                            if (scaledWidth >= scaledHeight) {
                                int ignoredValue = ar.a;
                                int fittedHeight = (scaledHeight + width - 1) / width;
                                point = new Point(viewportWidth, fittedHeight);
                            } else {
                                int ignoredValue = ar.a;
                                int fittedWidth = (scaledWidth + height - 1) / height;
                                point = new Point(fittedWidth, viewportHeight);
                            }
                            int formatWidth = format.r;
                            int pixelCount = formatWidth * height;
                            // A format qualifies when it is at least 98% of the fitted size in
                            // both dimensions; the smallest qualifying pixel count becomes the
                            // cap. In the example above, 1920 >= 1254 and 1080 >= 705, so the cap
                            // becomes 2073600.
                            if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F)
                                    && pixelCount < maxPixelCount) {
                                maxPixelCount = pixelCount;
                            }
                        }
                    }
                }
            }
        } else {
            maxPixelCount = Integer.MAX_VALUE;
        }
        Object[] tracks = new Object[4];
        int index = 0;
        int size = 0;
        while (index < group.a) {
            int pixelCount = group.d[index].a();
            // With a cap, a pixel count of -1 fails the check; with no cap, every track passes.
            boolean withinLimit = maxPixelCount == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelCount;
            int support = supports[index];
            AI track = new AI(rendererIndex, group, index, parameters, support, withinLimit);
            int newSize = size + 1;
            int length = tracks.length;
            // Grows the array via tw.d only when the next slot would not fit, starting from a
            // capacity of four.
            if (length < newSize) {
                tracks = Arrays.copyOf(tracks, tw.d(length, newSize));
            }
            tracks[size] = track;
            index++;
            size = newSize;
        }
        return zw.u(size, tracks);
    }

    @Override
    public boolean isNotEmpty() {
        ViewPager pager = (ViewPager) this.secondary;
        Intrinsics.checkNotNullParameter(pager, "<this>");
        // Checks the adapter directly, with the same rule as getCount that no adapter means empty.
        PagerAdapter adapter = pager.getAdapter();
        return (adapter != null ? adapter.getCount() : 0) > 0;
    }

    @Override
    public boolean isEmpty() {
        return !isNotEmpty();
    }

    @Override
    public jv a_4() {
        AtomicInteger counter = we.R;
        // Fetches the source from the wrapped object in primary first, then wraps it with the byte
        // array from secondary and that array's length.
        jv source = ((ev) this.primary).a_4();
        byte[] data = (byte[]) this.secondary;
        return new ue(new qu(data), data.length, source);
    }

    @Override
    public void B(Throwable error) {
        switch (this.kind) {
            case 12:
                return;
            default:
                // Under the owner's lock, passes the request in primary to b; if its v0 flag is
                // set, every item a() returns goes to i until a() returns null, otherwise at most
                // one does.
                synchronized ((T0.r_2) this.secondary) {
                    ((To) ((T0.r_2) this.secondary).E).b((Es) this.primary);
                    Es next = ((To) ((T0.r_2) this.secondary).E).a();
                    if (((Es) this.primary).v0) {
                        for (; next != null; next = ((To) ((T0.r_2) this.secondary).E).a()) {
                            ((T0.r_2) this.secondary).i(next);
                        }
                    } else if (next != null) {
                        ((T0.r_2) this.secondary).i(next);
                    }
                }
                return;
        }
    }

    @Override
    public void z(B2.a_2 error) {
        Da callback = (Da) this.primary;
        try {
            // Logs the adapter class name, code, message and domain, then reports the error in
            // order: J0 with the converted error, c1 with code and message, and C with the code
            // alone.
            String adapterName = ((Ma) this.secondary).h.getClass().getCanonicalName();
            int code = error.a;
            String message = error.b;
            M2.h_2.d(adapterName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message
                    + ". ErrorDomain = " + error.c);
            callback.J0(error.a());
            callback.c1(code, message);
            callback.C(code);
        } catch (RemoteException e) {
            // A RemoteException from any of the three calls skips the remaining ones and is only
            // logged.
            M2.h_2.g("", e);
        }
    }
}
