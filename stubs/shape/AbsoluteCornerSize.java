// Stand-in for Material's shape AbsoluteCornerSize (renamed package): a corner size in pixels.
package shape;

public final class AbsoluteCornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }
}
