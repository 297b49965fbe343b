// Stand-in for the image loader's resource decoder interface (renamed).
package codec;

public interface TypeHandler {
}
