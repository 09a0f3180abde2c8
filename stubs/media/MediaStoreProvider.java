// Stand-in for the host's media store (Android's MediaProvider, authority "media"), which Robolectric lacks. As a
// device's media store indexes every file written to shared storage, a query lists one row per image file under
// the external storage directory (columns _id, _data, bucket_display_name, date_added; "_data=?" keeps one path;
// "date_added DESC" puts the newest first), an insert of an existing file's _data answers its row's uri, and a
// delete by "_data=?" removes that file and answers the count. An _id stays the same for a path while the provider
// lives. Registered for every Robolectric run by src/test/java/stubs/DevicePlatform.java.
package stubs.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {

    private final Map<String, Long> ids = new HashMap<>();

    private synchronized long idOf(String path) {
        return ids.computeIfAbsent(path, key -> ids.size() + 1L);
    }

    private static void collectImages(File dir, List<File> images) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                collectImages(file, images);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                images.add(file);
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (!"_data=?".equals(selection) || selectionArgs == null || selectionArgs.length != 1) {
            return 0;
        }
        File file = new File(selectionArgs[0]);
        return file.isFile() && file.delete() ? 1 : 0;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> images = new ArrayList<>();
        collectImages(Environment.getExternalStorageDirectory(), images);
        if (selection != null && "_data=?".equals(selection.trim())) {
            images.removeIf(file -> !file.getAbsolutePath().equals(selectionArgs[0]));
        }
        if ("date_added DESC".equals(sortOrder)) {
            images.sort(Comparator.comparingLong((File file) -> file.lastModified() / 1000).reversed());
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : images) {
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add("_id", idOf(file.getAbsolutePath()));
            row.add("_data", file.getAbsolutePath());
            row.add("bucket_display_name", file.getParentFile().getName());
            row.add("date_added", file.lastModified() / 1000);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String path = values.getAsString("_data");
        return path != null && new File(path).isFile() ? ContentUris.withAppendedId(uri, idOf(path)) : null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
