/*
 * Describes a Kotlin property reference that works without full reflection. It unpacks the
 * constructor flags, reports through compute() whether real reflection data exists, and defines
 * equality, hashing and text from the owner, name and signature.
 */
package kotlin.jvm.internal;

public abstract class r_2 extends CallableReference implements kotlin.reflect.KProperty {
    // Set when the reference points to a synthetic Java property
    public final boolean a;

    public r_2(Object receiver, Class owner, String name, String signature, int moduleInfo) {
        // Bit 0 of moduleInfo goes to the superclass and bit 1 sets a; for example, 3 sets both, 2
        // sets only a, and 0 sets neither.
        super(receiver, owner, name, signature, (moduleInfo & 1) == 1);
        this.a = (moduleInfo & 2) == 2;
    }

    @Override
    public final kotlin.reflect.KProperty getReflected() {
        // Synthetic Java properties are rejected outright; otherwise compute() returning this
        // itself means no reflected member is available, which raises the error.
        if (this.a) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        } else {
            kotlin.reflect.KCallable member = this.compute();
            if (member == this) {
                throw new kotlin.jvm.KotlinReflectionNotSupportedError();
            } else {
                return (kotlin.reflect.KProperty) member;
            }
        }
    }

    @Override
    public final kotlin.reflect.KCallable compute() {
        return this.a ? this : super.compute();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof r_2) {
            r_2 other = (r_2) o;
            // Two references are equal when owner, name, signature and bound receiver all match;
            // any other KProperty is compared against the computed member instead.
            return this.getOwner().equals(other.getOwner()) && this.getName().equals(other.getName()) && this.getSignature().equals(other.getSignature()) && Intrinsics.areEqual(this.getBoundReceiver(), other.getBoundReceiver());
        } else if (o instanceof kotlin.reflect.KProperty) {
            return o.equals(this.compute());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The bound receiver is left out, which still keeps equal references hashing alike; with
        // owner, name and signature hashes of 1, 2 and 3, the result is (1*31+2)*31+3 = 1026.
        int result = this.getOwner().hashCode();
        result = (result * 31 + this.getName().hashCode()) * 31;
        result = result + this.getSignature().hashCode();
        return result;
    }

    @Override
    public final String toString() {
        kotlin.reflect.KCallable member = this.compute();
        return member != this ? member.toString() : "property " + this.getName() + " (Kotlin reflection is not available)";
    }

}
