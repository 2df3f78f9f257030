/*
 * Receiving side of video lifecycle callbacks: dispatchTransaction maps codes 1 to 5 onto start,
 * play, pause, end and mute events that a subclass implements, and reports any other code as
 * unhandled by returning false.
 */
package ads.internal.client;

import android.os.Parcel;

public abstract class VideoLifecycleCallbacksStub extends BinderStub implements VideoLifecycleCallbacks {

    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                this.onVideoStart();
                break;
            case 2:
                this.onVideoPlay();
                break;
            case 3:
                this.onVideoPause();
                break;
            case 4:
                this.onVideoEnd();
                break;
            case 5:
                // Only the mute event carries data, a single boolean read with ParcelUtils.
                this.onVideoMute(ParcelUtils.readBoolean(data));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
