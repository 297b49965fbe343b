// Stand-in for Firebase components: Qualified, only the members the app calls.
package components;

public class Qualified {
}
