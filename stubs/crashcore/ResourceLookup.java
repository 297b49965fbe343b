// Stand-in for Firebase Crashlytics core: ResourceLookup, only the members the app calls.
package crashcore;

public class ResourceLookup {
}
