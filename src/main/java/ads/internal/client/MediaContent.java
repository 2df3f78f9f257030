/*
 * Media of an ad: its aspect ratio, a wrapped main image that can be read and replaced, playback
 * time and duration, and video state through hasVideoContent and its controller.
 */
package ads.internal.client;

import android.os.IInterface;

import ads.dynamic.WrappedObject;

public interface MediaContent extends IInterface {
    float getAspectRatio();

    WrappedObject getMainImage();

    void setMainImage(WrappedObject drawable);

    float getCurrentTime();

    float getDuration();

    RemoteVideoController getVideoController();

    boolean hasVideoContent();
}
