// Stands in for androidx.navigation's NavController and Activity.findNavController: reads a
// navigation graph (xml resource) and shows each destination as the host's child fragment.
package androidx.navigation

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import org.xmlpull.v1.XmlPullParser

class NavController(private val context: Context, graphId: Int, private val host: NavHostFragment) {
    private val fragments = HashMap<Int, String>()
    private val actions = HashMap<Int, Int>()
    var startDestination = 0
        private set

    init {
        val parser = context.resources.getXml(graphId)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            var id = 0
            var target = 0
            var name: String? = null
            for (i in 0 until parser.attributeCount) when (parser.getAttributeName(i)) {
                "id" -> id = parser.getAttributeResourceValue(i, 0)
                "destination", "startDestination" -> target = parser.getAttributeResourceValue(i, 0)
                "name" -> name = parser.getAttributeValue(i)
            }
            when (parser.name) {
                "navigation" -> startDestination = target
                "action" -> actions[id] = target
                "fragment" -> fragments[id] = name!!
            }
        }
    }

    /**
     * Goes to the destination of an action (every action of the graph counts from any destination)
     * or to a destination id; the destinations before it go on the back stack.
     */
    fun navigate(resId: Int, args: Bundle? = null) {
        val name = fragments[actions[resId] ?: resId] ?: throw IllegalArgumentException("unknown destination $resId")
        val manager = host.childFragmentManager
        val transaction = manager.beginTransaction().replace(host.id, Fragment.instantiate(context, name, args))
        if (manager.fragments.isNotEmpty()) transaction.addToBackStack(null)
        transaction.commit()
        manager.executePendingTransactions()
    }
}

fun Activity.findNavController(viewId: Int): NavController =
    (fragmentManager.findFragmentById(viewId) as NavHostFragment).navController
