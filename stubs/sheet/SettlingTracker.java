// Stand-in for Material's BottomSheetBehavior state-settling tracker (renamed): the sheet, the state it settles to, whether a step is posted.
package sheet;

public final class SettlingTracker {
    public Object behavior;
    public int targetState;
    public boolean posted;

    /** Records the state the next settle step moves the sheet to. */
    public void settleTo(int state) {
        // Only records the state, where Material's tracker also posts the settle step to the
        // sheet's view and marks it posted.
        targetState = state;
    }
}
