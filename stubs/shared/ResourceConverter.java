// Stand-in for the image loader's ResourceTranscoder (Glide, renamed).
package shared;

import images.DecodeOptions;
import res.LoadedResource;

public interface ResourceConverter {
    LoadedResource convert(LoadedResource resource, DecodeOptions options);
}
