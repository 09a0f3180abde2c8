/*
 * Gathers many unrelated callback interfaces in one class. The kind passed to the constructor
 * picks the behaviour of apply, getAppInfo, create and then, while the other methods ignore it.
 * Kinds 12 and 13 of apply serve database work and its other kinds encode an event to bytes.
 * getAppInfo reports device and package facts as strings. Purchase query results become the stored
 * premium flag, and tab setup gives the first three tabs fixed labels.
 */
package app.clicks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.actions.Action;
import app.billing.BillingResult;
import app.billing.PurchasesResponseListener;
import app.billing.PurchasesUpdatedListener;
import app.component.ComponentFactory;
import app.config.ConfigHolder;
import prefs.ConnectionChecker;
import app.consumer.EventConsumer;
import app.database.CursorFunction;
import app.database.DatabaseFunction;
import app.encoders.Encoders;
import app.events.Event;
import app.failure.FailureListener;
import app.priority.PriorityMapping;
import app.registry.RetrofitBuilder;
import app.runtime.InstanceProvider;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;
import app.tasks.DismissListener;
import app.tasks.Task;
import app.tasks.TaskContinuation;
import app.transform.EventTransformer;
import app.transport.TransportContext;
import app.values.ValueSource;
import elverix.vidmate.video.downloader.dpcreater.ActivityPreview;
import elverix.vidmate.video.downloader.util.AppOpenManager;
import elverix.vidmate.video.downloader.util.MyApplication;

public final class ApiCallbacks implements FailureListener, ComponentFactory, InstanceProvider, TabConfigurationStrategy, Action, DismissListener, DatabaseFunction, EventConsumer, PurchasesUpdatedListener, PurchasesResponseListener, EventTransformer, TaskContinuation, ValueSource, CursorFunction {
    /**
     * Fixed at construction. Each method that switches on it uses its own numbering, and any value
     * it does not match falls to that method's default branch.
     */
    public final int kind;

    public ApiCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        String user = (String) (Object) ConfigHolder.value;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 12: {
                SQLiteDatabase db = (SQLiteDatabase) input;
                // Joining on events keeps only contexts that have at least one event, and distinct
                // drops the repeats that a context with several events would produce. Column 0
                // (_id) is selected but not read.
                Cursor c = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                ArrayList list;
                try {
                    list = new ArrayList();
                    while (c.moveToNext()) {
                        TransportContext.Builder ctx = TransportContext.builder();
                        ctx.setBackendName(c.getString(1));
                        ctx.priority = PriorityMapping.valueOf(c.getInt(2));
                        String extras = c.getString(3);
                        // Extras are stored as Base64 text; a null column stays null rather than
                        // becoming an empty array.
                        ctx.extras = extras == null ? null : Base64.decode(extras, 0);
                        list.add(ctx.build());
                    }
                } finally {
                    // Closing in finally releases the cursor even when a row fails to decode.
                    c.close();
                }
                return list;
            }
            case 13: {
                Cursor c = (Cursor) input;
                // True only when the cursor holds one or more rows; a count of zero gives false.
                return Boolean.valueOf(c.getCount() > 0);
            }
            default: {
                Event event = (Event) input;
                Encoders encoder = Encoders.encoder;
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, output);
                } catch (IOException e) {
                    // Ignored
                }
                // An IOException from the encoder is swallowed. The result is then whatever bytes
                // were written before the failure, possibly an empty array.
                return output.toByteArray();
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        AppOpenManager appOpenManager = MyApplication.adManager;
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        boolean success;
        MyApplication app;
        // Code 0 with a non-empty list turns premium on. Code 0 with no purchases, or any other
        // code, turns it off, so a failed query clears the flag too.
        if (result.responseCode == 0) {
            app = MyApplication.instance;
            success = !purchases.isEmpty();
        } else {
            app = MyApplication.instance;
            success = false;
        }
        ConnectionChecker.setPremium(app, success);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onConfigureTab(Tab shareCallback, int index) {
        String imageUrl = ActivityPreview.imageUrl;
        // Indexes 0, 1 and 2 each get one of three fixed labels. Any other index returns early and
        // leaves the tab text untouched.
        String pkg = index != 0 ? (index != 1 ? (index != 2 ? null : "WhatsApp") : "Facebook") : "Instagram";
        if (pkg == null) {
            return;
        }
        shareCallback.setText(pkg);
    }

    public String getAppInfo(Context context) {
        switch (kind) {
            case 14: {
                ApplicationInfo info = context.getApplicationInfo();
                return info != null ? String.valueOf(info.targetSdkVersion) : "";
            }
            case 15: {
                ApplicationInfo info = context.getApplicationInfo();
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get an
                // empty string.
                if (info != null && Build.VERSION.SDK_INT >= 24) {
                    return String.valueOf(info.minSdkVersion);
                }
                return "";
            }
            case 16: {
                int sdk = Build.VERSION.SDK_INT;
                PackageManager pm = context.getPackageManager();
                // Checks run in order and the first match wins, so a device reporting both
                // television and watch features returns tv. The embedded feature is only queried
                // from API 26, and no match at all gives an empty string.
                return pm.hasSystemFeature("android.hardware.type.television") ? "tv"
                        : pm.hasSystemFeature("android.hardware.type.watch") ? "watch"
                        : pm.hasSystemFeature("android.hardware.type.automotive") ? "auto"
                        : (sdk >= 26 && pm.hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
            }
            default: {
                String pkg = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // A package with no recorded installer gets an empty string. Otherwise the
                // installer name passes through a static helper before being returned.
                return pkg != null ? FirebaseCommonRegistrar.a(pkg) : "";
            }
        }
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    @Override
    public Object create(RetrofitBuilder builder) {
        // Kinds 8, 22 and 2 pick specific registrar classes. Every other kind, including
        // unexpected ones, falls to the default one.
        switch (kind) {
            case 8:
                return FirebaseInstallationsRegistrar.a(builder);
            case 22:
                return AbtRegistrar.a(builder);
            case 2:
                return FirestoreRegistrar.a(builder);
            default:
                return FirebasePerfRegistrar.a(builder);
        }
    }

    @Override
    public Object then(Task request) {
        switch (kind) {
            // Ignores the task and returns a boxed Integer: kind 18 gives 403, anything else gives
            // -1.
            case 18:
                return 403;
            default:
                return -1;
        }
    }

    /**
     * The observer must be a Kotlin Function0. It is invoked with no arguments and its result is
     * discarded; any other type raises ClassCastException.
     */
    @Override
    public void accept(Object observer) {
        ((Function0) observer).invoke();
    }
}
