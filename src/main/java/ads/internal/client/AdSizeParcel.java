package ads.internal.client;

import android.os.Parcelable;

import lib.mobile.services.core.common.parcel.base.EmptyParcelable;

/** The size of an ad to create; nobody reads its fields. */
public final class AdSizeParcel extends EmptyParcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = creator(AdSizeParcel::new, AdSizeParcel[]::new);
}
