// Stands in for Firebase Remote Config (and the Task of gms-tasks it returns): the defaults xml is
// really parsed and served; no server is reachable, so a fetch completes without new values.
package com.google.firebase.remoteconfig

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val app: Application) {
    private val values = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Task(null)
    }

    /**
     * Completes at once with false, nothing activated; the SDK fetches from the server first.
     */
    fun fetchAndActivate(): Task<Boolean> = Task(false)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = app.resources.getXml(resourceId)
        var key = ""
        var tag = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) when (parser.eventType) {
            XmlPullParser.START_TAG -> tag = parser.name
            XmlPullParser.END_TAG -> tag = ""
            XmlPullParser.TEXT -> if (tag == "key") key = parser.text.trim() else if (tag == "value") values[key] = parser.text.trim()
        }
        return Task(null)
    }

    fun getString(key: String): String = values[key] ?: ""

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        /** One instance per application. */
        fun getInstance(): FirebaseRemoteConfig {
            val app = ActivityThread.currentApplication()
            if (instance?.app !== app) instance = FirebaseRemoteConfig(app)
            return instance!!
        }
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class Task<T>(val result: T) {
    /**
     * Calls the listener at once, ignoring the activity; gms Tasks call it on the main thread.
     */
    fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
