/*
 * Turns an IBinder into an OfflineUtils. Null gives null, a same-process object registered under
 * the interface descriptor is returned as is, and any other binder is wrapped in
 * OfflineUtilsProxy.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OfflineUtilsStub extends BinderStub implements OfflineUtils {

    public static OfflineUtils asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
        if (iInterface instanceof OfflineUtils) {
            return (OfflineUtils) iInterface;
        }
        return new OfflineUtilsProxy(iBinder);
    }

    protected OfflineUtilsStub() {
        super(null);
    }
}
