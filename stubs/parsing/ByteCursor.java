// Stand-in for the media player's parsable byte array (renamed): big-endian reads from a byte array at a position.
package parsing;

public class ByteCursor {
    private final byte[] data;
    private int position;

    public ByteCursor(byte[] data) {
        this.data = data;
    }

    /**
     * Any position is accepted here, whereas ExoPlayer's ParsableByteArray rejects one below zero
     * or past its limit.
     */
    public final void setPosition(int position) {
        this.position = position;
    }

    public final void skipBytes(int count) {
        position += count;
    }

    public final int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public final int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readInt() {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public final int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public final long readUnsignedLongToLong() {
        long value = (readUnsignedInt() << 32) | readUnsignedInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
