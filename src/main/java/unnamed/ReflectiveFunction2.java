/*
 * Two-argument property reference whose calls go through reflection: the reflected form comes from
 * the reflection support factory, and invoke passes both arguments to its getter.
 */
package unnamed;

public final class ReflectiveFunction2 extends PropertyReference2Base implements ReflectedProperty2 {
    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionSupport.factory.property2(this);
    }

    @Override
    public final PropertyGetter getter() {
        return ((ReflectedProperty2) getReflected()).getter();
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return getter().call(first, second);
    }

    public ReflectiveFunction2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
