/*
 * Robolectric tests drive MainActivity through its dialogs, options menu items, list rows and the
 * back key. They check what the app shows and what it writes to RBPrefs. RBPrefs carries over
 * between launches inside one test, so a test can preset a key, launch again and see how the app
 * reacts to what the last launch stored. Every launch() keeps its controller in launched, and
 * close() tears down those controllers and any showing dialogs. click, menu and back idle the main
 * looper, so posted work has run before the next assertion.
 */
package com.welvorix.amazfitwatchface

import android.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import app.watchface.core.navigation.getCurrentFragment
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welvorix.amazfitwatchface.data.Face
import com.welvorix.amazfitwatchface.ui.MainActivity
import com.welvorix.amazfitwatchface.ui.detail.FaceDetailFragment
import com.welvorix.amazfitwatchface.ui.favorite.FavoriteFragment
import com.welvorix.amazfitwatchface.ui.home.HomeFragment
import com.welvorix.amazfitwatchface.vergelite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import shared.prefs.RBPrefs

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Face names in the order the home list shows them on a fresh start; a name sort is expected
     * to give all.sorted().
     */
    private val all = listOf("Aurora", "Sportuhr", "Neon Grid", "Classic Steel", "Reloj Minimal")
    /**
     * Prefs key of the paid state: a first start writes it as false, and a completed pro_version
     * purchase sets it true.
     */
    private val pro = "PRO_VERSION_IS_ACTIVATED"

    /**
     * Holds each controller launch() builds, so close() can destroy them; a second launch() in one
     * test acts as a restart over the same RBPrefs.
     */
    private val launched = ArrayList<ActivityController<MainActivity>>()

    private fun launch(count: Int? = null): MainActivity {
        // Presets the launch counter before the activity is built, since starting reads and
        // advances it; with 48 the test later reads 49.
        count?.let { RBPrefs.putInt("RATING_COUNT", it) }
        launched += Robolectric.buildActivity(MainActivity::class.java).setup()
        return launched.last().get().also { idleMainLooper() }
    }

    @After
    fun close() {
        // Dialogs go first, because destroying an activity while its dialog still shows makes
        // Android report a leaked window.
        dialogs().forEach { it.dismiss() }
        launched.forEach { it.destroy() }
    }

    /**
     * Robolectric keeps every dialog shown during the test, dismissed ones too, so only those
     * still showing count.
     */
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }
    /**
     * Takes the newest showing dialog that holds the view, so a fresh launch or a second prompt
     * wins over older ones; throws NoSuchElementException when none has it.
     */
    private fun view(id: Int) = dialogs().last { it.findViewById<View>(id) != null }.findViewById<View>(id)
    private fun click(id: Int) = view(id).performClick().also { idleMainLooper() }
    /**
     * Passes the menu item at index i to the activity; the tests use 0 for sort, 1 for search and
     * filter, 2 for downloaded faces and 3 for pro.
     */
    private fun MainActivity.menu(i: Int) = onOptionsItemSelected(optionsMenu!!.getItem(i)).also { idleMainLooper() }
    private fun MainActivity.icon(i: Int) = shadowOf(optionsMenu!!.getItem(i).icon).createdFromResId
    private fun MainActivity.shown() = getCurrentFragment(supportFragmentManager)!!
    private fun MainActivity.list() = shown().view as ListView
    /**
     * Reads the adapter's items rather than row views, so rows that are not laid out count too.
     */
    private fun MainActivity.names() = (0 until list().count).map { (list().getItemAtPosition(it) as Face).name }
    /**
     * getChildAt counts visible rows, so i equals the data position only while the list is at its
     * top; no looper idle follows.
     */
    private fun MainActivity.tap(i: Int) = list().performItemClick(list().getChildAt(i), i, 0)
    private fun MainActivity.card() = shown().view!!.findViewById<View>(R.id.card_go_pro).visibility
    /**
     * nextStartedActivity takes the intent out of Robolectric's queue, so each call sees the next
     * start; it gives null when nothing was started.
     */
    private fun MainActivity.opened() = shadowOf(this).nextStartedActivity?.data?.toString()
    /**
     * Sends key down and up through dispatchKeyEvent rather than calling onBackPressed, so the
     * activity's whole back-key path runs.
     */
    private fun MainActivity.back() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
        .forEach { dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }.also { idleMainLooper() }
    private fun billingLog() = ShadowLog.getLogsForTag("BillingClient").map { it.msg }

    @Test
    fun startShowsHomeCountsLaunchAndReportsUnpaid() {
        val a = launch()
        assertEquals(all, a.names())
        // A first start with empty prefs leaves installation method 1 and the launch counter at 2.
        assertEquals(1, RBPrefs.getInt("SELECTED_INSTALLATION_METHOD", 0))
        assertEquals(2, RBPrefs.getInt("RATING_COUNT", 0))
        assertEquals("1.0", FirebaseRemoteConfig.getInstance().getString("latest_version"))
        // The key must exist and be false, so the app wrote the unpaid state rather than leaving
        // it unset.
        assertTrue(RBPrefs.contains(pro) && !RBPrefs.isTrue(pro))
        assertEquals(R.drawable.ic_coin, a.icon(3))
        assertEquals("Remove ads", a.optionsMenu!!.getItem(3).title)
    }

    @Test
    fun pairingGuideUntilDontShowAgain() {
        val a = launch()
        click(R.id.tv_click_to_see_paring_video)
        assertEquals("https://example.com/guide/pairing-android-11", a.opened())
        click(R.id.btn_ok)
        assertTrue(dialogs().isEmpty())
        assertFalse(RBPrefs.contains("DO_NOT_SHOW_PAIRING_AGAIN"))
        launch()
        click(R.id.btn_dont_show_again)
        launch()
        assertTrue(dialogs().isEmpty())
    }

    @Test
    fun donationPromptEvery24() {
        // Silences the pairing guide, so the launch-count prompt is the dialog whose buttons the
        // test clicks.
        RBPrefs.putBoolean("DO_NOT_SHOW_PAIRING_AGAIN", true)
        val a = launch(24)
        click(R.id.btn_coffee)
        assertEquals("https://example.com/donate", a.opened())
        click(R.id.btn_no_thanks)
        assertTrue(dialogs().isEmpty())
        launch(24)
        click(R.id.btn_dont_ask)
        assertTrue(RBPrefs.isTrue("DONT_ASK_DONATION_AGAIN"))
        launch(24)
        assertTrue(dialogs().isEmpty())
    }

    @Test
    fun ratingPromptEvery16() {
        RBPrefs.putBoolean("DO_NOT_SHOW_PAIRING_AGAIN", true)
        val a = launch(16)
        click(R.id.btn_ok)
        assertEquals("market://details?id=com.welvorix.amazfitwatchface.vergelite", a.opened())
        // 32, another multiple of 16, brings the rating prompt back; view() picks the new
        // activity's dialog over any left from the first.
        launch(32)
        click(R.id.btn_no_thanks)
        assertTrue(dialogs().isEmpty() && !RBPrefs.contains("DONT_ASK_RATING_AGAIN"))
        launch(16)
        click(R.id.btn_dont_ask)
        launch(16)
        assertTrue(dialogs().isEmpty())
        // Once rating is declined for good, a preset 16 stays 16, whereas 48 in the next test
        // advances to 49.
        assertEquals(16, RBPrefs.getInt("RATING_COUNT", 0))
    }

    @Test
    fun bothPromptsAt48AndNoneAt40() {
        RBPrefs.putBoolean("DO_NOT_SHOW_PAIRING_AGAIN", true)
        launch(40)
        assertTrue(dialogs().isEmpty())
        launch(48)
        // 48 is a multiple of both 16 and 24, so both prompts show, the donation one first; 40 is
        // a multiple of neither, so none shows.
        assertEquals(listOf(R.id.btn_coffee, R.id.btn_ok), dialogs().map { if (it.findViewById<View>(R.id.btn_coffee) != null) R.id.btn_coffee else R.id.btn_ok })
        assertEquals(49, RBPrefs.getInt("RATING_COUNT", 0))
    }

    private fun sortDialog(a: MainActivity, pick: Int, button: Int) {
        a.menu(0)
        val d = dialogs().last() as AlertDialog
        assertEquals(listOf("Newest", "Most downloaded", "Name"), (0..2).map { d.listView.getItemAtPosition(it) })
        // Choosing an item only marks it; the pressed button decides whether the choice is stored.
        shadowOf(d).clickOnItem(pick)
        d.getButton(button).performClick()
        idleMainLooper()
    }

    @Test
    fun sortStoresChoiceOnOkOnly() {
        val a = launch()
        sortDialog(a, 2, AlertDialog.BUTTON_POSITIVE)
        assertEquals(2, RBPrefs.getInt("SELECTED_SORT_METHOD", 0))
        assertEquals("name", RBPrefs.getString("SELECTED_SORT_METHOD_VALUE", null))
        assertEquals(all.sorted(), a.names())
        sortDialog(a, 1, AlertDialog.BUTTON_NEGATIVE)
        assertEquals(2, RBPrefs.getInt("SELECTED_SORT_METHOD", 0))
        assertEquals(all.sorted(), a.names())
    }

    @Test
    fun searchAndFilter() {
        RBPrefs.putBoolean("DO_NOT_SHOW_PAIRING_AGAIN", true)
        val a = launch()
        // These are written after launch but before the dialog opens, so the dialog must load them
        // when it opens.
        RBPrefs.putString("FILTER_SEARCH_VALUE", "e")
        RBPrefs.putInt("SELECTED_LANGUAGE", 1)
        a.menu(1)
        val text = view(R.id.edt_search) as EditText
        val lang = view(R.id.spinner_language) as Spinner
        assertEquals("e", text.text.toString())
        assertEquals(1, lang.selectedItemPosition)
        // Fires the spinner's listener directly with position 2; the language code is stored at
        // once, before OK.
        lang.onItemSelectedListener!!.onItemSelected(lang, null, 2, 0)
        assertEquals("de", RBPrefs.getString("SELECTED_LANGUAGE_VALUE", null))
        text.setText("sport")
        click(R.id.chk_btn_digital)
        click(R.id.chk_pulse)
        click(R.id.btn_ok)
        assertTrue(RBPrefs.isTrue("FILTER_DIGITAL") && RBPrefs.isTrue("FILTER_PULSE"))
        assertEquals(listOf("Sportuhr"), a.names())
        assertEquals(R.drawable.ic_search_2_activated, a.icon(1))

        a.menu(1)
        assertTrue(view(R.id.chk_pulse).isSelected)
        click(R.id.chk_btn_analog)
        click(R.id.btn_cancel)
        assertFalse(RBPrefs.isTrue("FILTER_ANALOG"))
        assertTrue(RBPrefs.isTrue("FILTER_DIGITAL"))

        a.menu(1)
        (view(R.id.spinner_language) as Spinner).let { it.onItemSelectedListener!!.onItemSelected(it, null, 0, 0) }
        (view(R.id.edt_search) as EditText).setText("")
        // Each click toggles, so these turn digital and pulse back off; with language 0 and empty
        // text, search mode ends.
        click(R.id.chk_btn_digital)
        click(R.id.chk_pulse)
        click(R.id.btn_ok)
        assertEquals(all, a.names())
        assertFalse(RBPrefs.isTrue("IS_ENABLE_SEARCH_MOD"))
        assertEquals(R.drawable.ic_search_2, a.icon(1))
    }

    @Test
    fun filterOkWithoutChangeDoesNotSearchAgain() {
        val a = launch()
        RBPrefs.putBoolean("FILTER_ANALOG", true)
        a.menu(1)
        // OK with nothing changed leaves the list unfiltered, even though FILTER_ANALOG was
        // written to prefs after launch.
        click(R.id.btn_ok)
        assertEquals(all, a.names())
        a.menu(1)
        click(R.id.chk_btn_digital)
        click(R.id.btn_ok)
        // After a change the search runs, and with both analog and digital set no face matches.
        assertTrue(a.names().isEmpty())
    }

    @Test
    fun downloadedFacesScreen() {
        val a = launch()
        a.tap(1)
        a.shown().view!!.findViewById<View>(R.id.btn_download).performClick()
        a.back()
        assertTrue(a.shown() is HomeFragment)
        a.menu(2)
        assertTrue(a.shown() is FavoriteFragment)
        assertEquals(listOf("Sportuhr"), a.names())
        a.back()
        // Back from the downloaded screen returns home without finishing; back from home then
        // finishes the activity.
        assertTrue(a.shown() is HomeFragment && !a.isFinishing)
        sortDialog(a, 2, AlertDialog.BUTTON_POSITIVE)
        assertEquals(all.sorted(), a.names())
        a.back()
        assertTrue(a.isFinishing)
    }

    @Test
    fun faceDetailShowsGoProCardWhileFree() {
        val a = launch()
        a.tap(0)
        val detail = a.shown() as FaceDetailFragment
        assertTrue(detail.view!!.findViewById<TextView>(R.id.card_face).text.startsWith("Aurora"))
        assertEquals(View.VISIBLE, a.card())
    }

    @Test
    fun goProLaunchesFlowOnlyWhenFree() {
        val a = launch()
        a.menu(3)
        assertEquals(listOf("launchBillingFlow pro_version"), billingLog())
        assertFalse(RBPrefs.isTrue(pro))
        // Once the key is set directly, the pro item stops launching the flow, so the log keeps
        // one entry.
        RBPrefs.putBoolean(pro, true)
        a.menu(3)
        assertEquals(1, billingLog().size)
    }

    @Test
    fun proStatusFromPurchaseAndBack() {
        val a = launch()
        a.tap(0)
        // State 1 is PURCHASED and the purchase is not yet acknowledged, so the app acknowledges
        // its token and turns pro on.
        a.billingHelper.onPurchasesUpdated(BillingResult(0), listOf(Purchase(listOf("pro_version"), 1, "tok", false)))
        assertEquals(listOf("acknowledgePurchase tok"), billingLog())
        assertTrue(RBPrefs.isTrue(pro))
        assertEquals(R.drawable.ic_diamond, a.icon(3))
        assertEquals("Pro version", a.optionsMenu!!.getItem(3).title)
        assertEquals(View.GONE, a.card())
        a.onProStatusUpdate(false)
        assertEquals(R.drawable.ic_coin, a.icon(3))
        assertEquals(View.VISIBLE, a.card())
    }

    @Test
    fun pendingOrOtherPurchasesDoNotMakePro() {
        val a = launch()
        // State 2 is pending and "other" is not pro_version, so neither is acknowledged nor makes
        // pro.
        a.billingHelper.onPurchasesUpdated(BillingResult(0), listOf(Purchase(listOf("pro_version"), 2, "p", false), Purchase(listOf("other"), 1, "o", false)))
        assertTrue(billingLog().isEmpty())
        assertFalse(RBPrefs.isTrue(pro))
    }

    @Test
    fun leavingClearsSearchFilterAndLanguage() {
        // Built outside launch() so close() does not destroy it a second time; destroy() itself is
        // the step under test.
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        RBPrefs.putString("FILTER_SEARCH_VALUE", "x")
        RBPrefs.putInt("SELECTED_LANGUAGE", 2)
        RBPrefs.putBoolean("FILTER_DIGITAL", true)
        c.destroy()
        assertFalse(RBPrefs.contains("FILTER_SEARCH_VALUE") || RBPrefs.contains("SELECTED_LANGUAGE"))
        assertFalse(RBPrefs.isTrue("FILTER_DIGITAL"))
    }
}
