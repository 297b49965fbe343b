// Stand-in for the Kotlin compiler's scope owner descriptor (renamed).
package scopes;

public interface ScopeDescriptor {
}
