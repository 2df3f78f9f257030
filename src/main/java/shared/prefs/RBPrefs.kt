/*
 * Keeps the app's settings in one private SharedPreferences file, held by a lateinit property that
 * every accessor reads, so any call before init throws UninitializedPropertyAccessException. Each
 * writer opens its own editor and uses apply, which queues the write to disk and returns without
 * waiting.
 */
package shared.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in one SharedPreferences file. init() must run first (the Application
 * does it).
 */
object RBPrefs {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("rb_prefs", Context.MODE_PRIVATE)
    }

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getInt(key: String, defValue: Int) = prefs.getInt(key, defValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)

    /**
     * Shorthand for a boolean flag: a missing key reads as false.
     */
    fun isTrue(key: String) = prefs.getBoolean(key, false)

    fun contains(key: String) = prefs.contains(key)

    /**
     * A null value makes the editor remove the key, so a later contains returns false.
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
