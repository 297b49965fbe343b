/*
 * Pairs a class with the Serializer meant for it, both fixed at construction.
 */
package app.util;

import codec.Serializer;

public final class ClassSerializerEntry {
    public final Class type;
    public final Serializer value;

    public ClassSerializerEntry(Class cls, Serializer serializer) {
        this.type = cls;
        this.value = serializer;
    }
}
