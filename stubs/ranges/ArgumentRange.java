// Stand-in for Kotlin reflection's renamed argument range of a caller (AdHandler type 27).
package ranges;

public final class ArgumentRange {
}
