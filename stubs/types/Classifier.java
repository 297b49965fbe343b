// Stand-in for Kotlin reflection's renamed type classifier (AdHandler type 28).
package types;

public interface Classifier {
}
