/*
 * Binder proxy for a mediation interscroller ad. It only fixes the descriptor and adds no calls of
 * its own.
 */
package ads.internal.client;

import android.os.IBinder;

public final class MediationInterscrollerAdProxy extends BinderProxy implements MediationInterscrollerAd {
    public MediationInterscrollerAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }
}
