/*
 * Builds, once at class initialisation, the managers and raw key template for ChaCha20Poly1305
 * keys, and converts between the parameter-level OutputPrefixVariant and the serialised
 * OutputPrefixType. The key manager and the raw template share the Tink type URL for this key. The
 * two conversion methods are not exact inverses, because LEGACY is read back as CRUNCHY.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class ChaCha20Poly1305Templates {
    public static final LegacyKeyManager legacyKeyManager;
    public static final KeyManager keyManager;
    public static final KeyFormatManager keyFormat;
    public static final RawKeyTemplate rawKeyTemplate;

    static {
        Class<ChaCha20Poly1305Key> keyClass = ChaCha20Poly1305Key.class;
        LegacyKeyManagerFactory factory = LegacyKeyManagerFactory.INSTANCE;
        legacyKeyManager = new LegacyKeyManager(
                keyClass,
                factory
        );
        // Uses the same type URL as rawKeyTemplate, so keys and templates resolve to the same key
        // type.
        keyManager = new KeyManager(
                "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
                KeyManagerFactory.INSTANCE
        );
        keyFormat = new KeyFormatManager(
                ChaCha20Poly1305KeyFormat.class,
                KeyFormatFactory.INSTANCE
        );
        rawKeyTemplate = new RawKeyTemplate(
                "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
                RawKeyTemplateFactory.INSTANCE
        );
    }

    /**
     * Maps NO_PREFIX to RAW and keeps TINK and CRUNCHY by name; any other variant throws
     * GeneralSecurityException.
     */
    public static OutputPrefixType variantToPrefix(OutputPrefixVariant variant) throws GeneralSecurityException {
        if (variant == OutputPrefixVariant.TINK) {
            return OutputPrefixType.TINK;
        } else if (variant == OutputPrefixVariant.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        } else if (variant == OutputPrefixVariant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
        }
    }

    /**
     * A round trip is lossy for LEGACY: LEGACY parses to CRUNCHY, which then serialises to
     * CRUNCHY.
     */
    public static OutputPrefixVariant prefixToVariant(OutputPrefixType prefixType) throws GeneralSecurityException {
        if (prefixType == OutputPrefixType.TINK) {
            return OutputPrefixVariant.TINK;
        } else if (prefixType == OutputPrefixType.CRUNCHY || prefixType == OutputPrefixType.LEGACY) {
            // Legacy keys are read back as the crunchy variant
            return OutputPrefixVariant.CRUNCHY;
        } else if (prefixType == OutputPrefixType.RAW) {
            return OutputPrefixVariant.NO_PREFIX;
        } else {
            // Every other prefix type, including unknown ones, is rejected rather than defaulted.
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(prefixType.name));
        }
    }
}
