/*
 * Immutable triple that links a data class and a resource class to the TypeHandler that goes with
 * them.
 */
package app.util;

import codec.TypeHandler;

public final class TypedEntry {
    public final Class dataType;
    public final Class resourceType;
    public final TypeHandler typeHandler;

    public TypedEntry(Class cls, Class cls2, TypeHandler typeHandler) {
        this.dataType = cls;
        this.resourceType = cls2;
        this.typeHandler = typeHandler;
    }
}
