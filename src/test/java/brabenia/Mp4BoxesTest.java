/*
 * Checks the MP4 box helpers on hand-built bytes. BoxWriter output is read back by BoxReader.
 * SampleSizeTable decodes packed sizes and also works as an int queue. ChunkIterator pairs chunk
 * offsets with samples per chunk, and ContainerAtom looks up its children. table builds a table
 * box as a ByteCursor whose first int is the first field after the 12-byte header.
 */
package brabenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.TalvaTro.GalleryTestRunner;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import parsing.ByteCursor;
import pelriro.BoxReader;
import pelriro.BoxWriter;

/** MP4 box writer/reader, sample-size and chunk tables, container lookups. */
@RunWith(GalleryTestRunner.class)
public class Mp4BoxesTest {
    /** A full box: 12 header bytes, then the given big-endian ints. */
    private static ByteCursor table(int... ints) {
        // The buffer is big-endian by default and starts writing at 12, leaving the header zeroed;
        // array() returns the header bytes as well.
        ByteBuffer buffer = ByteBuffer.allocate(12 + 4 * ints.length).position(12);
        for (int value : ints) buffer.putInt(value);
        return new ByteCursor(buffer.array());
    }

    @Test
    public void boxWriterOutputReadsBackThroughBoxReader() throws Exception {
        BoxWriter writer = new BoxWriter();
        writer.writeFourCc("ftyp");
        writer.writeInt(0x01020304);
        writer.writeFourCc("bad");
        // Only bytes up to the writer's position are kept: three fields of four bytes each, so the
        // three-letter code still takes four bytes.
        byte[] bytes = Arrays.copyOf(((ByteBuffer) writer.backing).array(), writer.position());
        assertEquals(12, bytes.length);
        BoxReader reader = new BoxReader(new ByteArrayInputStream(bytes)::read);
        assertTrue(reader.matchesFourCc("ftyp"));
        assertEquals(0x01020304, reader.readInt());
        assertFalse(reader.matchesFourCc("moov"));
    }

    @Test
    public void sampleSizeTableReadsFourEightAndSixteenBitSizes() {
        SampleSizeTable eight = new SampleSizeTable(new LeafAtom(0, table(8, 2, 0x07C80000)));
        // The table fields are field size, sample count, then the packed sizes; a table with
        // per-sample sizes reports a fixed size of -1.
        assertEquals(-1, eight.getFixedSampleSize());
        assertEquals(2, eight.getSampleCount());
        // With field size 8, each sample takes one byte, read from the high end of the packed int
        // first.
        assertEquals(7, eight.readNextSampleSize());
        assertEquals(200, eight.readNextSampleSize());
        SampleSizeTable sixteen = new SampleSizeTable(new LeafAtom(0, table(16, 2, 0x012CFFFF)));
        // Field size 16 reads two bytes per sample, unsigned, so 0xFFFF comes back as 65535.
        assertEquals(300, sixteen.readNextSampleSize());
        assertEquals(65535, sixteen.readNextSampleSize());
        SampleSizeTable four = new SampleSizeTable(new LeafAtom(0, table(4, 3, 0xA3500000)));
        // Field size 4 reads one nibble per sample, the high nibble of each byte first.
        assertEquals(10, four.readNextSampleSize());
        assertEquals(3, four.readNextSampleSize());
        assertEquals(5, four.readNextSampleSize());

        SampleSizeTable queue = new SampleSizeTable();
        // Twenty values go in and come out in insertion order.
        for (int i = 0; i < 20; i++) queue.enqueue(i);
        for (int i = 0; i < 20; i++) assertEquals(i, queue.dequeue());
    }

    @Test
    public void chunkIteratorWalksChunkOffsetsWithSamplesPerChunk() throws Exception {
        // stsc entries (first chunk, samples per chunk, description): (1, 5, 1) and (3, 2, 1).
        ByteCursor stsc = table(2, 1, 5, 1, 3, 2, 1);
        ByteCursor stco = table(3, 100, 200, 300);
        ChunkIterator chunks = new ChunkIterator(stsc, stco, false);
        long[] offsets = {100, 200, 300};
        // Chunks 1 and 2 take the first entry's 5 samples, and chunk 3 starts the second entry
        // with 2.
        int[] samples = {5, 5, 2};
        for (int i = 0; i < 3; i++) {
            assertTrue(chunks.advance());
            assertEquals(offsets[i], chunks.offset);
            assertEquals(samples[i], chunks.numSamples);
        }
        // advance returns false once all three offsets in stco have been used.
        assertFalse(chunks.advance());

        ByteCursor co64 = table(1, 1, 5);
        ChunkIterator longChunks = new ChunkIterator(table(1, 1, 4, 1), co64, true);
        assertTrue(longChunks.advance());
        // With 64-bit offsets each entry is two ints, high then low, so 1 and 5 give 0x100000005.
        assertEquals(0x100000005L, longChunks.offset);
        assertEquals(4, longChunks.numSamples);
    }

    @Test
    public void containerAtomFindsDirectChildrenByType() {
        int moov = 0x6d6f6f76, trak = 0x7472616b, mvhd = 0x6d766864;
        ContainerAtom root = new ContainerAtom(moov, 0);
        ContainerAtom track = new ContainerAtom(trak, 0);
        LeafAtom header = new LeafAtom(mvhd, null);
        root.containers.add(track);
        root.leaves.add(header);
        assertSame(track, root.findContainer(trak));
        assertSame(header, root.findLeaf(mvhd));
        assertNull(root.findContainer(mvhd));
        // Lookups see direct children only: mvhd is a leaf, not a container, and the trak atom has
        // no leaves of its own.
        assertNull(track.findLeaf(mvhd));
        // toString prints the type as its four characters, followed by the leaf and container
        // lists.
        assertEquals("trak leaves: [] containers: []", track.toString());
    }
}
