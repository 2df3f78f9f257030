/*
 * Sending end of the correlation id provider, with only BinderProxy's helpers.
 */
package ads.internal.client;

import android.os.IBinder;

public final class CorrelationIdProvider extends BinderProxy {
    public CorrelationIdProvider(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
