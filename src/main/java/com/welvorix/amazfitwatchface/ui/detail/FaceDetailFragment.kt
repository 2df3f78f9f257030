/*
 * Shows one catalogue face, a download button that adds it to the downloaded ids, and a go-pro
 * card that asks MainActivity's billing helper for product details. The card follows the stored
 * pro flag and can be refreshed from outside.
 */
package com.welvorix.amazfitwatchface.ui.detail

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvorix.amazfitwatchface.data.Faces
import com.welvorix.amazfitwatchface.ui.MainActivity
import com.welvorix.amazfitwatchface.vergelite.R
import shared.prefs.RBPrefs

/** One face (argument FACE_ID) in cards; the first card offers the pro version while not pro. */
class FaceDetailFragment : Fragment() {
    private lateinit var goProCard: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_face_detail, container, false)
        // A missing argument reads as 0; an id not in the catalogue makes first throw
        // NoSuchElementException.
        val face = Faces.all(activity).first { it.id == arguments.getInt(FACE_ID) }
        view.findViewById<TextView>(R.id.card_face)!!.text = face.toString()
        goProCard = view.findViewById(R.id.card_go_pro)!!
        goProCard.setOnClickListener { (activity as MainActivity).billingHelper.queryProductDetail() }
        view.findViewById<View>(R.id.btn_download)!!.setOnClickListener { Faces.markDownloaded(face.id) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = showOrHideFirstCard()

    /**
     * Both refresh methods need onCreateView to have run, or the lateinit goProCard throws.
     */
    fun showOrHideFirstCard() {
        val isPro = RBPrefs.getBoolean("PRO_VERSION_IS_ACTIVATED", false)
        goProCard.visibility = if (isPro) View.GONE else View.VISIBLE
    }

    fun checkProModeAndMoveFirstCardToFirstPosition() {
        showOrHideFirstCard()
        view?.scrollTo(0, 0)
    }

    companion object {
        const val FACE_ID = "face_id"
    }
}
