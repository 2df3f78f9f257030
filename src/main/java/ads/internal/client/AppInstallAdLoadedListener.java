package ads.internal.client;

import android.os.IInterface;

/** Listener for loaded app install ads (only used as a type). */
public interface AppInstallAdLoadedListener extends IInterface {
}
