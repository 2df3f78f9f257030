// Stand-in for the Google Mobile Ads SDK's AdManagerAdViewOptions: a parcel of view options the ads layer accepts and ignores.
package com.google.android.gms.ads.formats;

import android.os.Parcelable;

import lib.mobile.services.core.common.parcel.base.EmptyParcelable;

public final class AdManagerAdViewOptions extends EmptyParcelable {
    public static final Parcelable.Creator<AdManagerAdViewOptions> CREATOR = creator(AdManagerAdViewOptions::new, AdManagerAdViewOptions[]::new);
}
