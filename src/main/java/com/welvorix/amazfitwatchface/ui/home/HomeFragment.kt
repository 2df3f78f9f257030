package com.welvorix.amazfitwatchface.ui.home

import com.welvorix.amazfitwatchface.data.Face
import com.welvorix.amazfitwatchface.ui.FaceListFragment
import shared.prefs.RBPrefs

/** The start screen: the catalogue, searched, filtered and sorted as stored. */
class HomeFragment : FaceListFragment() {

    /** Re-reads the stored sort and filters and shows the faces matching them all. */
    fun searchFaces() = show()

    override fun faces(all: List<Face>): List<Face> {
        val text = RBPrefs.getString("FILTER_SEARCH_VALUE", null).orEmpty().trim()
        val lang = RBPrefs.getString("SELECTED_LANGUAGE_VALUE", null) ?: ALL_LANGUAGES
        val checks = FILTERS.filterKeys { RBPrefs.getBoolean(it, false) }.values
        val faces = all.filter { face ->
            face.name.contains(text, true) && (lang == ALL_LANGUAGES || face.lang == lang) && checks.all { it(face) }
        }
        // The menu shows the activated search icon while any search or filter is on.
        RBPrefs.putBoolean("IS_ENABLE_SEARCH_MOD", text.isNotEmpty() || lang != ALL_LANGUAGES || checks.isNotEmpty())
        activity.invalidateOptionsMenu()
        return when (RBPrefs.getString("SELECTED_SORT_METHOD_VALUE", null)) {
            "downloads" -> faces.sortedByDescending { it.downloads }
            "name" -> faces.sortedBy { it.name }
            else -> faces.sortedByDescending { it.added }
        }
    }

    companion object {
        /** lang_value's first entry. */
        const val ALL_LANGUAGES = "all"

        private val FILTERS = mapOf<String, (Face) -> Boolean>(
            "FILTER_DIGITAL" to { it.digital },
            "FILTER_ANALOG" to { !it.digital },
            "FILTER_DATE" to { "date" in it.shows },
            "FILTER_SECONDS" to { "seconds" in it.shows },
            "FILTER_STEPS" to { "steps" in it.shows },
            "FILTER_PULSE" to { "pulse" in it.shows },
            "FILTER_DISTANCE" to { "distance" in it.shows },
            "FILTER_CALORIES" to { "calories" in it.shows }
        )
    }
}
