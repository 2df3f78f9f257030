// Stand-in for the Google Mobile Ads SDK's PublisherAdViewOptions: a parcel of view options the ads layer accepts and ignores.
package com.google.android.gms.ads.formats;

import android.os.Parcelable;

import lib.mobile.services.core.common.parcel.base.EmptyParcelable;

public final class PublisherAdViewOptions extends EmptyParcelable {
    public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR = creator(PublisherAdViewOptions::new, PublisherAdViewOptions[]::new);
}
