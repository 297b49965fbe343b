// Stand-in for the Kotlin metadata version base (renamed), built from its numbers.
package metadata;

public abstract class AbstractVersion {
    /**
     * The numbers are dropped here, while Kotlin's BinaryVersion keeps them as major, minor, patch
     * and the rest.
     */
    public AbstractVersion(int... numbers) {
    }
}
