/*
 * Checks under GalleryTestRunner that the app's resources load, by reading app_name as Gallery.
 */
package com.TalvaTro;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(GalleryTestRunner.class)
public class SmokeTest {
    @Test
    public void appNameResolves() {
        assertEquals("Gallery", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
