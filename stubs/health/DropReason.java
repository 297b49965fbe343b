// Stand-in for Firebase data transport: DropReason, only the members the app calls.
package health;

public class DropReason {
}
