/*
 * Zero-argument factory that builds, for its owner, the accessor or component selected by kind.
 * Each invoke builds a new object, so callers that need one shared instance must keep the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory extends ArityLambda implements Function0 {
    public final ServiceOwner owner;
    /**
     * Values 0 to 10 pick a specific class; any other byte value, including negatives, falls to
     * DefaultComponent.
     */
    public final byte kind;

    public ServiceFactory(ServiceOwner owner, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return new PrimaryAccessor(owner);
            }
            case 1: {
                return new SecondaryAccessor(owner);
            }
            case 2: {
                // Kinds 2 and 5 both build SharedAccessor, told apart only by the byte passed: 3
                // for kind 2 and 4 for kind 5.
                return new SharedAccessor((ServiceOwner)this.owner, (byte)3);
            }
            case 3: {
                return new LookupAccessor(owner);
            }
            case 4: {
                return new EntryAccessor(owner);
            }
            case 5: {
                return new SharedAccessor((ServiceOwner)this.owner, (byte)4);
            }
            case 6: {
                return new IndexAccessor(owner);
            }
            case 7: {
                return new RecordAccessor(owner);
            }
            case 8: {
                return new QueryAccessor(owner);
            }
            case 9: {
                return new ReaderComponent(owner);
            }
            case 10: {
                return new WriterComponent(owner);
            }
            default: {
                return new DefaultComponent(owner);
            }
        }
    }
}
