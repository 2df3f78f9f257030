package ads.internal.client;

import android.os.IInterface;

import java.util.List;

/** The response to an ad request: id, mediation adapter and the adapters' responses. */
public interface ResponseInfoDelegate extends IInterface {
    String getResponseId();

    String getMediationAdapterClassName();

    List<AdapterResponseInfo> getAdapterResponses();
}
