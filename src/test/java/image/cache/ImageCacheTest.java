/*
 * Tests image-cache parts in the Robolectric sandbox. They cover the key generator's hex output
 * for a fixed input, the size-weighted LRU cache's eviction order, the disk cache factory's folder
 * and size, and a cleaner thread that must stop on interrupt.
 */
package image.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.TalvaTro.GalleryTestRunner;
import image.disk.DiskCacheWrapper;
import image.engine.Resource;
import java.io.File;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Image-cache helpers: safe keys, the resource LRU cache, the disk cache directory. */
@RunWith(GalleryTestRunner.class)
public class ImageCacheTest {
    @Test
    public void safeKeyIsTheHexSha256OfTheKey() {
        SafeKeyGenerator generator = new SafeKeyGenerator();
        // The lambda is the only input to the digest, feeding it the UTF-8 bytes of abc.
        String key = generator.getSafeKey(digest -> digest.update("abc".getBytes(StandardCharsets.UTF_8)));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", key);
    }

    @Test
    public void resourceLruCacheWeighsBySizeAndEvictsLeastRecentlyUsed() {
        // Capacity is 10 and each item weighs 4. After a and b (8), the get on a leaves b least
        // recently used, so putting c (12) evicts b and leaves a and c at 8.
        ResourceLruCache cache = new ResourceLruCache(10);
        Resource four = () -> 4;
        cache.put("a", four);
        cache.put("b", four);
        cache.get("a");
        cache.put("c", four);
        assertNull(cache.get("b"));
        assertNotNull(cache.get("a"));
        assertNotNull(cache.get("c"));
        // A single item whose weight of 10 equals the whole capacity is expected to be absent
        // right after the put.
        cache.put("big", (Resource) () -> 10);
        assertNull(cache.get("big"));
    }

    @Test
    public void diskCacheFactoryMakesItsDirectoryUnderTheCacheDir() {
        Context context = RuntimeEnvironment.getApplication();
        // Building the cache is expected to create image_manager_disk_cache under the app's cache
        // dir and to record both that folder and the max size.
        DiskCacheWrapper cache = new InternalDiskCacheFactory(context).buildDiskCache();
        File expected = new File(context.getCacheDir(), "image_manager_disk_cache");
        assertTrue(expected.isDirectory());
        assertEquals(expected, cache.directory);
        assertEquals(262144000L, cache.maxSize);
    }

    /** The reference cleaner's thread ends when it is interrupted. */
    @Test
    public void referenceCleanerThreadEndsOnInterrupt() throws Exception {
        // The interrupt follows start at once. join waits at most 2 s, and isAlive afterwards
        // shows whether the thread ended within that time.
        Thread thread = new Thread(new app.gallery.TaskRunnable(new cache.ReferenceCleaner(), 6));
        thread.start();
        thread.interrupt();
        thread.join(2000);
        org.junit.Assert.assertFalse(thread.isAlive());
    }
}
