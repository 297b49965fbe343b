// Stand-in for the bundled player's ThumbRating (ExoPlayer, renamed).
package player;

public final class ThumbRating extends Rating {
    public static final app.dispatch.ComponentDispatcher CREATOR = new app.dispatch.ComponentDispatcher(16);
    /**
     * ExoPlayer keeps these private behind isRated() and isThumbsUp().
     */
    public final boolean rated;
    public final boolean isThumbsUp;

    public ThumbRating() {
        rated = false;
        isThumbsUp = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        rated = true;
        this.isThumbsUp = isThumbsUp;
    }

    public static String keyForField(int field) {
        return FieldKeys.key(field);
    }
}
