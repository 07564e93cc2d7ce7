/*
 * Singleton key wrapper whose registration links WrappedKey to WrappedPrimitive through the
 * default factory. wrap hands key sets to KeySetWrapping, and the primitive and input primitive
 * are both WrappedPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ProtoKeyManager implements KeyWrapper {
    public static final ProtoKeyManager INSTANCE = new ProtoKeyManager();
    public static final WrapperRegistration REGISTRATION;

    static {
        Class<WrappedKey> keyClass = WrappedKey.class;
        Class<WrappedPrimitive> primitiveClass = WrappedPrimitive.class;
        WrapperFactories factory = WrapperFactories.DEFAULT;
        REGISTRATION = new WrapperRegistration(keyClass, primitiveClass, factory);
    }

    @Override
    public final Object wrap(KeySet keySet, WrapOptions options) throws GeneralSecurityException {
        // All wrapping logic lives in KeySetWrapping; this only forwards the key set and options.
        return KeySetWrapping.wrap(keySet, options);
    }

    @Override
    public final Class getPrimitiveClass() {
        return WrappedPrimitive.class;
    }

    /**
     * Returns the same class as getPrimitiveClass, so the input and output primitives match.
     */
    @Override
    public final Class getInputPrimitiveClass() {
        return WrappedPrimitive.class;
    }
}
