/*
 * Bundles many small callbacks into one class, where the int kind, fixed at construction, picks
 * the branch each interface method runs. Kind 19 of apply queries SQLite for transport contexts
 * that still have events and passes the cursor to a new kind-23 handler, which builds
 * TransportContext objects from the rows. Other kinds of apply read a long, a flag or joined blobs
 * from a cursor, or turn an open or lock timeout into StoreTimeoutException. The remaining methods
 * forward by kind to library routines that decode bundles, notify listeners or test five ints.
 */
package app.gallery;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;

import bundles.BundledItem;
import bundles.Item;
import bundles.ItemCreator;
import callbacks.Callback;
import com.google.android.gms.tasks.OnFailureListener;
import host.Host;
import persistence.EventStore;
import persistence.StoreFunction;
import priority.PriorityMapping;
import runtime.TransportContext;
import runtime.TransportContextBuilder;
import sync.StoreTimeoutException;
import transport.Encoding;
import transport.Transformer;

import java.util.ArrayList;
import java.util.List;

// One callback object for many interfaces; the behaviour is selected by kind.
public final class DispatchHandler implements OnFailureListener, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.g.e.g_2.a_2, Transformer, StoreFunction, ItemCreator, Callback
{
    /**
     * Chooses the branch in apply, accept, fromBundle_2 and evaluate, and cannot change after
     * construction.
     */
    public final int kind;

    public DispatchHandler(Host host, int reserved, int kindCode)
    {
        this.kind = kindCode;
    }

    @Override
    public final Item fromBundle(Bundle bundle) {
        // Any Throwable from building the BundledItem, checked or not, leaves unchanged through
        // rethrowUnchecked.
        try {
            return new BundledItem(bundle);
        } catch (Throwable thrown) { throw rethrowUnchecked(thrown); }
    }

    public final void invoke(Object arg) {
        switch (kind) {
            case 0: androidx.fragment.app.SharedChecks.requireNonNull(arg); throw null;
            case 1: androidx.fragment.app.SharedChecks.requireNonNull(arg); throw null;
            case 2: androidx.fragment.app.SharedChecks.requireNonNull(arg); throw null;
            case 3: androidx.fragment.app.SharedChecks.requireNonNull(arg); throw null;
            default: androidx.fragment.app.SharedChecks.requireNonNull(arg); throw null;
        }
    }

    @Override
    public final void handleException(Exception e) {
    }

    public DispatchHandler(int kindCode) {
        this.kind = kindCode;
    }

