package app.types

import descriptors.TypeParameterInfo
import types.BaseType

/**
 * A type parameter with its in and out projections.
 */
class TypeParameterProjections(
        val typeParameter: TypeParameterInfo,
        val inProjection: BaseType,
        val outProjection: BaseType
)
