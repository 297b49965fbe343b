// Stand-in for protobuf-lite's generated message base (renamed): its serialized size and its write to an output.
package com.google.protobuf;

import java.io.IOException;

public abstract class u_2 {
    /** The serialized size in bytes. */
    public abstract int h(Object schema);

    /** Writes the message to the output. */
    public abstract void i(j_2 output) throws IOException;
}
