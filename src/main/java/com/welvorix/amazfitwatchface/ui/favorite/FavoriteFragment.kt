/*
 * Lists the downloaded faces in download order, skipping stored ids that are no longer in the
 * catalogue.
 */
package com.welvorix.amazfitwatchface.ui.favorite

import com.welvorix.amazfitwatchface.data.Face
import com.welvorix.amazfitwatchface.data.Faces
import com.welvorix.amazfitwatchface.ui.FaceListFragment

/** The faces downloaded from their detail screens. */
class FavoriteFragment : FaceListFragment() {
    override fun faces(all: List<Face>) = Faces.downloaded().mapNotNull { id -> all.find { it.id == id } }
}
