// Stand-in for Firebase Performance metrics: GaugeEntry, only the members the app calls.
package metrics;

public class GaugeEntry {
}
