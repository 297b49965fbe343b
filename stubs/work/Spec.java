// Stand-in for a renamed bundled-library internal: a spec whose twelve values AdHandler type 11 copies.
package work;

public final class Spec {
    public Object id;
    public Object name;
    public Object start;
    public Object end;
    public Object lower;
    public Object upper;
    public Object step;
    public Object fallback;
    public Object unit;
    public Object category;
    public Object flags;
    public Object extras;
}
