/*
 * Decodes binder transactions by command code and calls the matching callback on this object,
 * which subclasses must also make a CallbackService or the casts fail.
 */
package unnamed;

import android.os.Parcel;

/**
 * Stub that dispatches incoming binder transactions to its callbacks.
 */
public abstract class ServiceStub extends BinderStub implements CallbackBinder {
    public ServiceStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int command, Parcel parcel, Parcel parcel2, int flags) {
        // Command 1 carries a string for onValue and command 2 calls onSignal with no payload; any
        // other code returns false as unhandled.
        if (command != 1) {
            if (command != 2) {
                return false;
            }
            CallbackService service = (CallbackService) this;
            service.onSignal();
        } else {
            String value = parcel.readString();
            // Rejects a parcel that holds data beyond the single string before the callback runs.
            ParcelChecks.enforceNoDataAvail(parcel);
            CallbackService service = (CallbackService) this;
            service.onValue(value);
        }

        // Both handled commands write an empty success reply and return true.
        parcel2.writeNoException();
        return true;
    }
}
