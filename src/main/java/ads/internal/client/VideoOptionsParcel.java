/*
 * Carries the three video options across a binder. It is built either from the public VideoOptions
 * or from raw flags read by VideoOptionsParcelCreator.
 */
package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.VideoOptions;

import lib.mobile.services.core.common.parcel.base.ParcelableBase;
import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class VideoOptionsParcel extends ParcelableBase {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new VideoOptionsParcelCreator();
    public final boolean customControlsRequested;
    public final boolean startMuted;
    public final boolean clickToExpandRequested;

    public VideoOptionsParcel(VideoOptions videoOptions) {
        this.startMuted = videoOptions.getStartMuted();
        this.customControlsRequested = videoOptions.getCustomControlsRequested();
        this.clickToExpandRequested = videoOptions.getClickToExpandRequested();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SdkUtils.beginObjectHeader(parcel);
        // Field ids start at 2 and no id 1 is written. The creator reads 2 as start muted, 3 as
        // custom controls and 4 as click to expand, so both sides must change together.
        SdkUtils.writeBoolean(parcel, 2, this.startMuted);
        SdkUtils.writeBoolean(parcel, 3, this.customControlsRequested);
        SdkUtils.writeBoolean(parcel, 4, this.clickToExpandRequested);
        SdkUtils.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Parameter order is start muted, custom controls, click to expand, the order the creator
     * passes them. The fields are declared in a different order.
     */
    public VideoOptionsParcel(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }
}
