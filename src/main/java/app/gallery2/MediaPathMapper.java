/*
 * A Function that maps a Media object to its path; any other input throws ClassCastException.
 */
package app.gallery2;

import java.util.function.Function;

import model.Media;

public final class MediaPathMapper implements Function {

    @Override
    public final Object apply(Object item) {
        return ((Media) item).path;
    }

}
