// Stand-in for Material's shape EdgeTreatment (renamed package): the plain straight edge.
package shape;

public class EdgeTreatment {
}
