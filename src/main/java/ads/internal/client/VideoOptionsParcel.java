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
        boolean startMuted = videoOptions.getStartMuted();
        boolean customControlsRequested = videoOptions.getCustomControlsRequested();
        boolean clickToExpandRequested = videoOptions.getClickToExpandRequested();
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SdkUtils.beginObjectHeader(parcel);
        boolean value = this.startMuted;
        parcel.writeInt(262146);
        parcel.writeInt(value ? 1 : 0);
        value = this.customControlsRequested;
        parcel.writeInt(262147);
        parcel.writeInt(value ? 1 : 0);
        value = this.clickToExpandRequested;
        parcel.writeInt(262148);
        parcel.writeInt(value ? 1 : 0);
        SdkUtils.finishObjectHeader(parcel, headerPosition);
    }

    public VideoOptionsParcel(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }
}
