package ads.internal.client;

import android.os.IInterface;

/** A full-screen content callback as an app open ad takes it; see {@link FullScreenContentCallback}. */
public interface FullScreenCallbackHolder extends IInterface {
}
