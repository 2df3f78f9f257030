/*
 * Sending end of the listener for loaded app install ads, adding no calls beyond BinderProxy's
 * helpers.
 */
package ads.internal.client;

import android.os.IBinder;

public final class AppInstallAdLoadedListenerProxy extends BinderProxy implements AppInstallAdLoadedListener {
    public AppInstallAdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }
}
