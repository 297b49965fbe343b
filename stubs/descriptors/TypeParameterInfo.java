// Stand-in for the Kotlin compiler's type parameter descriptor (renamed).
package descriptors;

public interface TypeParameterInfo {
}
