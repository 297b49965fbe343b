// Stand-in for Firebase components: ComponentContainer, only the members the app calls.
package container;

public interface ComponentContainer {
}
