package ads.internal.client;

import android.os.IInterface;

/** Callback for an instream ad load (only used as a type). */
public interface InstreamAdLoadCallback extends IInterface {
}
