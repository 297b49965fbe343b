package brabenia;

import functions.Mapper;
import java.util.Objects;

// Only checks that the reader is set; the track passes through unchanged.
public final class NonNullFunction implements Mapper {
    public final Mp4Reader reader;

    public NonNullFunction(Mp4Reader reader) {
        this.reader = reader;
    }

    @Override // functions.Mapper
    public final Object apply(Object obj) {
        Track track = (Track) obj;
        // Throws NullPointerException if the reader is null. Otherwise the track is returned as
        // is.
        Objects.requireNonNull(this.reader);
        return track;
    }
}
