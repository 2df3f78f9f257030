/*
 * Sending end of the HTML5 ads manager creator, with only BinderProxy's transaction helpers.
 */
package ads.internal.client;

import android.os.IBinder;

public final class H5AdsManagerCreatorProxy extends BinderProxy implements H5AdsManagerCreator {
    public H5AdsManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
    }
}
