/*
 * Turns a raw binder into a signal generator creator. Null gives null, a same-process object is
 * returned as is, and any other binder is wrapped in a SignalGeneratorCreatorProxy.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class SignalGeneratorCreatorStub extends BinderStub implements SignalGeneratorCreator {
    protected SignalGeneratorCreatorStub() {
        super(null);
    }

    public static SignalGeneratorCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
        if (queryLocalInterface instanceof SignalGeneratorCreator) {
            return (SignalGeneratorCreator) queryLocalInterface;
        }
        return new SignalGeneratorCreatorProxy(iBinder);
    }
}
