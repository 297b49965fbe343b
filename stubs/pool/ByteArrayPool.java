// Stand-in for the image loader's ArrayPool (Glide, renamed): hands out byte buffers and takes them back.
package pool;

public final class ByteArrayPool {
    public byte[] get(int size) {
        return new byte[size];
    }

    public void put(byte[] array) {
    }
}
