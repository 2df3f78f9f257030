/*
 * Application that initialises RBPrefs once per process, before any activity starts.
 */
package com.welvorix.amazfitwatchface

import android.app.Application
import shared.prefs.RBPrefs

class WatchFaceApp : Application() {
    override fun onCreate() {
        super.onCreate()
        RBPrefs.init(this)
    }
}
