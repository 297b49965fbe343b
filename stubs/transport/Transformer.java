// Stand-in for Firebase data transport: Transformer, maps one value to another.
package transport;

public interface Transformer {
    Object apply(Object value);
}
