// Stand-in for the image loader's pass-through transcoder (renamed).
package policy;

public final class DefaultPolicy {
}
