/*
 * Predicate that is true only when a type's constructor is a captured constructor.
 */
package app.types

import captured.CapturedConstructor
import types.ConcreteType

object CapturedTypeCheck : (ConcreteType) -> Boolean {
    override fun invoke(type: ConcreteType): Boolean = type.typeConstructor() is CapturedConstructor
}
