// Stand-in for the Google Mobile Ads SDK's VideoOptions.
package com.google.android.gms.ads;

/**
 * Has no Builder; the SDK makes VideoOptions through VideoOptions.Builder, which starts muted by
 * default, while here every flag must be passed to this public constructor.
 */
public final class VideoOptions {
    private final boolean startMuted;
    private final boolean customControlsRequested;
    private final boolean clickToExpandRequested;

    public VideoOptions(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public boolean getCustomControlsRequested() {
        return customControlsRequested;
    }

    public boolean getClickToExpandRequested() {
        return clickToExpandRequested;
    }
}
