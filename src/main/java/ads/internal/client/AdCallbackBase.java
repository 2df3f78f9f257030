package ads.internal.client;

import ads.dynamic.WrappedObject;

/** Callback of an ad's load, opening and closing. */
public abstract class AdCallbackBase {
    public abstract void onAdLoaded(WrappedObject wrappedObject);

    public abstract void onAdClosed();

    public abstract void onAdOpened(WrappedObject wrappedObject);
}
