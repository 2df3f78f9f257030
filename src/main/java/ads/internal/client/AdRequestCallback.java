package ads.internal.client;

import android.os.IInterface;

/** Callback of an app open ad's presentation (only used as a type). */
public interface AdRequestCallback extends IInterface {
}
