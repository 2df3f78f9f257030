package ads.internal.client;

import android.os.IInterface;

/** Listener for loaded content ads (only used as a type). */
public interface ContentAdLoadedListener extends IInterface {
}
