package com.welvorix.amazfitwatchface.data

import android.content.Context
import com.welvorix.amazfitwatchface.vergelite.R
import org.json.JSONArray
import shared.prefs.RBPrefs

/** A watch face; shows holds what it displays besides the time (date, seconds, steps, ...). */
data class Face(
    val id: Int,
    val name: String,
    val digital: Boolean,
    val shows: List<String>,
    val lang: String,
    val downloads: Int,
    val added: String
) {
    override fun toString() = "$name\n${if (digital) "Digital" else "Analog"} · ${shows.joinToString()} · $lang"
}

object Faces {
    /** The catalogue that ships with the app (res/raw/faces.json), in file order. */
    fun all(context: Context): List<Face> {
        val array = JSONArray(context.resources.openRawResource(R.raw.faces).bufferedReader().use { it.readText() })
        return (0 until array.length()).map { i ->
            val face = array.getJSONObject(i)
            val shows = face.getJSONArray("shows")
            Face(
                face.getInt("id"), face.getString("name"), face.getString("type") == "digital",
                (0 until shows.length()).map { shows.getString(it) }, face.getString("lang"),
                face.getInt("downloads"), face.getString("added")
            )
        }
    }

    /** Ids of the downloaded faces, in download order. */
    fun downloaded(): List<Int> = RBPrefs.getString("DOWNLOADED_FACES", "")!!.split(',').mapNotNull { it.toIntOrNull() }

    fun markDownloaded(id: Int) {
        if (id !in downloaded()) RBPrefs.putString("DOWNLOADED_FACES", (downloaded() + id).joinToString(","))
    }
}
