package ads.internal.client;

import ads.dynamic.WrappedObject;

/** Remote factory of app open ad managers; the context comes wrapped. */
public interface AdCreatorFactory {
    Object newAppOpenAdManager(WrappedObject context, AdSizeParcel adSize, String adUnitId, AdOptions options, int version);
}
