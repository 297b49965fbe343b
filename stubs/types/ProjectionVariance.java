// Stand-in for the Kotlin compiler's projection variance (renamed).
package types;

public enum ProjectionVariance {
    OUT_VARIANCE
}
