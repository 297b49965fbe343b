/*
 * Holds two names, but getName returns only the first one's precomputed name; the second is only
 * stored.
 */
package app.reflect.impl;

public final class PropertyNamePair extends CachedNameBase {
    public final DescriptorNameAlt first;
    public final DescriptorNameAlt second;
    
    public PropertyNamePair(DescriptorNameAlt descriptorNameAlt, DescriptorNameAlt descriptorNameAlt2) {
        this.first = descriptorNameAlt;
        this.second = descriptorNameAlt2;
    }
    
    @Override
    public final String getName() {
        return this.first.name;
    }
}
