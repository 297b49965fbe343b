// Stand-in for Firebase components: ComponentContainer, where factories find the components they need.
package container;

import java.util.Set;

import components.Qualified;

public interface ComponentContainer {
    <T> Set<T> setOf(Qualified<T> type);
}
