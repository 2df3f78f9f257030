package ads.internal.client;

import android.os.RemoteException;

/** A reason to mute an ad, as the remote side describes it. */
public interface MuteReason {
    String getDescription() throws RemoteException;
}
