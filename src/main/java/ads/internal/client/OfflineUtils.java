package ads.internal.client;

import android.os.IInterface;

/** Offline ad utilities (only used as a type). */
public interface OfflineUtils extends IInterface {
}
