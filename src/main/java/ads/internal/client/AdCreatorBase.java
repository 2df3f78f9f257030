package ads.internal.client;

/** Creates an ad: locally, through a remote factory, or as a fallback. */
public abstract class AdCreatorBase {
    public abstract Object createAd();

    public abstract Object createAdWithFactory(AdCreatorFactory adCreatorFactory);

    public abstract Object createAppOpenAd();
}
