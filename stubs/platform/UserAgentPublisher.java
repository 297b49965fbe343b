// Stand-in for Firebase platform info: UserAgentPublisher, the user agent made of the library versions.
package platform;

import java.util.Set;

public final class UserAgentPublisher {
    private final Set<LibraryVersion> versions;
    private final VersionRegistrar registrar;

    public UserAgentPublisher(Set<LibraryVersion> versions, VersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
