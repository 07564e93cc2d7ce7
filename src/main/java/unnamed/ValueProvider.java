package unnamed;

/**
 * Supplies a ProvidedValue on each call to get.
 */
public interface ValueProvider extends ProviderBase {
    ProvidedValue get();
}
