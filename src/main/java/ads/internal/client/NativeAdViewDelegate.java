/*
 * Binder interface through which a native ad view hands over its views and media content, fetches
 * an asset view by name and is destroyed.
 */
package ads.internal.client;

import android.os.IInterface;

import ads.dynamic.WrappedObject;

public interface NativeAdViewDelegate extends IInterface {
    void setAssetView(String name, WrappedObject view);

    WrappedObject getAssetView(String name);

    void setClickConfirmingView(WrappedObject view);

    void destroy();

    void setCallToActionView(WrappedObject view);

    void setHeadlineView(WrappedObject view);

    void setMediaContent(MediaContent mediaContent);

    void setImpressionView(WrappedObject view);
}
