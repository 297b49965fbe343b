// Stand-in for Firebase Performance: GaugeEntry.
package metrics;

public class GaugeEntry {
}
