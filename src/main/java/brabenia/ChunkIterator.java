/*
 * Steps through chunks one at a time, giving each chunk's offset and sample count.
 * samplesPerChunkTable gives one offset per chunk, while chunkTable holds run entries whose start
 * chunk tells advance() when numSamples changes. The constructor reads both tables' entry counts
 * and consumes the first entry's start chunk, so advance() must be called before offset or
 * numSamples is read, and again for each chunk until it returns false. advance() and
 * advanceCompat() each serve one of the two constructors.
 */
package brabenia;

import com.google.android.gms.internal.ads.zzaci;
import com.google.android.gms.internal.ads.zzcf;
import com.google.android.gms.internal.ads.zzfj;

import validation.Checks;

import media.InvalidDataException;

import parsing.ByteCursor;

// Works over either ByteCursor or zzfj tables, depending on the constructor used.
public final class ChunkIterator {
    /**
     * When true, offsets are read as unsigned 64-bit values, otherwise as unsigned 32-bit values.
     */
    public final boolean chunkIndexIsOffset;
    public final Object chunkTable;
    /**
     * Chunk count from samplesPerChunkTable; advancing returns false once the chunk index reaches
     * it.
     */
    public final int length;
    public long offset;
    public int numSamples;
    public int remainingSamplesPerChunkChanges;
    /**
     * 0-based chunk index where numSamples next changes; it starts at 0 so the first step reads
     * the first entry, and becomes -1 when no entries remain so it never matches again.
     */
    public int sampleDescriptionIndex;
    /**
     * Index of the current chunk; starting at -1 makes the first step land on chunk 0.
     */
    public int nextSamplesPerChunkChangeIndex = -1;
    public final Object samplesPerChunkTable;

    public ChunkIterator(ByteCursor chunkTable, ByteCursor samplesPerChunkTable, boolean chunkIndexIsOffset) throws InvalidDataException {
        this.chunkTable = chunkTable;
        this.samplesPerChunkTable = samplesPerChunkTable;
        this.chunkIndexIsOffset = chunkIndexIsOffset;
        samplesPerChunkTable.setPosition(12);
        this.length = samplesPerChunkTable.readUnsignedIntToInt();
        chunkTable.setPosition(12);
        this.remainingSamplesPerChunkChanges = chunkTable.readUnsignedIntToInt();
        // Consumes the first entry's start chunk and requires it to be 1, leaving chunkTable at
        // that entry's sample count for advance().
        Checks.require("first_chunk must be 1", chunkTable.readInt() == 1);
    }

    public final boolean advance() {
        long nextOffset;
        int index = this.nextSamplesPerChunkChangeIndex + 1;
        this.nextSamplesPerChunkChangeIndex = index;
        if (index == this.length) {
            return false;
        }
        if (this.chunkIndexIsOffset) {
            nextOffset = ((ByteCursor) this.samplesPerChunkTable).readUnsignedLongToLong();
        } else {
            nextOffset = ((ByteCursor) this.samplesPerChunkTable).readUnsignedInt();
        }
        this.offset = nextOffset;
        // Traced with entries (start 1, 4 samples) and (start 3, 2 samples): chunk 0 reads 4 and
        // sets the next change to 3 - 1 = 2, chunk 1 keeps 4, and chunk 2 reads 2 and, with no
        // entries left, sets -1.
        if (this.nextSamplesPerChunkChangeIndex == this.sampleDescriptionIndex) {
            ByteCursor table = (ByteCursor) this.chunkTable;
            this.numSamples = table.readUnsignedIntToInt();
            // Skips the entry's last 4-byte field so the cursor sits at the next entry's start
            // chunk.
            table.skipBytes(4);
            int remaining = this.remainingSamplesPerChunkChanges - 1;
            this.remainingSamplesPerChunkChanges = remaining;
            // Start chunks are 1-based, so subtracting 1 converts them to this iterator's 0-based
            // index.
            this.sampleDescriptionIndex = remaining > 0 ? table.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }

    /**
     * Same stepping as advance(), but it casts both tables to zzfj, so it works only after the
     * zzfj constructor, just as advance() works only after the ByteCursor one.
     */
    public final boolean advanceCompat() {
        long nextOffset;
        int index = this.nextSamplesPerChunkChangeIndex + 1;
        this.nextSamplesPerChunkChangeIndex = index;
        if (index == this.length) {
            return false;
        }
        if (this.chunkIndexIsOffset) {
            nextOffset = ((zzfj) this.samplesPerChunkTable).v();
        } else {
            nextOffset = ((zzfj) this.samplesPerChunkTable).u();
        }
        this.offset = nextOffset;
        if (this.nextSamplesPerChunkChangeIndex == this.sampleDescriptionIndex) {
            zzfj table = (zzfj) this.chunkTable;
            this.numSamples = table.p();
            table.f(4);
            int remaining = this.remainingSamplesPerChunkChanges - 1;
            this.remainingSamplesPerChunkChanges = remaining;
            this.sampleDescriptionIndex = remaining > 0 ? table.p() - 1 : -1;
        }
        return true;
    }

    /**
     * zzfj counterpart of the ByteCursor constructor; it checks the same first-chunk condition
     * through zzaci.a.
     */
    public ChunkIterator(zzfj chunkTable, zzfj samplesPerChunkTable, boolean chunkIndexIsOffset) throws zzcf {
        this.chunkTable = chunkTable;
        this.samplesPerChunkTable = samplesPerChunkTable;
        this.chunkIndexIsOffset = chunkIndexIsOffset;
        samplesPerChunkTable.e(12);
        this.length = samplesPerChunkTable.p();
        chunkTable.e(12);
        this.remainingSamplesPerChunkChanges = chunkTable.p();
        zzaci.a("first_chunk must be 1", chunkTable.i() == 1);
    }
}
