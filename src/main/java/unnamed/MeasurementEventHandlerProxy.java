/*
 * Binder client proxy for the event handler interface named in the constructor. S0 packs its four
 * arguments into a parcel and sends them with code 1. zzf sends code 2 and reads one int from the
 * reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementEventHandlerProxy extends euc implements lhe {
    public MeasurementEventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte) 4);
    }

    @Override
    public final void S0(long number, Bundle bundle, String first, String second) {
        Parcel data = d();
        // Fields are written in the order first, second, bundle, number, and the receiving side
        // must read them in that order.
        data.writeString(first);
        data.writeString(second);
        sud.b(data, bundle);
        data.writeLong(number);
        g(1, data);
    }

    @Override
    public final int zzf() {
        Parcel reply = c(2, d());
        int readInt = reply.readInt();
        // The reply parcel is recycled only after its int has been read.
        reply.recycle();
        return readInt;
    }
}
