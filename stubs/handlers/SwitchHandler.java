// Stand-in for a renamed multi-role library handler, only built.
package handlers;

public final class SwitchHandler {
    public SwitchHandler(int kind) {
    }
}
