/*
 * Static media helpers shared by the gallery screens. Background work goes to one daemon thread
 * pool, and toasts are moved to the main thread when needed. Paths are split into names and
 * folders and typed by extension; media items map to media store URIs for display and deletion.
 * Sizes and durations become display text, the night mode is stored through AppUtils and applied
 * by API level, and thumbnails load through Glide with options keyed to the file's state.
 */
package kotlin.jvm.internal;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import diskcache.CacheStrategy;
import requestoptions.BaseImageOptions;
import requestoptions.ImageOptions;
import transform.RadiusTransformation;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.Media;

/**
 * Media helpers: background work, toasts, file names and folders, content URIs, deletion,
 * sizes and durations as text, media types, and the night mode setting.
 */
public final class MediaUtils {
    /** Request code of the system delete request; the screens' onActivityResult expect it. */
    private static final int DELETE_REQUEST = 1001;

    /**
     * Entries are lowercase; getMediaType lowercases the extension before the lookup.
     */
    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "3gpp", "mkv", "webm", "avi", "mov", "m4v", "ts", "mpeg", "mpg", "wmv", "flv"));
    private static final Set<String> IMAGE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "webp", "bmp", "heic", "heif", "dng", "tif", "tiff", "ico"));

    /**
     * A cached pool runs every task at once on an idle or new thread with no upper bound, and
     * daemon threads do not keep the process alive.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "gallery-background");
        thread.setDaemon(true);
        return thread;
    });

    private MediaUtils() {
    }

    public static void runInBackground(Runnable task) {
        // Tasks run in parallel with no order between them; work that must follow other work has
        // to chain itself.
        BACKGROUND.execute(task);
    }

    /** Shows a short toast; may be called from any thread. */
    public static void showToast(Context context, String text) {
        Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        // Toasts need a looper thread; from any other thread the toast is posted to the main
        // looper instead of being shown inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** Shows message, or a general failure message when it is null. */
    public static void showMessage(Context context, String message) {
        showToast(context, message != null ? message : "Something went wrong");
    }

    /** The last part of a path: a file's name, or a folder's name. */
    public static String getFileName(String path) {
        if (path == null) return "";
        // Without a slash lastIndexOf gives -1 and the whole path comes back; e.g.
        // "/sdcard/DCIM/a.jpg" gives "a.jpg".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The path of the folder holding this file ("" when it has none). */
    public static String getParentPath(String path) {
        if (path == null) return "";
        int slash = path.lastIndexOf('/');
        // e.g. "/sdcard/a.jpg" gives "/sdcard", "/a.jpg" gives "/" (slash at index 0), and "a.jpg"
        // gives "" (no slash).
        return slash > 0 ? path.substring(0, slash) : slash == 0 ? "/" : "";
    }

    /** 1 image, 2 video, 4 GIF, 8 SVG, 0 other, from the file's extension. */
    public static int getMediaType(String path) {
        String name = getFileName(path);
        // Only the last dot counts: "x.tar.gz" gives extension "gz", which maps to 0.
        int dot = name.lastIndexOf('.');
        if (dot < 0) return 0;
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        // GIF and SVG get their own flags instead of the image flag 1.
        if (ext.equals("gif")) return 4;
        if (ext.equals("svg")) return 8;
        if (VIDEO_EXTENSIONS.contains(ext)) return 2;
        if (IMAGE_EXTENSIONS.contains(ext)) return 1;
        return 0;
    }

    /** The media store URI of this item (its file URI when it has no media store id). */
    public static Uri getContentUri(Media media) {
        // Only type 2 uses the video collection; every other type, GIF included, uses the images
        // collection.
        Uri collection = media.type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try {
            // A null or non-numeric id makes parseLong throw NumberFormatException, and the item
            // then falls back to a file URI of its path.
            return ContentUris.withAppendedId(collection, Long.parseLong(media.id));
        } catch (NumberFormatException | NullPointerException e) {
            return Uri.fromFile(new File(media.path));
        }
    }

    /**
     * Asks the system to delete these items (API 30 and up); the activity gets the answer in
     * onActivityResult with request code 1001. Below API 30 they are deleted at once.
     */
    public static void requestDelete(Activity activity, Collection<Uri> uris) {
        if (Build.VERSION.SDK_INT >= 30) {
            // The system shows its own confirmation; nothing is deleted until the user agrees, and
            // the answer arrives later with code 1001.
            PendingIntent request = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
            try {
                activity.startIntentSenderForResult(request.getIntentSender(), DELETE_REQUEST, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only logged, and the activity then gets no result.
                e.printStackTrace();
            }
        } else {
            for (Uri uri : uris) {
                // Below API 30 each URI is deleted directly, with no confirmation and no result
                // callback.
                activity.getContentResolver().delete(uri, null, null);
            }
        }
    }

    /** Deletes the file and its media store row; true when the file is gone. */
    public static boolean deleteFile(Context context, String path) {
        File file = new File(path);
        // A file that was already gone counts as deleted, so its stale media store row is still
        // cleared.
        boolean deleted = file.delete() || !file.exists();
        if (deleted) {
            try {
                // Matches rows by the DATA path column of the external Files table, which covers
                // images and videos alike.
                context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                        MediaStore.MediaColumns.DATA + " = ?", new String[] {path});
            } catch (Exception e) {
                // A media store failure is logged and does not change the returned result.
                e.printStackTrace();
            }
        }
        return deleted;
    }

    /** A byte count as text, e.g. 1536 -> "1.5 KB". */
    public static String formatSize(long size) {
        if (size <= 0) return "0 B";
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit index is floor(log base 1024 of size), capped at TB; e.g. 1536 gives 1.06, so
        // index 1, and 1536 / 1024 = 1.5, which gives "1.5 KB"; 1023 gives index 0 and "1,023 B"
        // with the default locale's grouping.
        int unit = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, unit)) + " " + units[unit];
    }

    /** Seconds as mm:ss, or h:mm:ss from one hour. */
    public static String formatDuration(int seconds) {
        // e.g. 3725 s gives 1 h, 125 / 60 = 2 min and 5 s, so "1:02:05"; 125 s gives "02:05".
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, secs);
    }

    /**
     * Stores and applies the night mode: -100 follows the system, 16 (UI_MODE_NIGHT_NO) is day,
     * 32 (UI_MODE_NIGHT_YES) is night.
     */
    public static void applyNightMode(Activity activity, int mode) {
        AppUtils.putInt(activity.getApplicationContext(), mode, "screenmode_type");
        // From API 31 the system keeps the app's night mode itself, so one call covers every
        // activity.
        if (Build.VERSION.SDK_INT >= 31) {
            UiModeManager manager = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);
            if (manager != null) {
                // Any stored value other than 16 or 32 maps to automatic, which is how -100
                // follows the system.
                manager.setApplicationNightMode(mode == Configuration.UI_MODE_NIGHT_YES ? UiModeManager.MODE_NIGHT_YES
                        : mode == Configuration.UI_MODE_NIGHT_NO ? UiModeManager.MODE_NIGHT_NO
                        : UiModeManager.MODE_NIGHT_AUTO);
            }
            return;
        }
        // Before API 31 the app's own configuration carries the chosen mode.
        int night = mode == Configuration.UI_MODE_NIGHT_YES || mode == Configuration.UI_MODE_NIGHT_NO ? mode
                : Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Both the application's and this activity's resources get the mode, so views built from
        // either match; resources already in that mode are left alone.
        for (Resources resources : new Resources[] {activity.getApplicationContext().getResources(), activity.getResources()}) {
            Configuration config = new Configuration(resources.getConfiguration());
            if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
                // Only the night bits are replaced; the other uiMode bits stay as they were.
                config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
                resources.updateConfiguration(config, resources.getDisplayMetrics());
            }
        }
    }

    /**
     * A thumbnail into the view: crop type 0 fills the view centre-cropped, any other fits it;
     * corner type n rounds the corners by n * 4 dp (0 square). Videos show a frame and GIFs
     * their first frame; SVGs (by the given type or the file's) go through the picture decoder.
     * The album path keys the load with the cover's file state.
     */
    public static void loadThumbnail(Activity activity, int mediaType, String path, int cropType, int cornerType,
                                     String albumPath, ImageView imageView) {
        // Glide refuses a destroyed activity, so the load is skipped.
        if (activity.isDestroyed()) return;
        if (mediaType == 8 || getMediaType(path == null ? "" : path) == 8) {
            // SVGs bypass the options below: no signature, crop or rounded corners.
            Glide.get(activity).requestManagerRetriever.get(activity).as(PictureDrawable.class).load(path).into(imageView);
            return;
        }
        File file = new File(path == null ? "" : path);
        // The key changes when the file's modification time or size does, so a changed cover is
        // not served from cache; a missing file gives 0 for both.
        BaseImageOptions options = new ImageOptions().signature(albumPath + file.lastModified() + file.length())
                .priority(Priority.NORMAL).diskCache(CacheStrategy.STANDARD).applyDisplayOption();
        if (cropType == 0) options.centerCrop();
        else options.applyScaleOption();
        // e.g. cornerType 2 on a density 3 screen gives 2 * 4 * 3 = 24 px.
        int radius = Math.round(cornerType * 4 * activity.getResources().getDisplayMetrics().density);
        if (radius > 0) {
            options.transform(new RadiusTransformation(radius));
            // Rounded thumbnails switch from the STANDARD disk cache strategy to FOR_TRANSFORMED.
            options.diskCache(CacheStrategy.FOR_TRANSFORMED);
        }
        Glide.with(activity).load(path).apply(options).into(imageView);
    }
}
