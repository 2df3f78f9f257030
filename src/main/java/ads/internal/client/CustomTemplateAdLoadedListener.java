package ads.internal.client;

import android.os.IInterface;

/** Listener for loaded custom template ads (only used as a type). */
public interface CustomTemplateAdLoadedListener extends IInterface {
}
