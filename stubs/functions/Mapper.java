// Stand-in for a one-argument function interface (renamed).
package functions;

public interface Mapper {
    Object apply(Object input);
}
