/*
 * Runs AlbumActivity under Robolectric, starting from a config file written for each test, and
 * waits for the ad managers and ad containers to reach the expected state. start writes the file,
 * resets every static field that a previous test may have filled, registers sample media and
 * grants storage before the activity is built. One test uses a real-looking unit id and follows
 * the banner into the album and media screens and the native ad into the exit dialog. The other
 * uses an empty id and checks that the containers stay empty yet are still held.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import com.TalvaTro.Activity.AlbumActivity;
import com.TalvaTro.AppHarness;
import com.TalvaTro.GalleryTestRunner;
import com.TalvaTro.MediaStoreStandIn;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The album screen fetches the remote config, the ads credentials build the four
 * managers, the banner reaches the screen's waiting container once it loads, the native ad the
 * exit dialog's container; an empty unit id takes the failure paths and leaves the screen working.
 */
@RunWith(GalleryTestRunner.class)
public class AdsSetupTest {
    /**
     * Gives each test a fresh directory for the config file and the sample media, and deletes it
     * afterwards.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private AlbumActivity start(String unitId) throws Exception {
        // The unit JSON is left unclosed so each section can add its own ending: most sections add
        // "}", and the banner section adds ",\"type\":1}" first.
        String unit = "{\"id\":\"" + unitId + "\",\"provider\":1,\"slab\":1,\"placementCap\":-1,\"restrictVisit\":0";
        // A single JSON object with all four sections; every section lists the same unit, and that
        // unit's provider is 1.
        String credentials = "{\"iron_appid\":\"key\","
                + "\"interstitial\":{\"adunits\":[" + unit + "}],\"rest_duration\":0,\"pre_delay\":0,"
                + "\"show_forword\":true,\"show_backpress\":true,\"load_sbs\":false,\"frequency_type\":0,"
                + "\"frequency_click\":0,\"frequency_seconds0\":1,\"frequency_seconds1\":1,\"adFormatCap\":-1},"
                + "\"banner\":{\"adunits\":[" + unit + ",\"type\":1}],\"reinflate_onresume\":false},"
                + "\"native\":{\"adunits\":[" + unit + "}],\"reload_on_inflate\":true,\"reinflate_onresume\":false},"
                + "\"appopen\":{\"adunits\":[" + unit + "}],\"pre_delay\":0,\"load_sbs\":true,\"adFormatCap\":-1}}";
        File config = folder.newFile("config.json");
        Files.write(config.toPath(), ("{\"ads_credentials\":" + credentials + "}").getBytes("UTF-8"));
        // The test config loader reads the file named by this property, so the activity fetches
        // these credentials instead of remote ones.
        System.setProperty("remoteconfig.file", config.getPath());
        // Without this reset the activity would see the flag set by the previous test and never
        // fetch; the managers are cleared for the same reason.
        AlbumActivity.firebaseFetched = false;
        InterstitialController.bannerAd = null;
        InterstitialController.nativeAd = null;
        InterstitialController.interstitialManager = null;
        InterstitialController.appOpenManager = null;
        MediaStoreStandIn.register(AppHarness.sampleMedia(folder.newFolder("media")));
        AppHarness.grantStorage();
        // setup moves the activity through create, start and resume, which starts the fetch and
        // builds the managers.
        return Robolectric.buildActivity(AlbumActivity.class).setup().get();
    }

    @Test
    public void credentialsBuildTheManagersAndPlaceBannerAndNative() throws Exception {
        AlbumActivity activity = start("unit");
        // waitFor gives the asynchronous fetch time to finish; the test asserts that it returned
        // true rather than failing on a timeout.
        assertTrue(AppHarness.waitFor(() -> InterstitialController.interstitialManager != null
                && InterstitialController.appOpenManager != null));
        LinearLayout banner = activity.binding.contentLayout;
        // One child is expected: the loaded banner has taken the container's place.
        assertTrue("banner placed when it loaded", AppHarness.waitFor(() -> banner.getChildCount() == 1));
        // Opening the first album starts the media screen, whose own banner container should then
        // receive a banner.
        LinearLayout next = AppHarness.openFirstAlbum(activity).binding.contentLayout;
        assertTrue("the media screen's banner is the replacement", AppHarness.waitFor(() -> next.getChildCount() == 1));
        // One interstitial unit in the credentials should give exactly one slot.
        assertEquals(1, InterstitialController.interstitialManager.slots.size());
        // A back press on the album screen opens the exit dialog, whose container receives the
        // native ad.
        activity.onBackPressed();
        LinearLayout nativeBox = (LinearLayout) activity.getExitDialogBinding().adContainer;
        assertTrue("native ad in the exit dialog", AppHarness.waitFor(() -> nativeBox.getChildCount() == 1));
    }

    @Test
    public void emptyUnitIdsFailAndLeaveTheScreenWorking() throws Exception {
        // An empty id should send every network request down its failure path.
        AlbumActivity activity = start("");
        // Waiting for the native manager and the interstitial manager shows that the credentials
        // were parsed even though every load fails.
        assertTrue(AppHarness.waitFor(() -> InterstitialController.nativeAd != null
                && InterstitialController.interstitialManager != null));
        // Runs every pending main-thread task, so any failure callbacks have arrived before the
        // assertions below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.contentLayout.getChildCount());
        // After the failure the banner container is still held as pending, so a later successful
        // load would have somewhere to go.
        assertNotNull("the banner container still waits", InterstitialController.pendingContainer);
        // No AdMob interstitial is stored in the only slot after its load failed.
        assertNull(((interstitial.InterstitialPlacement) InterstitialController.interstitialManager.slots.get(0)).admobAd);
        activity.onBackPressed();
        // The exit dialog still opens with an empty container, so a failed native ad does not
        // block leaving the screen.
        assertEquals(0, ((LinearLayout) activity.getExitDialogBinding().adContainer).getChildCount());
        assertNotNull("the native container waits", InterstitialController.adContainer);
    }
}
