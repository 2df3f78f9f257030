package ads.internal.client;

/** Another name of {@link ResponseInfoDelegate}. */
public interface ResponseInfo2 extends ResponseInfoDelegate {
}
