package ads.internal.client;

import android.os.IInterface;

/** Listener for the ads of a loader (only used as a type). */
public interface ClientAdListener extends IInterface {
}
