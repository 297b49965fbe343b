// Stand-in for the ads SDK's bundled parsable byte array: the same big-endian reads under its short names.
package com.google.android.gms.internal.ads;

import parsing.ByteCursor;

public final class zzfj extends ByteCursor {
    public zzfj(byte[] data) {
        super(data);
    }

    public void e(int position) {
        setPosition(position);
    }

    public void f(int count) {
        skipBytes(count);
    }

    public int i() {
        return readInt();
    }

    public int n() {
        return readUnsignedByte();
    }

    public int p() {
        return readUnsignedIntToInt();
    }

    public int q() {
        return readUnsignedShort();
    }

    public long u() {
        return readUnsignedInt();
    }

    public long v() {
        return readUnsignedLongToLong();
    }
}
