// Stand-in for a renamed bundled-library internal: the handle a spec is kept under (AdHandler type 11).
package work;

public final class SpecHandle {
}
