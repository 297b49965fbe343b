// Stand-in for Play services measurement internals: zzgd, the measurement service and its stored values.
package com.google.android.gms.measurement.internal;


public class zzgd {
    public zzga j;
    public zzik p;
    public zzet i;
    public Prefs h;

    /** Checks that the part is set up. */
    public static void d(Object part) {
        if (part == null) throw new IllegalStateException("Component not created");
    }

    public static void e(Object part) {
        d(part);
    }

    public static void f(Object part) {
        d(part);
    }

    public static class Prefs {
        public final StringPref v = new StringPref();
        public final LongPref w = new LongPref();
    }

    public static class StringPref {
        private String value;

        public String a() {
            return value;
        }

        public void b(String v) {
            value = v;
        }
    }

    public static class LongPref {
        private long value;

        public long a() {
            return value;
        }

        public void b(long v) {
            value = v;
        }
    }
}
