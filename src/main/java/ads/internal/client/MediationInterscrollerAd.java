package ads.internal.client;

import android.os.IInterface;

/** An interscroller ad handed on as a binder (only used as a type). */
public interface MediationInterscrollerAd extends IInterface {
}
