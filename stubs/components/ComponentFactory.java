// Stand-in for Firebase components: ComponentFactory, what builds one component from the container.
package components;

import container.ComponentContainer;

public interface ComponentFactory {
    Object createComponent(ComponentContainer container);
}
