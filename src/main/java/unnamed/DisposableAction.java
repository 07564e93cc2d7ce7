/*
 * Disposable that, when closed, passes its receiver and argument to one of three static a methods
 * chosen by kind.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.view2.SightActionIsEnabledObserver;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisposableAction implements Disposable {
    // selects which owner the disposal is delegated to
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Receiver and argument must have the types kind expects, or close fails with a
     * ClassCastException: 0 takes an ErrorCollector and Function2, 1 an ErrorModel and Function1,
     * any other an observer and a View.
     */
    public DisposableAction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                ErrorCollector.a((ErrorCollector) this.receiver, (Function2) this.argument);
                return;
            case 1:
                ErrorModel.a((ErrorModel) this.receiver, (Function1) this.argument);
                return;
            default:
                SightActionIsEnabledObserver.a((SightActionIsEnabledObserver) this.receiver, (View) this.argument);
                return;
        }
    }
}
