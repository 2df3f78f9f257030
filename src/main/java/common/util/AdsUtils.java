package common.util;

import android.os.Parcel;

import lib.mobile.services.support.shared.util.helpers.SdkUtils;

/** The field-parcel helper under the name the ads classes use; the logic is {@link SdkUtils}'. */
public final class AdsUtils extends SdkUtils {
    public static void skipUnknownField(Parcel parcel, int header) {
        skipField(parcel, header);
    }
}
