/*
 * Binder proxy for the signal generator creator descriptor; it implements SignalGeneratorCreator
 * and adds no calls.
 */
package ads.internal.client;

import android.os.IBinder;

public final class SignalGeneratorCreatorProxy extends BinderProxy implements SignalGeneratorCreator {
    public SignalGeneratorCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }
}
