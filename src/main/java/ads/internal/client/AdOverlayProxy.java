/*
 * Client-side proxy that forwards an overlay activity's lifecycle events across a binder, one
 * transaction code per event. Each call obtains a parcel from BinderProxy, writes its arguments in
 * a fixed order and sends it. Only the back-press query and state saving read a reply, and both
 * recycle that reply themselves. The codes and the argument order must match the receiving side
 * exactly, since the parcel carries no field names.
 */
package ads.internal.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.dynamic.WrappedObject;

public final class AdOverlayProxy extends BinderProxy implements AdOverlay {

    public AdOverlayProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    public final boolean isBackPressHandled() throws RemoteException {
        // Code 11 replies with a single boolean, read through ParcelUtils before the reply parcel
        // is recycled.
        Parcel reply = this.transactAndRead(11, this.obtainParcel());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // Arguments go in the order requestCode, resultCode, then the intent, and the receiver
        // reads them back positionally in that same order.
        parcel.writeInt(requestCode);
        parcel.writeInt(resultCode);
        ParcelUtils.writeParcelable(parcel, intent);
        this.transact(12, parcel);
    }

    public final void onAttachedView(WrappedObject view) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // The view travels as an interface reference written by ParcelUtils.writeInterface, not as
        // copied data.
        ParcelUtils.writeInterface(parcel, view);
        this.transact(13, parcel);
    }

    public final void onBackPressed() throws RemoteException {
        // Events without arguments send an empty request parcel; the codes run from 1 for onCreate
        // to 14 for onResumeFromBackground.
        this.transact(8, this.obtainParcel());
    }

    public final void onCreate(Bundle savedState) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, savedState);
        this.transact(1, parcel);
    }

    public final void onDestroy() throws RemoteException {
        this.transact(7, this.obtainParcel());
    }

    public final void onFinish() throws RemoteException {
        this.transact(10, this.obtainParcel());
    }

    public final void onPause() throws RemoteException {
        this.transact(3, this.obtainParcel());
    }

    public final void onResume() throws RemoteException {
        this.transact(4, this.obtainParcel());
    }

    public final void onResumeFromBackground() throws RemoteException {
        this.transact(14, this.obtainParcel());
    }

    public final void onSaveInstanceState(Bundle outState) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, outState);
        // The same Bundle is sent and then refilled from the reply, so the caller's outState
        // object is updated in place rather than replaced.
        parcel = this.transactAndRead(6, parcel);
        // the remote side writes the updated state back into the reply
        if (parcel.readInt() != 0) {
            outState.readFromParcel(parcel);
        }

        parcel.recycle();
    }

    public final void onStart() throws RemoteException {
        this.transact(2, this.obtainParcel());
    }

    public final void onStop() throws RemoteException {
        this.transact(5, this.obtainParcel());
    }

    public final void onUserLeaveHint() throws RemoteException {
        this.transact(9, this.obtainParcel());
    }
}
