/*
 * Holds a lower and an upper value of the same type.
 */
package app.types

data class ApproximationBounds<out T>(val lower: T, val upper: T)
