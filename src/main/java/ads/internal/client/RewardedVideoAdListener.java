/*
 * Marker binder interface for rewarded video ad listeners, with no methods.
 */
package ads.internal.client;

import android.os.IInterface;

public interface RewardedVideoAdListener extends IInterface {}
