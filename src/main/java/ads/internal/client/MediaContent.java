package ads.internal.client;

import android.os.IInterface;

import ads.dynamic.RemoteObject;

public interface MediaContent extends IInterface {
    float getAspectRatio();

    RemoteObject getMainImage();

    void setMainImage(RemoteObject drawable);

    float getCurrentTime();

    float getDuration();

    RemoteVideoController getVideoController();

    boolean hasVideoContent();
}
