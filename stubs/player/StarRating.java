// Stand-in for the bundled player's StarRating (ExoPlayer, renamed).
package player;

public final class StarRating extends Rating {
    public static final app.dispatch.ComponentDispatcher CREATOR = new app.dispatch.ComponentDispatcher(15);
    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars) {
        this(maxStars, -1.0f);
    }

    /**
     * Accepts any values, where ExoPlayer's StarRating throws IllegalArgumentException for a
     * non-positive maxStars or a rating outside 0 to maxStars.
     */
    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    public static String keyForField(int field) {
        return FieldKeys.key(field);
    }
}
