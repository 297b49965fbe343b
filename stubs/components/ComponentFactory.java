// Stand-in for Firebase components: ComponentFactory, only the members the app calls.
package components;

public class ComponentFactory {
}
