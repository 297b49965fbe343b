// Stand-in for the bundled player's MediaMetadata (ExoPlayer, renamed).
package player;

public final class MediaMetadata implements Bundleable {
    public static final app.dispatch.ComponentDispatcher CREATOR = new app.dispatch.ComponentDispatcher(8);
    public static final MediaMetadata EMPTY = new MediaMetadata(new MediaMetadataBuilder());

    public final CharSequence title;

    public MediaMetadata(MediaMetadataBuilder b) {
        // Only the title is kept here, while ExoPlayer's MediaMetadata keeps every builder field.
        title = b.title;
    }

    public static String keyForField(int field) {
        return FieldKeys.key(field);
    }
}
