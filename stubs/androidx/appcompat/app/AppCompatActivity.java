// Stands in for androidx.appcompat's AppCompatActivity: the framework Activity under the support names.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;

public class AppCompatActivity extends Activity {

    public final ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public final FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
