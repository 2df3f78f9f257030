package ads.internal.client;

import android.os.IInterface;

/** Creator of HTML5 ads managers (only used as a type). */
public interface H5AdsManagerCreator extends IInterface {
}
