/*
 * Binder proxy for the offline utilities descriptor; it implements OfflineUtils and adds no calls.
 */
package ads.internal.client;

import android.os.IBinder;

public final class OfflineUtilsProxy extends BinderProxy implements OfflineUtils {
    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }
}
