// Stand-in for the bundled player's DefaultTrackSelector.TrackInfo.Factory (ExoPlayer, renamed).
package selection;

import collect.ArrayFrozenList;
import source.FormatGroup;

public interface TrackInfoFactory {
    ArrayFrozenList createTrackInfos(int rendererIndex, FormatGroup group, int[] supports);
}
