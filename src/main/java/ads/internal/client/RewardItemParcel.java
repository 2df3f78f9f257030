package ads.internal.client;

import android.os.IInterface;

/** A reward item handed on as a binder (only used as a type). */
public interface RewardItemParcel extends IInterface {
}
