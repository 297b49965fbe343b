/*
 * Acts as the media provider for Robolectric tests. register makes a provider under authority
 * media and scans a folder into a SQLite table named files. query and delete work on that table,
 * and call builds the pending intent for a delete request. Each instance has its own in-memory
 * table, so a second register starts from nothing. The static slowAnswer latch is shared by all
 * instances and lets a test hold queries made off the main thread.
 */
package com.TalvaTro;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.Robolectric;

/**
 * Stand-in for the device's media store (authority "media"), host side: it lists the real image
 * and video files under a folder it is given, with the columns the app queries, and answers
 * queries and deletes through an in-memory SQLite table.
 */
public class MediaStoreStandIn extends ContentProvider {
    /**
     * create(null) opens an in-memory database, so the rows live only as long as this instance.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    /** Registers a provider over the files under {@code root} for authority "media". */
    public static MediaStoreStandIn register(File root) {
        MediaStoreStandIn provider = Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        provider.scan(root);
        return provider;
    }

    public void scan(File root) {
        // IF NOT EXISTS lets scan run again on the same provider; a later scan then only removes,
        // updates or adds rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS files (_id INTEGER PRIMARY KEY, media_type INTEGER,"
                + " _data TEXT, _display_name TEXT, mime_type TEXT, date_modified INTEGER,"
                + " datetaken INTEGER, duration INTEGER, _size INTEGER, width INTEGER, height INTEGER)");
        // As on a device, a file keeps its _id while it stays; rows of files that went are dropped.
        List<String> gone = new ArrayList<>();
        // Paths of vanished files are collected first and deleted after the cursor closes, so the
        // table is not changed while it is being read.
        try (Cursor c = db.query("files", new String[] {"_data"}, null, null, null, null, null)) {
            while (c.moveToNext()) if (!new File(c.getString(0)).exists()) gone.add(c.getString(0));
        }
        for (String path : gone) db.delete("files", "_data = ?", new String[] {path});
        add(root);
    }

    /**
     * listFiles gives null for anything that is not a readable directory, and that entry is then
     * treated as a single file.
     */
    private void add(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) add(child);
            return;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        // With no dot, lastIndexOf gives -1 and ext is the whole name, which matches no extension,
        // so the file is skipped. Because the name is lowercased first, photo.JPG gives jpg.
        String ext = name.substring(name.lastIndexOf('.') + 1);
        boolean video = ext.equals("mp4") || ext.equals("3gp") || ext.equals("mkv") || ext.equals("webm");
        boolean image = ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif")
                || ext.equals("webp") || ext.equals("bmp") || ext.equals("svg");
        if (!video && !image) return;
        ContentValues values = new ContentValues();
        // These are the media_type values that where() filters on: 1 for images, 3 for video.
        values.put("media_type", video ? 3 : 1);
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", file.getName());
        // jpg is the only extension renamed: photo.jpg gives image/jpeg, while clip.mkv gives
        // video/mkv and icon.svg gives image/svg.
        values.put("mime_type", (video ? "video/" : "image/") + (ext.equals("jpg") ? "jpeg" : ext));
        // Both come from the file's modification time. date_modified is in seconds and datetaken
        // in milliseconds, so a time of 5000 ms stores 5 and 5000.
        values.put("date_modified", file.lastModified() / 1000);
        values.put("datetaken", file.lastModified());
        values.put("_size", file.length());
        values.put("duration", video ? duration(file) : 0);
        // Updating by path first keeps an existing row's _id across scans; only a path not yet in
        // the table gets a new row.
        if (db.update("files", values, "_data = ?", new String[] {file.getAbsolutePath()}) == 0) {
            db.insert("files", null, values);
        }
    }

    /**
     * Any runtime failure, or metadata with no duration, gives 0.
     */
    private static long duration(File file) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Narrows the table to the uri's collection: images/media, video/media or every file. */
    private static String where(Uri uri, String selection) {
        // Only the uri path decides the collection. A path containing /images/ adds media_type = 1
        // and /video/ adds media_type = 3; anything else passes the selection through unchanged.
        // The caller's selection is bracketed so its OR terms stay inside the filter: images with
        // a OR b gives media_type = 1 AND (a OR b).
        String path = uri.getPath() == null ? "" : uri.getPath();
        String type = path.contains("/images/") ? "media_type = 1" : path.contains("/video/") ? "media_type = 3" : null;
        if (type == null) return selection;
        return selection == null || selection.isEmpty() ? type : type + " AND (" + selection + ")";
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // May block first while a test holds slowAnswer. Projection, args and sort order go to
        // SQLite as given, and a null projection returns every column.
        awaitAnswer();
        return db.query("files", projection, where(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // A uri ending in a numeric id deletes just that row and ignores the selection. Otherwise
        // the uri's collection and the selection decide which rows go.
        String id = uri.getLastPathSegment();
        if (id != null && id.matches("\\d+")) {
            return db.delete("files", "_id = ?", new String[] {id});
        }
        return db.delete("files", where(uri, selection), args);
    }

    /** MediaStore.createDeleteRequest's call: a pending intent for the system's delete confirmation. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // Any other method name gets an empty bundle. The confirmation intent carries the caller's
        // extras; making the pending intent deletes nothing, and rows go only on a later delete
        // call.
        if ("create_delete_request".equals(method)) {
            Intent confirm = new Intent("android.provider.action.DELETE_REQUEST").putExtras(extras);
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, confirm, PendingIntent.FLAG_IMMUTABLE));
        }
        return result;
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

    /** While set, queries off the main thread wait for it (at most 5 s): the store answers later than the screen lays out. */
    public static volatile java.util.concurrent.CountDownLatch slowAnswer;

    private static void awaitAnswer() {
        // The field is volatile, so a query thread sees a latch that the test thread sets or
        // clears. Reading it once into a local keeps the same latch across the check and the
        // await.
        java.util.concurrent.CountDownLatch latch = slowAnswer;
        // Main-thread queries never wait, since a wait there would also stall the looper that the
        // test idles.
        if (latch == null || android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) return;
        try {
            // The timeout result is ignored, so after 5 s the query goes ahead as if released. On
            // interrupt, the flag is restored and the query runs at once.
            latch.await(5, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
