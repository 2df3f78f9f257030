package ads.internal.client;

import android.os.IInterface;

/** Video controller of a media content (only used as a type). */
public interface RemoteVideoController extends IInterface {
}
