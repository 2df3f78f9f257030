package ads.internal.client;

import android.os.IInterface;

/** Listener for app events sent by an ad (only used as a type). */
public interface AppEventListener extends IInterface {
}
