// Stand-in for Firebase Crashlytics: InstallationIdProvider, which gives the installation ids.
package crashcore;

public interface InstallationIdProvider {
    Ids fetchId();

    final class Ids {
        public final String installId;

        public Ids(String installId) {
            this.installId = installId;
        }
    }
}
