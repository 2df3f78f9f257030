/*
 * Converts a raw binder into an app-install ad listener. Null stays null, an in-process object is
 * returned directly, and anything else is wrapped in a proxy.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppInstallAdLoadedListenerStub extends BinderStub implements AppInstallAdLoadedListener {
    protected AppInstallAdLoadedListenerStub() {
        super(null);
    }

    public static AppInstallAdLoadedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        if (queryLocalInterface instanceof AppInstallAdLoadedListener) {
            return (AppInstallAdLoadedListener) queryLocalInterface;
        }
        // The proxy forwards each call across the binder to the remote listener.
        return new AppInstallAdLoadedListenerProxy(iBinder);
    }
}
