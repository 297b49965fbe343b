package com.TalvaTro.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import androidx.recyclerview.widget.GridLayoutManager;
import com.TalvaTro.AppHarness;
import com.TalvaTro.GalleryTestRunner;
import com.TalvaTro.MediaStoreStandIn;
import com.TalvaTro.R;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.AppUtils;
import model.Album;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The album screen (jobs 2 to 5): permission, album list, options menu, exit dialog. */
@RunWith(GalleryTestRunner.class)
public class AlbumScreenTest {
    private static final String IMAGES = Manifest.permission.READ_MEDIA_IMAGES;

    private static AlbumActivity albumScreen(File root) throws Exception {
        MediaStoreStandIn.register(root);
        return launch();
    }

    /** The launcher, Splash, then the album screen, whose permission request stays open. */
    private static AlbumActivity launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.app.Activity splash = AppHarness.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return (AlbumActivity) AppHarness.start(shadowOf(splash).getNextStartedActivity());
    }

    private static void deny(AlbumActivity activity, boolean askAgain) {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(IMAGES, askAgain);
        activity.onRequestPermissionsResult(100, new String[] {IMAGES}, new int[] {PackageManager.PERMISSION_DENIED});
    }

    /** The user's tap on a dialog button; the dialog hands the click on through the main looper. */
    private static void tap(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static AlertDialog permissionDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void job2_deniedAskedAgain_thenForGood_dialogOpensSettings_returnStillDeniedCloses() throws Exception {
        AlbumActivity activity = albumScreen(AppHarness.sampleMedia(Files.createTempDirectory("m").toFile()));
        ShadowActivity screen = shadowOf(activity);
        ShadowActivity.PermissionsRequest first = screen.getLastRequestedPermission();
        assertEquals(IMAGES, first.requestedPermissions[0]);
        deny(activity, true);
        assertNotSame(first, screen.getLastRequestedPermission());
        assertEquals(IMAGES, screen.getLastRequestedPermission().requestedPermissions[0]);
        deny(activity, false);
        tap(permissionDialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.intent.getData().toString());
        screen.receiveResult(settings.intent, 0, null);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionDialogExitBackAndGrantedReturn() throws Exception {
        AlbumActivity activity = albumScreen(AppHarness.sampleMedia(Files.createTempDirectory("m").toFile()));
        deny(activity, false);
        tap(permissionDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());

        activity = launch();
        deny(activity, false);
        ShadowToast.reset();
        permissionDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());

        // Allowed in the settings page: the return keeps the screen and the albums load.
        activity = launch();
        deny(activity, false);
        tap(permissionDialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        AppHarness.grantStorage();
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        assertFalse(activity.isFinishing());
    }
}
