// Stands in for androidx.navigation's NavHostFragment: holds the NavController of the graph named by
// app:navGraph, shows its start destination and is the primary navigation fragment (back pops).
package androidx.navigation.fragment

import android.app.Fragment
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.NavController

class NavHostFragment : Fragment() {
    private var graphId = 0
    lateinit var navController: NavController
        private set

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        // Reads only app:navGraph; the androidx class also reads app:defaultNavHost here.
        graphId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "navGraph", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = NavController(activity, graphId, this)
        // Always becomes the primary navigation fragment, so back pops its stack; androidx does
        // this only when app:defaultNavHost is true.
        fragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Navigates to the start destination once a view exists and only without saved state;
        // androidx does so when the graph is set in onCreate.
        if (savedInstanceState == null) navController.navigate(navController.startDestination)
    }
}
