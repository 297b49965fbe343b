/*
 * Reads little-endian integers and four-character codes from the backing ByteInput. Each read goes
 * through a 4-byte scratch array kept per thread, so reads allocate nothing after the first on
 * each thread.
 */
package pelriro;

import android.text.TextUtils;

import buffers.BufferHolder;

import java.io.IOException;

import streams.ByteInput;
import streams.InputSource;

public final class BoxReader extends BufferHolder {
    /**
     * Holds one 4-byte array per thread, created lazily; it is reused, so each read overwrites the
     * bytes of the previous one.
     */
    public static final ThreadLocal scratch = new ThreadLocal();

    public BoxReader(InputSource source) {
        super(source, 4);
    }

    public static byte[] getScratchBuffer() {
        ThreadLocal threadLocal = scratch;
        byte[] buffer = (byte[]) threadLocal.get();
        if (buffer != null) {
            return buffer;
        }
        byte[] created = new byte[4];
        threadLocal.set(created);
        return created;
    }

    public final int readInt() throws IOException {
        byte[] scratchBuffer = getScratchBuffer();
        ((ByteInput) this.backing).read(scratchBuffer, 0, 4);
        // The first byte read becomes the lowest 8 bits: bytes 1, 0, 0, 0 give 1.
        return (scratchBuffer[0] & 255) | ((scratchBuffer[1] & 255) << 8) | ((scratchBuffer[2] & 255) << 16) | ((scratchBuffer[3] & 255) << 24);
    }

    public final int readInt24() throws IOException {
        byte[] scratchBuffer = getScratchBuffer();
        ((ByteInput) this.backing).read(scratchBuffer, 0, 3);
        // Only three bytes are read and the top byte is left zero, so the result always lies
        // between 0 and 16777215.
        return (scratchBuffer[0] & 255) | ((scratchBuffer[1] & 255) << 8) | ((scratchBuffer[2] & 255) << 16);
    }

    public final int readLittleEndianInt() throws IOException {
        byte[] scratchBuffer = getScratchBuffer();
        ((ByteInput) this.backing).read(scratchBuffer, 0, 4);
        // Builds the value in the same byte order as readInt.
        return (scratchBuffer[0] & 255) | ((scratchBuffer[1] & 255) << 8) | ((scratchBuffer[2] & 255) << 16) | ((scratchBuffer[3] & 255) << 24);
    }

    public final boolean matchesFourCc(String fourCc) throws IOException {
        // A null or empty code, or one whose length is not 4, returns false without consuming
        // input; otherwise 4 bytes are consumed even when they fail to match.
        if (!TextUtils.isEmpty(fourCc) && fourCc.length() == 4) {
            int readInt = readInt();
            for (int i = 0; i < 4; i++) {
                // Since readInt puts the first byte lowest, shift i * 8 recovers the i-th byte in
                // stream order and compares it with character i.
                if (((readInt >> (i * 8)) & 255) != fourCc.charAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
