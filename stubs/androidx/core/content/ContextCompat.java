// Stands in for androidx.core's ContextCompat.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat {

    /**
     * Calls Context.getDrawable on every API level; androidx falls back to Resources.getDrawable
     * below API 21.
     */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
