/*
 * Supplies per-sample sizes from a table of 4, 8 or 16-bit fields, over a ByteCursor for
 * SampleSizes or a zzfj for g0_2. In the ring-queue form the same five fields take other roles:
 * buffer is an int array, sampleCount the head index, fieldSize the tail index, mask the capacity
 * minus one and size the element count. Each instance serves one form only, because each method
 * casts buffer to its own form's type.
 */
package brabenia;

import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.zzfj;

import java.util.NoSuchElementException;

import parsing.ByteCursor;

// Reads sample sizes from a table; the no-argument constructor instead makes a growable int ring queue.
public final class SampleSizeTable implements SampleSizes, g0_2 {
    public Object buffer;
    public int mask;
    public int sampleCount = 0;
    public int size;
    /**
     * In table form this is bits per entry, and any value other than 8 or 16 is read as 4-bit; the
     * -1 start makes the queue's first tail index 0.
     */
    public int fieldSize = -1;

    /**
     * Same field setup as the LeafAtom constructor, but over the zzfj data held by the box.
     */
    public SampleSizeTable(e0_2 box) {
        zzfj data = box.c;
        this.buffer = data;
        data.e(12);
        this.fieldSize = data.p() & 255;
        this.sampleCount = data.p();
    }

    @Override // brabenia.SampleSizes
    public final int getFixedSampleSize() {
        // Always -1 here, for every table; sizes come one per sample from readNextSampleSize.
        return -1;
    }

    public final void enqueue(int value) {
        int head;
        // When full, the array doubles and is unrolled so the head lands at index 0: with 16 slots
        // and head 5, slots 5 to 15 move to 0 to 10, slots 0 to 4 move to 11 to 15, and the tail
        // becomes 15.
        if (this.size == ((int[]) this.buffer).length) {
            int[] oldArray = (int[]) this.buffer;
            int length = oldArray.length << 1;
            // Doubling past the int range yields a negative length, which throws instead of
            // allocating.
            if (length < 0) {
                throw new IllegalStateException();
            }
            int[] newArray = new int[length];
            int tailLength = ((int[]) this.buffer).length - this.sampleCount;
            System.arraycopy(oldArray, this.sampleCount, newArray, 0, tailLength);
            head = this.sampleCount;
            System.arraycopy((int[]) this.buffer, 0, newArray, tailLength, head);
            this.sampleCount = 0;
            this.fieldSize = this.size - 1;
            this.buffer = newArray;
            this.mask = newArray.length - 1;
        }
        // Capacity stays a power of two, so masking wraps the tail: tail 15 with mask 15 becomes
        // 0.
        int tail = (this.fieldSize + 1) & this.mask;
        this.fieldSize = tail;
        ((int[]) this.buffer)[tail] = value;
        this.size++;
    }

    public final int dequeue() {
        int count = this.size;
        if (count == 0) {
            // Dequeuing from an empty queue throws NoSuchElementException.
            throw new NoSuchElementException();
        }
        int element = ((int[]) this.buffer)[this.sampleCount];
        this.sampleCount = (this.sampleCount + 1) & this.mask;
        this.size = count - 1;
        return element;
    }

    @Override // brabenia.SampleSizes
    public final int getSampleCount() {
        return this.sampleCount;
    }

    @Override // brabenia.SampleSizes
    public final int readNextSampleSize() {
        int bits = this.fieldSize;
        if (bits == 8) {
            return ((ByteCursor) this.buffer).readUnsignedByte();
        }
        if (bits != 16) {
            // 4-bit sizes: two per byte, high nibble first.
            int index = this.size;
            this.size = index + 1;
            // Here size counts nibble reads: even counts fetch a new byte into mask and odd counts
            // reuse it, so byte 163 gives (163 & 240) >> 4 = 10, then 163 & 15 = 3.
            if (index % 2 == 0) {
                int value = ((ByteCursor) this.buffer).readUnsignedByte();
                this.mask = value;
                return (value & 240) >> 4;
            }
            return this.mask & 15;
        }
        return ((ByteCursor) this.buffer).readUnsignedShort();
    }

    @Override // com.google.android.gms.internal.ads.g0_2
    public final int zza() {
        return -1;
    }

    @Override // com.google.android.gms.internal.ads.g0_2
    public final int zzb() {
        return this.sampleCount;
    }

    /**
     * Same decoding as readNextSampleSize, reading from the zzfj buffer.
     */
    @Override // com.google.android.gms.internal.ads.g0_2
    public final int zzc() {
        int bits = this.fieldSize;
        if (bits == 8) {
            return ((zzfj) this.buffer).n();
        }
        if (bits != 16) {
            int index = this.size;
            this.size = index + 1;
            if (index % 2 == 0) {
                int value = ((zzfj) this.buffer).n();
                this.mask = value;
                return (value & 240) >> 4;
            }
            return this.mask & 15;
        }
        return ((zzfj) this.buffer).q();
    }

    /**
     * Starts with 16 slots and mask 15; the field initializers leave the head (sampleCount) at 0
     * and the tail (fieldSize) at -1.
     */
    public SampleSizeTable() {
        this.buffer = new int[16];
        this.size = 0;
        this.mask = ((int[]) this.buffer).length - 1;
    }

    public SampleSizeTable(LeafAtom leafAtom) {
        ByteCursor data = leafAtom.data;
        this.buffer = data;
        data.setPosition(12);
        // Keeps only the low 8 bits of the word after the 12-byte skip as the field size; the
        // following word is the sample count.
        this.fieldSize = ((ByteCursor) this.buffer).readUnsignedIntToInt() & 255;
        this.sampleCount = ((ByteCursor) this.buffer).readUnsignedIntToInt();
    }
}
