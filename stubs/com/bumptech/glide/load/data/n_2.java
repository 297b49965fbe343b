// Stand-in for the image loader's data rewinders (Glide InputStreamRewinder / ParcelFileDescriptorRewinder, renamed).
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;
import java.io.InputStream;

import bitmap.MarkableInputStream;
import pool.ByteArrayPool;

public final class n_2 {
    /** The markable stream over the source, for a stream rewinder. */
    public final InputStream b;
    private final ParcelFileDescriptor descriptor;

    public n_2(InputStream source, ByteArrayPool pool) {
        this.b = new MarkableInputStream(source, pool);
        this.descriptor = null;
    }

    public n_2(ParcelFileDescriptor descriptor) {
        this.b = null;
        this.descriptor = descriptor;
    }

    /** The descriptor, moved back to its start. */
    public ParcelFileDescriptor a() throws IOException {
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        return descriptor;
    }
}
