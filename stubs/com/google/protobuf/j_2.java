// Stand-in for protobuf-lite's array-backed coded output (renamed): j is the limit, k the write position.
package com.google.protobuf;

public class j_2 {
    public final byte[] buffer;
    public final int j;
    public int k;

    public j_2(byte[] buffer, int length) {
        this.buffer = buffer;
        this.j = length;
        this.k = 0;
    }
}
