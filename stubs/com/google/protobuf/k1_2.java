// Stand-in for the bundled player's timeout exception (ExoPlayer, renamed into this package): the operation that timed out.
package com.google.protobuf;

public final class k1_2 extends RuntimeException {
    public final int timeoutOperation;

    public k1_2(int timeoutOperation) {
        super("Timed out (operation " + timeoutOperation + ")");
        this.timeoutOperation = timeoutOperation;
    }
}
