// Stand-in for the Kotlin compiler's plain type projection (renamed): a type with a variance.
package types;

public final class SimpleProjection implements Projection {
    public final BaseType type;
    public final ProjectionVariance variance;

    public SimpleProjection(BaseType type, ProjectionVariance variance) {
        this.type = type;
        this.variance = variance;
    }

    @Override
    public boolean isStar() {
        return false;
    }

    @Override
    public BaseType getType() {
        return type;
    }
}
