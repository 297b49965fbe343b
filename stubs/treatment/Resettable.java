// Stand-in for Material's shape treatment marker (renamed package): a corner or edge treatment that SettingsScrollBinding.reset takes.
package treatment;

public interface Resettable {
}
