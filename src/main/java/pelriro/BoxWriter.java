/*
 * Writes four-character codes and little-endian ints one byte at a time through the inherited
 * put(), in the same byte order BoxReader reads. The one-argument constructor chooses the backing
 * callback from mode.
 */
package pelriro;

import android.text.TextUtils;

import buffers.BufferHolder;

import callbacks.SwitchCallback;

import handlers.SwitchHandler;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BoxWriter extends BufferHolder {
    public BoxWriter() {
        super(3);
    }

    public BoxWriter(int mode) {
        // Mode 1 selects SwitchHandler(7); any other mode selects SwitchCallback(6).
        super(mode != 1 ? new SwitchCallback(6) : new SwitchHandler(7), 1);
    }

    // An invalid code still advances the position by four bytes.
    public void writeFourCc(String fourCc) {
        if (!TextUtils.isEmpty(fourCc) && fourCc.length() == 4) {
            // Each character keeps only its low 8 bits.
            put((byte) (fourCc.charAt(0) & 255));
            put((byte) (fourCc.charAt(1) & 255));
            put((byte) (fourCc.charAt(2) & 255));
            put((byte) (fourCc.charAt(3) & 255));
            return;
        }
        Buffer buffer = (ByteBuffer) this.backing;
        buffer.position(position() + 4);
    }

    public void writeInt(int value) {
        // Low byte first, so 258 is written as 2, 1, 0, 0; the last cast keeps the top 8 bits.
        put((byte) (value & 255));
        put((byte) ((value >> 8) & 255));
        put((byte) ((value >> 16) & 255));
        put((byte) (value >> 24));
    }
}
