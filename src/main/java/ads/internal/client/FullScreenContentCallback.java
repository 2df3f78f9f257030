/*
 * Callback of a full-screen ad's show failure, showing, impression and dismissal.
 */
package ads.internal.client;

public interface FullScreenContentCallback extends FullScreenCallbackHolder {
    void onAdFailedToShow(AdErrorParcel adErrorParcel);

    void onAdShown();

    void onAdImpression();

    void onAdDismissed();
}
