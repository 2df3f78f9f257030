/*
 * Forwards each MediaContent call over a binder. Each getter obtains a parcel, runs a numbered
 * transaction, reads its single result from the reply and recycles that reply before returning.
 * The numbers passed to transactForReply and sendTransaction must match the codes the remote side
 * dispatches on.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import ads.dynamic.WrappedObject;

public final class MediaContentProxy extends BinderProxy implements MediaContent {

    public MediaContentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final float getAspectRatio() {
        // The float is read before recycle, because a parcel must not be used after it is
        // recycled.
        Parcel reply = transactForReply(2, obtainParcel());
        float aspectRatio = reply.readFloat();
        reply.recycle();
        return aspectRatio;
    }

    @Override
    public final WrappedObject getMainImage() {
        Parcel reply = transactForReply(4, obtainParcel());
        // The returned binder is turned back into a WrappedObject through Stub.asInterface.
        WrappedObject mainImage = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return mainImage;
    }

    @Override
    public final void setMainImage(WrappedObject drawable) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, drawable);
        // Uses sendTransaction rather than transactForReply, so no reply is read for this setter.
        sendTransaction(3, parcel);
    }

    @Override
    public final float getCurrentTime() {
        Parcel reply = transactForReply(5, obtainParcel());
        float currentTime = reply.readFloat();
        reply.recycle();
        return currentTime;
    }

    @Override
    public final float getDuration() {
        Parcel reply = transactForReply(6, obtainParcel());
        float duration = reply.readFloat();
        reply.recycle();
        return duration;
    }

    @Override
    public final RemoteVideoController getVideoController() {
        Parcel reply = transactForReply(7, obtainParcel());
        // Wraps the returned binder with RemoteVideoControllerStub.asInterface.
        RemoteVideoController videoController = RemoteVideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return videoController;
    }

    @Override
    public final boolean hasVideoContent() {
        Parcel reply = transactForReply(8, obtainParcel());
        boolean hasVideoContent = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return hasVideoContent;
    }
}
