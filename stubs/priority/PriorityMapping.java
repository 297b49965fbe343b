// Stand-in for Firebase data transport: PriorityMapping, only the members the app calls.
package priority;

public class PriorityMapping {
}
