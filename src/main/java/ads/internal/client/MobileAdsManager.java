/*
 * Keeps a single, eagerly built instance of the ads client's global state that callers read and
 * change directly: the request configuration, the ad inspector close listener, the initialization
 * listeners and the initializing and initialized flags. It also turns parcelled adapter statuses
 * into an InitializationStatus view.
 */
package ads.internal.client;

import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Global state of the ads client: request configuration, listeners, initialization. */
public final class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();
    public final List<OnInitializationCompleteListener> initializationListeners = new ArrayList<>();
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null);
    public OnAdInspectorClosedListener adInspectorClosedListener;
    public boolean initializing;
    public boolean initialized;

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    /** Adapter class name -> the adapter's status, as the parcels hold them. */
    public static InitializationStatus toInitializationStatus(List<InitializationAdapterStatus> list) {
        Map<String, AdapterStatus> statuses = new HashMap<>();
        for (InitializationAdapterStatus status : list) {
            // A later status with the same adapter class name replaces the earlier one; an empty
            // list gives an empty map.
            statuses.put(status.adapterClassName, status);
        }
        return () -> statuses;
    }
}
