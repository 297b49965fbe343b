// Stand-in for the bundled player's PercentageRating (ExoPlayer, renamed).
package player;

public final class PercentageRating extends Rating {
    public static final app.dispatch.ComponentDispatcher CREATOR = new app.dispatch.ComponentDispatcher(9);
    public final float percent;

    public PercentageRating() {
        percent = -1.0f;
    }

    public PercentageRating(float percent) {
        this.percent = percent;
    }
}
