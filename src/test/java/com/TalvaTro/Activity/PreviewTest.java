/*
 * Builds a Camera folder of PNG, WebP and GIF files with fixed, descending modification times and
 * checks that PreviewActivity pages through it. The pager opens on the tapped file, neighbouring
 * pages decode into drawables, the tap zones move between pages, a tap on the image toggles
 * fullscreen and the toolbar, and an SVG added with the oldest time decodes to a PictureDrawable.
 * folder and page are shared with PreviewMenuTest, which opens the same folder and reads the
 * pager's fragments by position.
 */
package com.TalvaTro.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.gallery.MediaPageFragment;
import app.gallery2.MediaPagerAdapter;
import com.TalvaTro.AppHarness;
import com.TalvaTro.GalleryTestRunner;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import model.Media;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTest {
    /**
     * Written verbatim as d.gif by folder(), so the folder holds a GIF without one being encoded
     * during the test.
     */
    static final byte[] GIF = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xff, (byte) 0xff,
            (byte) 0xff, 0, 0, 0, 0x21, (byte) 0xf9, 4, 0, 0, 0, 0, 0, 0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b};

    /** Camera: a.png, b.webp, c.png, d.gif, newest first. */
    static File folder() throws Exception {
        // Two blue PNGs are renamed to a.png and c.png, a red 40 by 30 bitmap is saved as lossless
        // WebP b.webp, and the GIF bytes become d.gif.
        File root = Files.createTempDirectory("media").toFile();
        File camera = new File(root, "Camera");
        AppHarness.writeImages(camera, 2, Color.BLUE);
        new File(camera, "img0.png").renameTo(new File(camera, "a.png"));
        new File(camera, "img1.png").renameTo(new File(camera, "c.png"));
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(camera, "b.webp"))) {
            bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, out);
        }
        Files.write(new File(camera, "d.gif").toPath(), GIF);
        String[] names = {"a.png", "b.webp", "c.png", "d.gif"};
        // Times fall by one minute per name starting from 1700000000000 ms, so a.png is newest and
        // d.gif oldest; for example, c.png at i = 2 gets 1700000000000 - 120000 = 1699999880000.
        for (int i = 0; i < names.length; i++) new File(camera, names[i]).setLastModified(1700000000000L - i * 60000L);
        return root;
    }

    /**
     * Returns the fragment the pager adapter has registered for a position; it is null until the
     * pager creates that page, hence the waitFor calls around it.
     */
    static MediaPageFragment page(PreviewActivity preview, int position) {
        return (MediaPageFragment) ((MediaPagerAdapter) ((ViewPager) preview.binding.getViewPager()).getAdapter())
                .fragmentsByPosition.get(position);
    }

    /** The tap on b.webp opens the pager on it; pages decode (e.svg too), tap zones page, a tap toggles fullscreen. */
    @Test
    public void previewPagesTheTappedFilesFolder() throws Exception {
        File root = folder();
        File svg = new File(root, "Camera/e.svg");
        // e.svg's time of 1600000000000 is older than d.gif's, so it becomes the last of five
        // pages, at index 4.
        Files.write(svg.toPath(), "<svg xmlns='http://www.w3.org/2000/svg' width='30' height='20'><rect width='30' height='20' fill='red'/></svg>".getBytes());
        svg.setLastModified(1600000000000L);
        // openPreview position 2 lands on b.webp at pager item 1, just as position 1 lands on
        // a.png at item 0 in PreviewMenuTest.
        PreviewActivity preview = AppHarness.openPreview(root, 2);
        ViewPager pager = (ViewPager) preview.binding.getViewPager();
        assertEquals(5, preview.mediaList.size());
        assertEquals("b.webp", preview.getCurrentMedia().name);
        assertEquals(1, pager.getCurrentItem());
        assertFalse(preview.isFinishing());
        TextView title = preview.titleView;
        assertEquals("b.webp", title.getText().toString());
        // Pages 0 and 2 are the neighbours ViewPager keeps beside item 1; both must decode before
        // page 1's drawable is checked to be a webp.WebpDrawable.
        AppHarness.waitFor(() -> page(preview, 0) != null && page(preview, 2) != null
                && ((ImageView) page(preview, 0).binding.imageView).getDrawable() != null
                && ((ImageView) page(preview, 2).binding.imageView).getDrawable() != null);
        assertNotNull(((ImageView) page(preview, 1).binding.imageView).getDrawable());
        assertTrue(((ImageView) page(preview, 1).binding.imageView).getDrawable() instanceof webp.WebpDrawable);

        ((View) page(preview, 1).binding.getRoot()).findViewById(com.TalvaTro.R.id.tap_next).performClick();
        // tap_next moves to item 2, c.png, which makes the pager build page 3 with its
        // gestureFrame visible; tap_previous on page 2 then goes back to item 1.
        AppHarness.waitFor(() -> page(preview, 3) != null);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("c.png", title.getText().toString());
        assertEquals(View.VISIBLE, ((View) page(preview, 3).binding.gestureFrame).getVisibility());
        ((View) page(preview, 2).binding.getRoot()).findViewById(com.TalvaTro.R.id.tap_previous).performClick();
        AppHarness.waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals(1, pager.getCurrentItem());

        ((View) page(preview, 1).binding.imageView).performClick();
        // The image tap fades the toolbar background to alpha 0 and hides the action bar; a system
        // UI visibility of 0 from the decor view then leaves fullscreen and restores alpha 1.
        AppHarness.waitFor(() -> ((View) preview.binding.getToolbarBackground()).getAlpha() == 0f);
        assertTrue(preview.fullscreen);
        assertFalse(preview.getActionBar().isShowing());
        preview.getWindow().getDecorView().dispatchSystemUiVisibilityChanged(0);
        AppHarness.waitFor(() -> ((View) preview.binding.getToolbarBackground()).getAlpha() == 1f);
        assertFalse(preview.fullscreen);
        assertTrue(preview.getActionBar().isShowing());

        // Jumping to item 4 shows e.svg, whose PictureDrawable reports the SVG's width of 30.
        pager.setCurrentItem(4);
        AppHarness.waitFor(() -> page(preview, 4) != null && ((ImageView) page(preview, 4).binding.imageView).getDrawable() != null);
        assertEquals(30, ((PictureDrawable) ((ImageView) page(preview, 4).binding.imageView).getDrawable()).getIntrinsicWidth());
    }
}
