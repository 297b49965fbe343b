/*
 * Checks the message FileLookupException builds from a name and two name arrays, and how
 * PrefixFileFilter tests names.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.TalvaTro.GalleryTestRunner;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;

/** File lookup helpers. */
@RunWith(GalleryTestRunner.class)
public class FileLookupTest {
    @Test
    public void lookupExceptionListsSearchedAndFoundNames() {
        FileLookupException e = new FileLookupException("libgif.so", new String[] {"a", "b"}, new String[] {"c"});
        assertEquals("Could not find 'libgif.so'. Looked for: [a, b], but only found: [c].", e.getMessage());
    }

    @Test
    public void prefixFilterMatchesTheNameStartCaseSensitively() {
        PrefixFileFilter filter = new PrefixFileFilter("lib");
        // Only a name that starts with the exact prefix passes; a different case, or the prefix
        // appearing later in the name, is rejected.
        assertTrue(filter.accept(new File("/x"), "libgif.so"));
        assertFalse(filter.accept(new File("/x"), "Libgif.so"));
        assertFalse(filter.accept(new File("/x"), "xlib"));
    }
}
