/*
 * Represents a container atom that keeps its children in two lists, leaf atoms and nested
 * containers, and finds a child by type code. Lookups scan linearly, and toString prints the type
 * name followed by both child lists.
 */
package brabenia;

import boxes.Atom;

import java.util.ArrayList;
import java.util.Arrays;

import support.StringHelpers;

public final class ContainerAtom extends Atom {
    /**
     * Both lists start empty and are public; children are added to them directly from outside this
     * class.
     */
    public final ArrayList containers;
    public final long duration;
    public final ArrayList leaves;

    public ContainerAtom(int atomType, long duration) {
        super(atomType, 1);
        this.duration = duration;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Returns the first container child with the given type, so among duplicates the earliest
     * added wins; returns null when none matches.
     */
    public final ContainerAtom findContainer(int atomType) {
        ArrayList list = this.containers;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ContainerAtom containerAtom = (ContainerAtom) list.get(i);
            if (containerAtom.type == atomType) {
                return containerAtom;
            }
        }
        return null;
    }

    /**
     * Same first-match scan over the leaf children, returning null when no leaf has the type.
     */
    public final LeafAtom findLeaf(int atomType) {
        ArrayList list = this.leaves;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LeafAtom leafAtom = (LeafAtom) list.get(i);
            if (leafAtom.type == atomType) {
                return leafAtom;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        String name = Atom.typeName(this.type);
        String leafList = Arrays.toString(this.leaves.toArray());
        String containerList = Arrays.toString(this.containers.toArray());
        // Produces text of the form "<type name> leaves: [...] containers: [...]".
        StringBuilder builder = StringHelpers.concat(StringHelpers.lengthPlus(containerList, StringHelpers.lengthPlus(leafList, StringHelpers.lengthPlus(name, 22))), name, " leaves: ", leafList, " containers: ");
        builder.append(containerList);
        return builder.toString();
    }
}
