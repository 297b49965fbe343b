package listener;

/** The screen that AlbumRefresher publishes the albums it builds to (AlbumActivity). */
public interface AlbumListener {
}
