package ads.internal.client;

import android.os.IInterface;

/** Overlay that shows a full-screen ad; {@link AdOverlayProxy} makes its calls. */
public interface AdOverlay extends IInterface {
}
