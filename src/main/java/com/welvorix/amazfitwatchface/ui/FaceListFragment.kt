/*
 * Base screen whose whole view is a ListView of faces. Subclasses choose the faces in faces(),
 * show() re-reads the catalogue and refills the adapter, and a tap opens the detail screen with
 * the face id as its argument.
 */
package com.welvorix.amazfitwatchface.ui

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.navigation.findNavController
import com.welvorix.amazfitwatchface.data.Face
import com.welvorix.amazfitwatchface.data.Faces
import com.welvorix.amazfitwatchface.ui.detail.FaceDetailFragment
import com.welvorix.amazfitwatchface.vergelite.R

/** A list of faces from the catalogue; tapping one opens its detail. */
abstract class FaceListFragment : Fragment() {

    /** The faces to list, picked from the whole catalogue. */
    abstract fun faces(all: List<Face>): List<Face>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context).apply {
            // Items are Face objects, so the tapped one casts back to Face; rows show
            // Face.toString.
            setOnItemClickListener { parent, _, position, _ ->
                val face = parent.getItemAtPosition(position) as Face
                activity.findNavController(R.id.nav_host_fragment).navigate(
                    R.id.action_to_faceDetailFragment,
                    Bundle().apply { putInt(FaceDetailFragment.FACE_ID, face.id) }
                )
            }
        }

    /**
     * The first fill waits until the view exists, since show() casts view, which is null before
     * onCreateView returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = show()

    fun show() {
        (view as ListView).adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, faces(Faces.all(activity)))
    }
}
