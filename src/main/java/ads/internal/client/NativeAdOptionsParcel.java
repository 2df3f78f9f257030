package ads.internal.client;

import android.os.Parcelable;

import lib.mobile.services.core.common.parcel.base.EmptyParcelable;

/** Parcel that an ad loader builder accepts and ignores. */
public final class NativeAdOptionsParcel extends EmptyParcelable {
    public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR = creator(NativeAdOptionsParcel::new, NativeAdOptionsParcel[]::new);
}
