/*
 * Calls a() on the descriptor once in the constructor and returns that stored string from getName.
 */
package app.reflect.impl;

public final class DescriptorName extends CachedNameBase {
    public final fd.e_2 descriptor;
    public final String name;
    
    public DescriptorName(fd.e_2 descriptor) {
        this.descriptor = descriptor;
        this.name = descriptor.a();
    }
    
    @Override
    public final String getName() {
        return this.name;
    }
}
