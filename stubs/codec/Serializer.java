// Stand-in for the image loader's encoder interface (renamed).
package codec;

public interface Serializer {
}
