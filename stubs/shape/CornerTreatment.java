// Stand-in for Material's shape CornerTreatment (renamed package): the plain (unrounded, uncut) corner.
package shape;

public class CornerTreatment {
}
