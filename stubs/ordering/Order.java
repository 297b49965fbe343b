// Stand-in for the bundled player's Guava Ordering as the track selector names it (renamed).
package ordering;

public class Order {
}
