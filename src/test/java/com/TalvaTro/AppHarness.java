package com.TalvaTro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.TalvaTro.Activity.AlbumActivity;
import com.TalvaTro.Activity.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Runs the app as a device would: launcher intent, the media store over real files, user taps. */
public final class AppHarness {
    private AppHarness() {}

    /** Writes {@code count} real images into {@code folder}, each a solid colour. */
    public static void writeImages(File folder, int count, int color) throws IOException {
        // The result of mkdirs is ignored, so an existing folder is simply reused.
        folder.mkdirs();
        for (int i = 0; i < count; i++) {
            // Every image is 64 by 48 pixels; only the colour differs between albums.
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            // File names restart at img0.png on each call, so a second call on the same folder
            // overwrites files rather than adding more.
            try (FileOutputStream out = new FileOutputStream(new File(folder, "img" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** A folder of real images in two albums, "Camera" (3 images) and "Screens" (2 images). */
    public static File sampleMedia(File root) throws IOException {
        // Album names come from the folder names; StartTest expects exactly these counts, Camera 3
        // and Screens 2.
        writeImages(new File(root, "Camera"), 3, Color.BLUE);
        writeImages(new File(root, "Screens"), 2, Color.GREEN);
        return root;
    }

    /** The user's "Allow" on the storage permission dialogs (and the media location one that follows). */
    public static void grantStorage() {
        // All four are granted at once, so the app finds permission granted whichever of them it
        // checks; no dialog is shown or clicked.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_MEDIA_LOCATION");
    }

    /** Starts the launcher activity and follows the activities it starts; returns the last one. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so this follows whatever activity
        // the manifest names, not a fixed class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        Intent next;
        // getNextStartedActivity consumes each recorded intent, so the loop ends at the first
        // activity that starts nothing. Earlier activities are left running, not finished.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
        }
        return activity;
    }

    /** The launcher intent: Splash starts the album screen and finishes (paused, stopped, destroyed). */
    public static ActivityController<AlbumActivity> launchAlbums() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // The started intent is read before the splash goes through pause, stop and destroy, as
        // the splash would finish on a device.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        splash.pause().stop().destroy();
        return Robolectric.buildActivity(AlbumActivity.class, next).setup();
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is looked up by the intent's explicit component name, so an intent without a
        // component throws a NullPointerException here.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity from create through resume and makes it visible, so the
        // returned activity is already laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper and background work run until the condition holds (10 s at most). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of at least 20 ms give the 10 s bound. The condition is checked after each
        // idle, so one that already holds returns without sleeping. A timeout gives false rather
        // than throwing.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            // The sleep gives background threads time to post their results; idle only runs what
            // is already queued on the main looper.
            Thread.sleep(20);
        }
        return false;
    }

    /** Draws the activity's window into a PNG. */
    public static void snapshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A view not yet laid out has width or height 0, which createBitmap rejects, so each side
        // is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getParentFile is null for a bare file name, so png must include a folder, such as
        // target/start-screen.png.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The view tree, one view a line, indented by depth. */
    public static String tree(View view) {
        StringBuilder text = new StringBuilder();
        tree(view, "", text);
        return text.toString();
    }

    /**
     * Each line holds the class name, then #entry for the view's id, then a TextView's quoted
     * text, then (hidden) for any visibility other than VISIBLE. Children follow, indented two
     * more spaces.
     */
    private static void tree(View view, String indent, StringBuilder text) {
        text.append(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            // getResourceEntryName throws for ids that have no resource entry, such as ids made at
            // run time; those views just get no #name.
            try {
                text.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof android.widget.TextView) {
            text.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) text.append(" (hidden)");
        text.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tree(group.getChildAt(i), indent + "  ", text);
        }
    }

    /** The first view of this type in the tree (depth first), or null. */
    public static View first(View view, Class<?> type) {
        // The view itself counts, so a root of the type is returned. Children are searched in
        // index order, each subtree fully before the next.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap on the album screen's first cover; returns the media screen it starts. */
    public static com.TalvaTro.Activity.MediaActivity openFirstAlbum(Activity albums) throws Exception {
        // Taps the first MySquareImageView found depth first. The click only records an intent,
        // which start then turns into the media screen.
        waitFor(() -> first(albums.getWindow().getDecorView(), com.TalvaTro.Views.MySquareImageView.class) != null);
        first(albums.getWindow().getDecorView(), com.TalvaTro.Views.MySquareImageView.class).performClick();
        return (com.TalvaTro.Activity.MediaActivity) start(shadowOf(albums).getNextStartedActivity());
    }

    /**
     * Launcher -> the first album -> its media grid -> a tap on the grid's child {@code tile} (child 0
     * is the date header); returns the preview that tap starts, with its pages made.
     */
    public static com.TalvaTro.Activity.PreviewActivity openPreview(File root, int tile) throws Exception {
        MediaStoreStandIn.register(root);
        grantStorage();
        com.TalvaTro.Activity.MediaActivity grid = openFirstAlbum(launch());
        ViewGroup list = grid.findViewById(R.id.recycler_view);
        // Child 0 is the date header, so tile should be at least 1 to hit an image. The wait needs
        // tile+1 children; for example, tile 1 waits for 2.
        waitFor(() -> list.getChildCount() > tile);
        list.getChildAt(tile).findViewById(R.id.image_view).performClick();
        // As on a device, the preview lays out (shared list) before the store's fresh list arrives.
        java.util.concurrent.CountDownLatch answer = new java.util.concurrent.CountDownLatch(1);
        // While the latch is set, every store query made off the main thread waits. The preview
        // therefore first shows the list handed over from the grid.
        MediaStoreStandIn.slowAnswer = answer;
        com.TalvaTro.Activity.PreviewActivity preview =
                (com.TalvaTro.Activity.PreviewActivity) start(shadowOf(grid).getNextStartedActivity());
        // Waits for the first page, then records the hash of the list that page was built from.
        waitFor(() -> preview.getCurrentFragment() != null);
        int shared = preview.getMediaListHash();
        // The field is cleared before countDown, so later queries no longer wait; countDown
        // releases any query already waiting.
        MediaStoreStandIn.slowAnswer = null;
        answer.countDown();
        // Returns once the preview has taken the store's list (its hash changes) or is finishing.
        // If the fresh list hashes the same, this waits the full 10 s.
        waitFor(() -> preview.getMediaListHash() != shared || preview.isFinishing());
        return preview;
    }
}
