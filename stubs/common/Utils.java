// Stand-in for the renamed library helpers SettingsScrollBinding calls: Material's default edge treatment and the player's argument check.
package common;

import shape.EdgeTreatment;

public final class Utils {
    private Utils() {
    }

    public static EdgeTreatment createDefaultTreatment() {
        return new EdgeTreatment();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
