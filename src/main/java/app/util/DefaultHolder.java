/*
 * Builds one shared fallback Registry when the class loads. Its single entry uses Object for every
 * class slot, an empty list and a DefaultPolicy. Each instance also carries its own cache map and
 * an atomic reference slot.
 */
package app.util;

import androidx.collection.ArrayMap;

import pipeline.Registry;
import pipeline.RegistryEntry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultHolder {
    public static final Registry defaultSchema;
    public final ArrayMap cache = new ArrayMap<>();
    public final AtomicReference pending = new AtomicReference<>();

    static {
        Class<Object> cls = Object.class;
        RegistryEntry entry = new RegistryEntry(cls, cls, cls, Collections.emptyList(), new policy.DefaultPolicy(), null);
        List list = Collections.singletonList(entry);
        defaultSchema = new Registry(cls, cls, cls, list, null);
    }
}
