package app.watchface.core.utils

import android.graphics.Paint
import android.os.Bundle
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * True on MIUI 13 or newer (MIUI version code 12 and up); false where the property is missing, as on
 * any other system.
 */
fun isAboveMIUI13(): Boolean {
    val code = Class.forName("android.os.SystemProperties")
        .getMethod("get", String::class.java)
        .invoke(null, "ro.miui.ui.version.code") as String
    return (code.toIntOrNull() ?: 0) >= 12
}

fun FirebaseAnalytics.logEventWithParam(event: String, key: String, value: String) =
    logEvent(event, Bundle().apply { putString(key, value) })

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
