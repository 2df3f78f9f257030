package ads.internal.client;

import android.os.Parcelable;

import lib.mobile.services.core.common.parcel.base.EmptyParcelable;

/** Parcel that an ad loader builder accepts and ignores. */
public final class AdRequestParcel extends EmptyParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = creator(AdRequestParcel::new, AdRequestParcel[]::new);
}