    /**
     * Returns null when a branch sets nothing, as the default branch does when the cursor has no
     * row.
     */
    public final Object apply(Object arg) {
        Object rv = null;
        boolean found = true;
        switch (kind) {
            case 19: {
                SQLiteDatabase db = (SQLiteDatabase) arg;
                Encoding encoding = EventStore.ENCODING;

                // The join with events keeps only contexts that have at least one event, and
                // DISTINCT lists each of them once even when it has several events.
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                // withCursor hands the cursor to the kind-23 branch below, whose list becomes this
                // result.
                rv = EventStore.withCursor(cursor, new DispatchHandler(23));
                break;
            }
            case 20: {
                Throwable error = (Throwable) arg;
                Encoding encoding = EventStore.ENCODING;

                // This branch never returns; the original error is kept as the cause.
                throw new StoreTimeoutException("Timed out while trying to open db.", error);
            }
            case 21: {
                Cursor cursor = (Cursor) arg;
                Encoding encoding = EventStore.ENCODING;

                // Reads the first row's first column as a long; an empty cursor yields 0L here,
                // while the default branch yields null.
                if (cursor.moveToNext()) {
                    rv = cursor.getLong(0);
                } else {
                    rv = 0L;
                }
                break;
            }
            case 22: {
                Throwable error = (Throwable) arg;
                Encoding encoding = EventStore.ENCODING;

                throw new StoreTimeoutException("Timed out while trying to acquire the lock.", error);
            }
            case 23: {
                Cursor cursor = (Cursor) arg;
                Encoding encoding = EventStore.ENCODING;
                ArrayList contexts = new ArrayList();

                // Columns follow the kind-19 query: 1 is backend_name, 2 is priority and 3 is
                // extras; column 0, the id, is not read.
                while (cursor.moveToNext()) {
                    TransportContextBuilder transportContext = TransportContext.builder();
                    transportContext.setBackendName(cursor.getString(1));
                    transportContext.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are stored as Base64 text decoded with flags 0; a null column leaves
                    // extras null rather than an empty array.
                    transportContext.extras = (extras == null) ? null : Base64.decode(extras, 0);
                    contexts.add(transportContext.build());
                }
                rv = contexts;
                break;
            }
            case 24: {
                Cursor cursor = (Cursor) arg;
                Encoding encoding = EventStore.ENCODING;

                // found starts true, so the result is true when the cursor holds at least one row
                // and false for a count of 0.
                if (cursor.getCount() <= 0) {
                    found = false;
                }
                rv = found;
                break;
            }

            case 25: {
                Cursor cursor = (Cursor) arg;

                // Unlike kind 24, this advances the cursor and reports whether a next row exists.
                found = cursor.moveToNext();
                rv = found;
                break;
            }

            case 26: {
                Cursor cursor = (Cursor) arg;
                Encoding encoding = EventStore.ENCODING;

                // Joins the blobs of all rows into one array.
                List<byte[]> blobs = new ArrayList<byte[]>();
                int totalLength = 0;

                // The first pass stores each blob and sums their lengths so the result is
                // allocated once; for example, blobs of 3 and 5 bytes give an 8-byte array.
                while (cursor.moveToNext()) {
                    byte[] bytes = cursor.getBlob(0);
                    blobs.add(bytes);
                    totalLength += bytes.length;
                }
                byte[] result = new byte[totalLength];
                int srcOffset = 0;

                // The second pass copies each blob at the running offset, so with 3 and 5 bytes
                // the second blob starts at offset 3.
                for (int i = 0; i < blobs.size(); ++i) {
                    byte[] blob = blobs.get(i);
                    System.arraycopy(blob, 0, result, srcOffset, blob.length);
                    srcOffset += blob.length;
                }
                rv = result;
                break;
            }

            // Any kind not listed above, such as 18, reads the first row's first column as a long,
            // and rv stays null when there is no row.
            default: {
                 Cursor cursor = (Cursor) arg;
                 Encoding encoding = EventStore.ENCODING;

                if (cursor.moveToNext()) {
                    rv = cursor.getLong(0);
                }
            }
        }
        return rv;
    }

    /**
     * Casts obj and passes it with m to a static routine; kind is not consulted.
     */
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 m) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, m);
    }

    @Override
    public final void accept(Object arg) {

        // Kinds 3 and 4 each call one of two methods on the argument, and every other kind calls
        // hH.
        switch (this.kind) {
            case 3: ((com.applovin.exoplayer2.d.g_2.a_2) arg).hI();
                break;
            case 4: ((com.applovin.exoplayer2.d.g_2.a_2) arg).hG();
                break;
            default: ((com.applovin.exoplayer2.d.g_2.a_2) arg).hH();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
    }

    public final void release() {
        com.applovin.exoplayer2.d.h_2.a_2.b();
    }

    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Kinds 2 and 9 to 15 each map to their own decoder, and every other kind uses the last
        // one.
        switch (kind) {
            case 9: return com.applovin.exoplayer2.h.a.a_2.a(bundle);
            case 10: return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
            case 2: return com.applovin.exoplayer2.b.d.a(bundle);
            case 11: return com.applovin.exoplayer2.i.a_2.a(bundle);
            case 12: return com.applovin.exoplayer2.j.c.c_2.b(bundle);
            case 13: return com.applovin.exoplayer2.j.c.e_2.a(bundle);
            case 14: return com.applovin.exoplayer2.j.i_2.a(bundle);
            case 15: return com.applovin.exoplayer2.m.b_2.a(bundle);
            default:
                return com.applovin.exoplayer2.m.o_2.a(bundle);
        }
    }

    public final boolean evaluate(int i, int j, int k, int l, int m) {
        // Kind 7 uses the first routine and every other kind the second; the five ints pass
        // through in order.
        return kind == 7 ? com.applovin.exoplayer2.e.f.d.b(i, j, k, l, m) : com.applovin.exoplayer2.g.e.g_2.d(i, j, k, l, m);
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked Throwable leaves through a method that
     * declares none; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
