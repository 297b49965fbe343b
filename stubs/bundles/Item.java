// Stand-in for the ad SDK player's Bundleable (renamed): a value that can be rebuilt from a Bundle.
package bundles;

public interface Item {
}
