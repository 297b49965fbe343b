// Stand-in for the bundled player UI's tag check (ExoPlayer Assertions.checkNotNull on a view tag, renamed).
package util;

public final class ViewTags {
    public static Object checkTag(Object tag) {
        if (tag == null) throw new NullPointerException();
        return tag;
    }
}
