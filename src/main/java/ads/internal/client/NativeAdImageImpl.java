/*
 * Adapts a binder-backed native ad image to the public NativeAd.Image by reading its drawable, URI
 * and scale once in the constructor and caching them. Each remote read is guarded separately, so
 * one failure leaves the other values intact.
 */
package ads.internal.client;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import ads.dynamic.WrappedObject;

import com.google.android.gms.ads.nativead.NativeAd;

import lib.mobile.services.core.remote.RemoteObjectWrapper;
import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class NativeAdImageImpl extends NativeAd.Image {
    public final double scale;
    public final NativeAdImage imageDelegate;
    public final Drawable drawable;
    public final Uri uri;

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    public NativeAdImageImpl(NativeAdImage nativeAdImage) {
        // The delegate is kept so the remote reads below all go through the same object.
        this.imageDelegate = nativeAdImage;
        Uri uri = null;
        Drawable drawable;
        try {
            WrappedObject drawableWrapper = nativeAdImage.getDrawableWrapper();
            if (drawableWrapper != null) {
                // The drawable arrives wrapped and is unwrapped and cast here. A null wrapper
                // gives a null drawable.
                drawable = (Drawable) RemoteObjectWrapper.unwrap(drawableWrapper);
            } else {
                drawable = null;
            }
        } catch (RemoteException e) {
            SdkUtils.logError("", e);
            drawable = null;
        }
        this.drawable = drawable;
        try {
            uri = this.imageDelegate.getUri();
        } catch (RemoteException e) {
            SdkUtils.logError("", e);
        }
        this.uri = uri;
        double scale;
        try {
            scale = this.imageDelegate.getScale();
        } catch (RemoteException e) {
            SdkUtils.logError("", e);
            // A failed scale read falls back to 1.0, while failed drawable or URI reads fall back
            // to null.
            scale = 1.0;
        }
        this.scale = scale;
        try {
            this.imageDelegate.getWidth();
        } catch (RemoteException e) {
            SdkUtils.logError("", e);
        }
        try {
            this.imageDelegate.getHeight();
        } catch (RemoteException e) {
            SdkUtils.logError("", e);
        }
    }
}
