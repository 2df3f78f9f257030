// Stands in for androidx.appcompat's AppCompatActivity: the framework Activity under the support names;
// back pops the primary navigation fragment's own back stack first.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

public class AppCompatActivity extends Activity {

    public final ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public final FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    @Override
    public void onBackPressed() {
        Fragment navigation = getFragmentManager().getPrimaryNavigationFragment();
        if (navigation == null || !navigation.getChildFragmentManager().popBackStackImmediate()) super.onBackPressed();
    }
}
