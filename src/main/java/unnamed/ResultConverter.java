package unnamed;

/**
 * Turns a ConversionInput into a ConversionResult.
 */
public interface ResultConverter {
    ConversionResult convert(ConversionInput input);
}
