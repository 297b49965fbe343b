/*
 * Exercises small reflection helpers: property references built on r_2, LazyValue and
 * SoftLazyValue, CapturedTypeProjector and CompositeContributor. Each test builds its inputs
 * inline, using anonymous types, lambdas or a dynamic proxy for the interfaces involved. Only the
 * results the helpers return are checked.
 */
package app.reflect.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.composite.CompositeContributor;
import app.composite.ItemMapper;
import app.types.CapturedTypeProjector;
import captured.CapturedConstructor;
import com.TalvaTro.GalleryTestRunner;
import descriptors.ClassDescriptor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.r_2;
import kotlin.jvm.internal.u_2;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import org.junit.Test;
import org.junit.runner.RunWith;
import types.BaseType;
import types.Projection;
import types.ProjectionVariance;
import types.SimpleProjection;

/** Kotlin property references, lazy values and captured-type projection. */
@RunWith(GalleryTestRunner.class)
public class ReflectionPiecesTest {
    static final class Ref extends r_2 {
        Ref(Object receiver, String name) {
            // The owner is always String.class and the signature is the name plus ()I, so two Refs
            // differ only in receiver and name.
            super(receiver, String.class, name, name + "()I", 0);
        }

        @Override protected KCallable computeReflected() { return this; }
        @Override public KProperty.Getter getGetter() { return null; }
        @Override public boolean isLateinit() { return false; }
        @Override public boolean isConst() { return false; }
    }

    @Test
    public void propertyReferencesCompareByOwnerNameSignatureAndReceiver() {
        Ref a = new Ref("x", "length");
        // Equality needs the same receiver and the same name. A different receiver makes the
        // references unequal but leaves the hash unchanged, because the hash leaves the receiver
        // out.
        assertEquals(a, new Ref("x", "length"));
        assertNotEquals(a, new Ref("x", "size"));
        assertNotEquals(a, new Ref("y", "length"));
        assertEquals(a.hashCode(), new Ref("y", "length").hashCode());
        // The hash folds owner, name and signature, in that order, with the multiplier 31.
        assertEquals((a.getOwner().hashCode() * 31 + "length".hashCode()) * 31 + "length()I".hashCode(), a.hashCode());
        assertEquals("property length (Kotlin reflection is not available)", a.toString());
        assertEquals(String.class, ((ClassReference) u_2.a(String.class)).getJClass());
    }

    @Test
    public void lazyValuesComputeANullResultOnce() {
        AtomicInteger calls = new AtomicInteger();
        // A null result still counts as computed, so the second invoke does not call the supplier
        // again and each lazy value adds one call.
        LazyValue lazy = new LazyValue(() -> { calls.incrementAndGet(); return null; });
        assertNull(lazy.invoke());
        assertNull(lazy.invoke());
        SoftLazyValue soft = new SoftLazyValue(null, () -> { calls.incrementAndGet(); return null; });
        assertNull(soft.invoke());
        assertNull(soft.invoke());
        assertEquals(2, calls.get());
        // A SoftLazyValue created with a value returns that value without running its supplier.
        assertEquals("kept", new SoftLazyValue("kept", () -> "new").invoke());
    }

    @Test
    public void capturedStarProjectionBecomesOutProjection() {
        BaseType type = new BaseType() {};
        Projection star = new Projection() {
            @Override public boolean isStar() { return true; }
            @Override public BaseType getType() { return type; }
        };
        // A captured star projection becomes an out projection of the same type.
        SimpleProjection out = (SimpleProjection) new CapturedTypeProjector().substitute((CapturedConstructor) () -> star);
        assertSame(type, out.getType());
        assertEquals(ProjectionVariance.OUT_VARIANCE, out.variance);
        Projection plain = new SimpleProjection(type, ProjectionVariance.OUT_VARIANCE);
        // A projection that is not a star comes back as the same instance, and a key that is not a
        // captured constructor yields null.
        assertSame(plain, new CapturedTypeProjector().substitute((CapturedConstructor) () -> plain));
        assertNull(new CapturedTypeProjector().substitute(new types.TypeKey() {}));
    }

    /** The composite hands each call to every delegate it is given, in order. */
    @Test
    public void compositeFansOutToItsDelegates() {
        ArrayList<Object> result = new ArrayList<>();
        new CompositeContributor(List.of(contributor("a"), contributor("b"))).addConstructors(new ClassDescriptor() {}, result);
        assertEquals(List.of("a", "b"), result);
    }

    private static ItemMapper contributor(String tag) {
        // Every call on the proxy adds the tag to its second argument, the result list, so the
        // order of the tags shows the order of the delegates.
        return (ItemMapper) Proxy.newProxyInstance(ItemMapper.class.getClassLoader(),
                new Class<?>[] {ItemMapper.class}, (proxy, method, args) -> ((List<Object>) args[1]).add(tag));
    }
}
