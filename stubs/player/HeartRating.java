// Stand-in for the bundled player's HeartRating (ExoPlayer, renamed).
package player;

public final class HeartRating extends Rating {
    public static final app.dispatch.ComponentDispatcher CREATOR = new app.dispatch.ComponentDispatcher(4);
    /**
     * ExoPlayer keeps these private behind isRated() and isHeart().
     */
    public final boolean rated;
    public final boolean isHeart;

    public HeartRating() {
        rated = false;
        isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        rated = true;
        this.isHeart = isHeart;
    }

    public static String keyForField(int field) {
        return FieldKeys.key(field);
    }
}
