package ads.internal.client;

import android.os.IInterface;

/** Listener for custom clicks (only used as a type). */
public interface CustomClickListener extends IInterface {
}
