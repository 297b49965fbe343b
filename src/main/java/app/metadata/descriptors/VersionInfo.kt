package app.metadata.descriptors

import metadata.AbstractVersion

/**
 * A version number made of its numeric components.
 */
public class VersionInfo(vararg numbers: Int) : AbstractVersion(*numbers) {

    public companion object {
        /**
         * Shared instance with the components 1, 0 and 7.
         */
        public val CURRENT: VersionInfo = VersionInfo(1, 0, 7)

        init {
            VersionInfo()
        }
    }

}
