// Stand-in for a bundled library's delayed action (renamed): the work a posted step runs.
package ui;

public class DelayedAction {
    public void execute() {
    }
}
