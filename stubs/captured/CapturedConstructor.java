// Stand-in for the Kotlin compiler's captured type constructor (renamed): its projection.
package captured;

import types.Projection;
import types.TypeKey;

public interface CapturedConstructor extends TypeKey {
    Projection projection();
}
