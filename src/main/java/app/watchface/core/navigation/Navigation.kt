package app.watchface.core.navigation

import android.app.Fragment
import android.app.FragmentManager

/**
 * The fragment that the navigation host (the primary navigation fragment) shows now, or null.
 */
fun getCurrentFragment(fragmentManager: FragmentManager): Fragment? =
    fragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
