// Stand-in for the Kotlin compiler's class descriptor (renamed).
package descriptors;

public interface ClassDescriptor {
}
