/*
 * Binder interface for a native ad image: wrapped drawable, URI, scale, width and height, each a
 * remote call that may throw RemoteException.
 */
package ads.internal.client;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import ads.dynamic.WrappedObject;

public interface NativeAdImage extends IInterface {
    WrappedObject getDrawableWrapper() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}
