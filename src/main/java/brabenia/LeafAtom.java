/*
 * Pairs an atom type code with a ByteCursor over its payload, which readers such as
 * SampleSizeTable position and read directly.
 */
package brabenia;

import boxes.Atom;

import parsing.ByteCursor;

public final class LeafAtom extends Atom {
    public final ByteCursor data;

    public LeafAtom(int atomType, ByteCursor data) {
        super(atomType, 1);
        this.data = data;
    }
}
