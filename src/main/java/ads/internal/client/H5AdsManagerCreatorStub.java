/*
 * Provides asInterface, which turns a binder into an H5AdsManagerCreator: a null binder gives
 * null, a matching local object registered under the descriptor is reused, and any other binder is
 * wrapped in a proxy.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class H5AdsManagerCreatorStub extends BinderStub implements H5AdsManagerCreator {

    protected H5AdsManagerCreatorStub() {
        super(null);
    }

    public static H5AdsManagerCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
            return iface instanceof H5AdsManagerCreator
                    ? (H5AdsManagerCreator)iface
                    : new H5AdsManagerCreatorProxy(binder);
        }
    }
}
