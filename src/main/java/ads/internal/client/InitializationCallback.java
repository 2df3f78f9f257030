/*
 * Callback that receives each adapter's initialization status in one list.
 */
package ads.internal.client;

import android.os.IInterface;

import java.util.List;

public interface InitializationCallback extends IInterface {
    void onInitializationResult(List<InitializationAdapterStatus> list);
}
