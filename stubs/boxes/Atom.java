// Stand-in for the media player's MP4 box base (renamed): the box type and its four-letter name.
package boxes;

public abstract class Atom {
    public final int type;

    public Atom(int type, int kind) {
        this.type = type;
    }

    public static String typeName(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }
}
