/*
 * An AdCallbackBase whose onAdLoaded, onAdOpened and onAdClosed overrides do nothing, so every
 * event it receives is dropped.
 */
package ads.internal.client;

import ads.dynamic.WrappedObject;

public final class NoOpAdCallback extends AdCallbackBase {

    public NoOpAdCallback() {
    }

    @Override
    public final void onAdLoaded(WrappedObject wrappedObject) {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdOpened(WrappedObject wrappedObject) {
    }
}
