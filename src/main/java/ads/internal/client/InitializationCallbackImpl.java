/*
 * Finishes SDK initialization when the result arrives. It flips the manager's flags, builds one
 * InitializationStatus from the adapter statuses, notifies every queued listener with it and then
 * empties the queue.
 */
package ads.internal.client;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

public final class InitializationCallbackImpl extends InitializationCallbackStub {
    public final MobileAdsManager manager;

    @Override
    public final void onInitializationResult(List<InitializationAdapterStatus> list) {
        // Flags are set before listeners run, so a listener that queries the manager already sees
        // it as initialized.
        this.manager.initializing = false;
        this.manager.initialized = true;
        InitializationStatus status = MobileAdsManager.toInitializationStatus(list);
        List<OnInitializationCompleteListener> listeners = MobileAdsManager.getInstance().initializationListeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            listeners.get(i).onInitializationComplete(status);
        }
        MobileAdsManager.getInstance().initializationListeners.clear();
    }

    public InitializationCallbackImpl(MobileAdsManager mobileAdsManager) {
        this.manager = mobileAdsManager;
    }
}
