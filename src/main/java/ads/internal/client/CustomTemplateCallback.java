package ads.internal.client;

import android.os.IInterface;

/** Click callback of custom template ads (only used as a type). */
public interface CustomTemplateCallback extends IInterface {
}
