package ads.internal.client;

import android.os.IInterface;

/** Creator of signal generators (only used as a type). */
public interface SignalGeneratorCreator extends IInterface {
}
