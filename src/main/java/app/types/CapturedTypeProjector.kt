/*
 * Substitutes captured type keys with their projection; a star projection becomes an out
 * projection of its projected type.
 */
package app.types

import captured.CapturedConstructor
import types.KeySubstitution
import types.Projection
import types.ProjectionVariance
import types.SimpleProjection
import types.TypeKey

class CapturedTypeProjector: KeySubstitution() {
    override fun substitute(key: TypeKey): Projection? {
        // Keys that are not captured constructors get no substitution.
        val type = key as? CapturedConstructor ?: return null
        return if (type.projection().isStar()) {
            SimpleProjection(type.projection().getType(), ProjectionVariance.OUT_VARIANCE)
        } else {
            type.projection()
        }
    }
}
