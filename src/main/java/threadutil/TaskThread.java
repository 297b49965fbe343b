/*
 * Defines a Thread whose run() performs one of three jobs, chosen by the kind each constructor
 * sets: run the constructor's runnable, loop the decoder until it reports no more work, or pass
 * the stored message to zzcbs.
 */
package threadutil;

import com.google.android.gms.internal.ads.zzcbs;

import decoding.DecoderWorker;

import support.BackgroundThreadFactory;
import java.util.Objects;

public final class TaskThread extends Thread {
    // 0 runs the wrapped runnable at lowered priority, 1 drives the decoder, otherwise the payload string goes to zzcbs.
    public final int kind;
    public final Object payload;

    public TaskThread(DecoderWorker worker) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 1;
        this.payload = worker;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // Calls super.run() afterwards, which runs the runnable given to the Thread
                // constructor.
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            case 1:
                DecoderWorker worker = (DecoderWorker) payload;
                Objects.requireNonNull(worker);
                do {
                    try {
                        // Loops until decodeNext returns false.
                        if (!worker.decodeNext()) {
                            return;
                        }
                    } catch (InterruptedException e) {
                        // An interrupt becomes an unchecked IllegalStateException, which ends the
                        // thread.
                        throw new IllegalStateException(e);
                    }
                } while (true);
            default:
                // A new zzcbs built with null receives the stored message.
                new zzcbs(null).zza((String) payload);
                return;
        }
    }

    public TaskThread(BackgroundThreadFactory factory, Runnable runnable) {
        super(runnable);
        this.kind = 0;
        // The factory is stored as payload; run() in this kind does not read it.
        this.payload = factory;
    }

    public TaskThread(String message) {
        super();
        this.kind = 2;
        this.payload = message;
    }
}
