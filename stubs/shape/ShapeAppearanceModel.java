// Stand-in for Material's ShapeAppearanceModel (renamed package): four corner sizes, four edges and the treatments, built from its builder (ui.binding.SettingsScrollBinding).
package shape;

import ui.binding.SettingsScrollBinding;

public final class ShapeAppearanceModel {
    public final Object topLeftCornerSize;
    public final Object topRightCornerSize;
    public final Object bottomRightCornerSize;
    public final Object bottomLeftCornerSize;
    public final Object topEdge;
    public final Object rightEdge;
    public final Object bottomEdge;
    public final Object leftEdge;
    public final Object cornerTreatments;
    public final Object edgeTreatments;
    public final Object sizeChangeAnimator;
    public final Object positionChangeAnimator;

    /** Takes the builder's slots in the order its copy constructor writes them back. */
    public ShapeAppearanceModel(SettingsScrollBinding builder) {
        topLeftCornerSize = builder.excInfo;
        topRightCornerSize = builder.localGenerator;
        bottomRightCornerSize = builder.rootGenerator;
        bottomLeftCornerSize = builder.manager;
        topEdge = builder.loadingWriter;
        rightEdge = builder.poBlocks;
        bottomEdge = builder.transport;
        leftEdge = builder.parent;
        cornerTreatments = builder.persistentTags;
        edgeTreatments = builder.poMax;
        sizeChangeAnimator = builder.uuidGenerator;
        positionChangeAnimator = builder.url;
    }
}
