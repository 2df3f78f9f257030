/*
 * Hosts the main screen of the watch-face app through a navigation host and runs a series of
 * launch-time dialogs from onCreate: a pairing guide, donation and rating prompts, and size or
 * app-confirmation prompts. Every choice these dialogs make is persisted through RBPrefs, and each
 * dialog's own stored flag decides whether it appears again. The options menu opens sort and
 * filter dialogs that write their settings to RBPrefs and then call refreshHomeFragment so
 * HomeFragment searches again. A BillingHelper is created in onCreate; the activity receives its
 * results through the Callback methods at the end. onDestroy resets the filter keys so each new
 * session starts unfiltered.
 */
package com.welvorix.amazfitwatchface.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController

import app.watchface.core.billing.BillingHelper
import app.watchface.core.navigation.getCurrentFragment
import app.watchface.core.utils.isAboveMIUI13
import app.watchface.core.utils.logEventWithParam
import app.watchface.core.utils.underline

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.welvorix.amazfitwatchface.ui.detail.FaceDetailFragment
import com.welvorix.amazfitwatchface.ui.home.HomeFragment
import com.welvorix.amazfitwatchface.vergelite.R

import shared.prefs.RBPrefs

/**
 * Implements BillingHelper.Callback so that product details and pro-status changes from
 * billingHelper arrive in onSkuDetailsListReady and onProStatusUpdate.
 */
class MainActivity : AppCompatActivity(), BillingHelper.Callback {
    /**
     * Holds the menu passed to onCreateOptionsMenu so that onProStatusUpdate can change item 3
     * later; it is null until the menu is created, and the ?. calls then do nothing.
     */
    var optionsMenu: Menu? = null
    /**
     * Assigned in onCreate before its BillingClient is built, so launchProPurchase and the
     * callbacks can use it only after onCreate has run.
     */
    lateinit var billingHelper: BillingHelper
    lateinit var navController: NavController private set
    /**
     * FirebaseAnalytics is created on first access through the firebaseAnalytics getter rather
     * than when the activity is constructed.
     */
    private val analyticsLazy: Lazy<FirebaseAnalytics> = lazy {
        FirebaseAnalytics.getInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Looked up only after setContentView, because the nav host fragment exists only once the
        // layout is inflated.
        navController = findNavController(R.id.nav_host_fragment)

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            // Fetched values are cached for at least 3600 seconds, so at most one fetch per hour
            // reaches the server.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The completion listener is empty and bound to this activity; activated values are read
        // elsewhere.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { }
        // Defaults from the XML resource supply a value for any key that the fetch has not
        // activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // build-variant checks
        if ("verge" == "trex") supportActionBar?.setBackgroundDrawable(getDrawable(R.drawable.toolbar_bg))

        if ("null" == "null") {
            // Both literals are equal, so every launch stores installation method 1.
            RBPrefs.putInt("SELECTED_INSTALLATION_METHOD", 1)
        }

        // The pairing guide is offered on Android 11 (API 30) and above, or when isAboveMIUI13
        // reports true, unless the user has asked not to see it again.
        if ("verge" != "huawgt" && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || isAboveMIUI13())) {
            if (!RBPrefs.getBoolean("DO_NOT_SHOW_PAIRING_AGAIN", false)) {
                val dialog = Dialog(this, R.style.AlertDialogCustom)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_guide_pair_with_notify_and_fitness_app)
                // Not cancelable, so only the two buttons can close the guide; the video link
                // leaves it open.
                dialog.setCancelable(false)
                val btnDontShowAgain: Button = dialog.findViewById(R.id.btn_dont_show_again)
                val btnOk: Button = dialog.findViewById(R.id.btn_ok)
                val tvClickToSeeParingVideo: TextView = dialog.findViewById(R.id.tv_click_to_see_paring_video)
                tvClickToSeeParingVideo.underline()
                tvClickToSeeParingVideo.setOnClickListener(View.OnClickListener {
                    var url: String = resources.getString(R.string.pairing_guide_url)
                    // On API 30 and above a separate guide URL replaces the default one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) url = resources.getString(R.string.pairing_guide_url_on_android_r)
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                })
                btnDontShowAgain.setOnClickListener(View.OnClickListener {
                    // Only this button sets the flag; OK closes the dialog for this launch and the
                    // guide returns on the next launch.
                    RBPrefs.putBoolean("DO_NOT_SHOW_PAIRING_AGAIN", true)
                    dialog.dismiss()
                })
                btnOk.setOnClickListener(View.OnClickListener {
                    dialog.dismiss()
                })

                dialog.show()
            }
        }

        // RATING_COUNT is read here before the rating block below increments it, so both prompts
        // see the same value. Starting from the default of 1 and adding one per launch, donation
        // shows at counts 24, 48, 72 and so on; at 48 both dialogs appear.
        if (!RBPrefs.isTrue("DONT_ASK_DONATION_AGAIN") && RBPrefs.getInt("RATING_COUNT", 1) % 24 == 0) {
            firebaseAnalytics.logEvent("donation_show_suggest", null)
            // Opening the donate URL is the only thing this button does; it neither logs an event
            // nor dismisses the dialog.
            val onDonate = {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(getString(R.string.donate_url))
                startActivity(i)
            }
            val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)

            val dialog = Dialog(this, R.style.AlertDialogCustom)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_suggest_donation)
            val btnDoDonate: ImageView = dialog.findViewById(R.id.btn_coffee)
            val btnNoThanks: TextView = dialog.findViewById(R.id.btn_no_thanks)
            val btnDontAskAgain: TextView = dialog.findViewById(R.id.btn_dont_ask)

            btnDoDonate.setOnClickListener {
                onDonate()
            }

            btnDontAskAgain.setOnClickListener{
                analytics.logEvent("donation_dont_ask_again", null)
                dialog.dismiss()
                RBPrefs.putBoolean("DONT_ASK_DONATION_AGAIN", true)
            }

            btnNoThanks.setOnClickListener{
                analytics.logEvent("donation_no_thanks", null)
                dialog.dismiss()
            }

            dialog.show()
        }

        if (!RBPrefs.isTrue("DONT_ASK_RATING_AGAIN")) {
            // The counter defaults to 1 when missing and advances only while the rating prompt is
            // still enabled.
            val rating_count = RBPrefs.getInt("RATING_COUNT", 1)
            // Shows on every 16th count: with a counter starting at 1, that is the launches that
            // read 16, 32, 48 and so on.
            if (rating_count % 16 == 0) {
                firebaseAnalytics.logEventWithParam("show_rating", "count", rating_count.toString())
                val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                val dialog = Dialog(this, R.style.AlertDialogCustom)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_rating)
                val btnOk: Button = dialog.findViewById(R.id.btn_ok)
                val btnNoThanks: TextView = dialog.findViewById(R.id.btn_no_thanks)
                val btnDontAsk: TextView = dialog.findViewById(R.id.btn_dont_ask)
                btnOk.setOnClickListener {
                    analytics.logEvent("rating_ok", null)
                    dialog.dismiss()
                    val i = Intent(Intent.ACTION_VIEW)
                    // The market: scheme opens this package's store listing in an app that handles
                    // that scheme.
                    i.data = Uri.parse("market://details?id=$packageName")
                    startActivity(i)
                }
                btnDontAsk.setOnClickListener{
                    analytics.logEvent("rating_dont_ask_again", null)
                    dialog.dismiss()
                    RBPrefs.putBoolean("DONT_ASK_RATING_AGAIN", true)
                }
                btnNoThanks.setOnClickListener {
                    analytics.logEvent("rating_no_thanks", null)
                    dialog.dismiss()
                }
                dialog.show()
            }
            // Incremented after the check, so a launch that reads 15 stores 16 and the prompt
            // appears on the next launch.
            RBPrefs.putInt("RATING_COUNT", rating_count+1)
        }

        // The BillingClient is built with the helper's activity and uses the helper as its
        // purchases listener, so purchase updates go to billingHelper. startConnection must come
        // after the client is assigned.
        billingHelper = BillingHelper(this, this, true)
        billingHelper.billingClient = BillingClient.newBuilder(billingHelper.activity)
            .enablePendingPurchases()
            .setListener(billingHelper)
            .build()
        billingHelper.startConnection()

        // Runs only when the two literals are equal and no watch size has been stored yet; once OK
        // stores CONPATIBLE_42MM, the dialog is not shown on later launches.
        if ("verge" == "gtr" && !RBPrefs.contains("CONPATIBLE_42MM")) {
            val onSizeChosen = { refreshHomeFragment() }
            val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)

            val dialog = Dialog(this, R.style.AlertDialogCustom)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_chose_gtr_size)
            // Neither outside taps nor the back button close this dialog, so the user must pick a
            // size and press OK.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            val btnOk: Button = dialog.findViewById(R.id.btn_ok)
            val btn47mm: TextView = dialog.findViewById(R.id.radio_47mm)
            val btn42mm: TextView = dialog.findViewById(R.id.radio_42mm)
            // The key is absent whenever this block runs, so this starts as false until a size is
            // tapped.
            var is42mm = RBPrefs.getBoolean("CONPATIBLE_42MM", false)
            // OK stays disabled until one of the two size options is tapped, so a size is always
            // chosen explicitly.
            btnOk.isEnabled = false
            btnOk.isClickable = false

            btn47mm.setOnClickListener(View.OnClickListener {
                // The two options are plain TextViews, so each listener selects itself and clears
                // the other to keep exactly one selected.
                it.isSelected = true
                btn42mm.isSelected = false
                is42mm = false
                btnOk.isEnabled = true
                btnOk.isClickable = true
            })
            btn42mm.setOnClickListener(View.OnClickListener {
                it.isSelected = true
                btn47mm.isSelected = false
                is42mm = true
                btnOk.isEnabled = true
                btnOk.isClickable = true
            })

            btnOk.setOnClickListener {
                analytics.logEventWithParam("choose_watch_size", "size", if (is42mm) "42mm" else "47mm")
                // The stored value both records the size and, through contains(), stops this
                // dialog from reappearing.
                RBPrefs.putBoolean("CONPATIBLE_42MM", is42mm)
                dialog.dismiss()
                // Called after dismiss so HomeFragment can search again with the chosen size.
                onSizeChosen()
            }

            dialog.show()
        }

        // The gate checks only whether the key exists, not its value.
        if ("verge" == "huawgt" && !RBPrefs.contains("CONFIRM_HEATH_ISTANLLED_BY_TAICHI")) {
            val onConfirmed = { showChooseHuaweiSizeDialog() }
            val dialog = Dialog(this, R.style.AlertDialogCustom)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            dialog.setContentView(R.layout.dialog_confirm_heath_mod_installed)

            val tvDownloadOfficalHealApp: TextView = dialog.findViewById(R.id.tv_download_health_app_link)
            val tvDownloadHealAppBackup: TextView = dialog.findViewById(R.id.tv_download_health_app_link_backup)
            val tvApplyMoreWFOnHuawei: TextView = dialog.findViewById(R.id.tv_appy_new_wf)
            tvDownloadOfficalHealApp.underline()
            tvDownloadOfficalHealApp.setOnClickListener {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://play.google.com/store/apps/details?id=com.huawei.health")
                startActivity(i)
            }
            tvDownloadHealAppBackup.underline()
            tvDownloadHealAppBackup.setOnClickListener {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://watchfaces.example/huawei-health-backup")
                startActivity(i)
            }
            tvApplyMoreWFOnHuawei.underline()
            tvApplyMoreWFOnHuawei.setOnClickListener {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://watchfaces.example/huawei-more-watch-faces")
                startActivity(i)
            }

            val btnOk: Button = dialog.findViewById(R.id.btn_ok)
            val checkBox: CheckBox = dialog.findViewById(R.id.chxbox_donot_show_again)
            // Each toggle writes the key at once. Because the gate tests only contains(), checking
            // and then unchecking still stores false, and the dialog is skipped on later launches
            // anyway.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                RBPrefs.putBoolean("CONFIRM_HEATH_ISTANLLED_BY_TAICHI", isChecked)
            }
            btnOk.setOnClickListener {
                dialog.dismiss()
                // Pressing OK is the only path into the Huawei size dialog, and that dialog then
                // checks its own CONPATIBLE_42MM gate.
                onConfirmed()
            }
            dialog.show()
        }
    }

    /**
     * Asks for the watch size in the same way as the size dialog in onCreate, but with 46mm and
     * 42mm RadioButtons. It runs only when the two literals are equal and no size is stored, and
     * it refreshes HomeFragment after the choice is saved.
     */
    private fun showChooseHuaweiSizeDialog() {
        if ("verge" == "huawgt" && !RBPrefs.contains("CONPATIBLE_42MM")) {
            val onSizeChosen = { refreshHomeFragment() }
            val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)

            val dialog = Dialog(this, R.style.AlertDialogCustom)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_chose_huawei_size)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            val btnOk: Button = dialog.findViewById(R.id.btn_ok)
            val btn46mm: RadioButton = dialog.findViewById(R.id.radio_46mm)
            val btn42mm: RadioButton = dialog.findViewById(R.id.radio_42mm)
            var is42mm = RBPrefs.getBoolean("CONPATIBLE_42MM", false)
            btnOk.isEnabled = false
            btnOk.isClickable = false

            // Each listener unchecks the other button by hand, so at most one stays checked and
            // is42mm follows the last tap.
            btn46mm.setOnClickListener {
                btn42mm.isChecked = false
                is42mm = false
                btnOk.isEnabled = true
                btnOk.isClickable = true
            }
            btn42mm.setOnClickListener {
                btn46mm.isChecked = false
                is42mm = true
                btnOk.isEnabled = true
                btnOk.isClickable = true
            }
            btnOk.setOnClickListener {
                // Logs "46mm" for the non-42 case, while the pref stores only the 42mm boolean.
                analytics.logEventWithParam("choose_watch_size", "size", if (is42mm) "42mm" else "46mm")
                RBPrefs.putBoolean("CONPATIBLE_42MM", is42mm)
                dialog.dismiss()
                onSizeChosen()
            }
            dialog.show()
        }
    }

    /**
     * Asks HomeFragment to search again with the current prefs; when any other fragment is on top,
     * nothing happens.
     */
    private fun refreshHomeFragment() {
        val fragment = getCurrentFragment(supportFragmentManager)
        if (fragment is HomeFragment) {
            fragment.searchFaces()
        }
    }

    /**
     * Items are addressed by position in top_menu (0 sort, 1 search, 3 pro), so reordering that
     * menu resource would change which item gets each icon and title.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        optionsMenu = menu
        val inflater = menuInflater
        inflater.inflate(R.menu.top_menu, menu)

        val isTurnOnProMode = RBPrefs.getBoolean("PRO_VERSION_IS_ACTIVATED", false)
        // Diamond icon and pro title when PRO_VERSION_IS_ACTIVATED is true, otherwise the coin
        // icon and "remove ads"; onProStatusUpdate applies the same mapping later.
        optionsMenu?.getItem(3)?.icon = ContextCompat.getDrawable(
            this,
            if (isTurnOnProMode)
                R.drawable.ic_diamond
            else
                R.drawable.ic_coin
        )
        optionsMenu?.getItem(3)?.title = getString(if (isTurnOnProMode) R.string.pro_version
        else R.string.title_remove_ads)
        val isTurnOnSearchMode = RBPrefs.getBoolean("IS_ENABLE_SEARCH_MOD", false)
        // The search icon shows an activated variant while IS_ENABLE_SEARCH_MOD is true.
        optionsMenu?.getItem(1)?.icon = ContextCompat.getDrawable(
            this,
            if (isTurnOnSearchMode)
                R.drawable.ic_search_2_activated
            else
                R.drawable.ic_search_2
        )
        optionsMenu?.getItem(1)?.title = getString(R.string.search)

        //config for sorticon
        optionsMenu?.getItem(0)?.icon = ContextCompat.getDrawable(
            this,
            R.drawable.ic_sort_down
        )
        optionsMenu?.getItem(0)?.title = getString(R.string.title_language)
        // Item 0 is hidden when the two literals are equal.
        optionsMenu?.getItem(0)?.isVisible = !("verge" == "huawgt")
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            // Starts the purchase only when pro is not yet active; see launchProPurchase.
            R.id.remove_ads -> launchProPurchase()
            R.id.item_favorite -> {
                firebaseAnalytics.logEvent("open_downloaded", null)
                navController.navigate(R.id.action_homeFragment_to_favoriteFragment)
            }
            R.id.item_sort -> {
                // Tapping a choice only updates this local index; it is written to prefs on OK,
                // and Cancel discards it.
                var curentSelected = RBPrefs.getInt("SELECTED_SORT_METHOD", 0)
                val array = resources.getStringArray(R.array.sort_order)
                val arrayValuesId = resources.getStringArray(R.array.sort_order_val)
                val alert = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
                alert.setTitle(getString(R.string.title_sort_order))
                alert.setSingleChoiceItems(array, curentSelected
                ) { _, which ->
                    curentSelected = which
                }

                alert.setPositiveButton(getString(R.string.ok)
                ) { _, _ ->
                    RBPrefs.putInt("SELECTED_SORT_METHOD", curentSelected)
                    // sort_order and sort_order_val are parallel arrays: choosing index 2 stores 2
                    // and the value at index 2 of sort_order_val, so both arrays must have the
                    // same length and order.
                    RBPrefs.putString("SELECTED_SORT_METHOD_VALUE", arrayValuesId[curentSelected])
                    refreshHomeFragment()
                }
                alert.setNegativeButton(getString(R.string.cancel)
                ) { _, _ -> }
                val mAlert = alert.create()
                mAlert.show()
            }
            R.id.item_filter -> {
                // When the literals are equal, this branch shows a smaller filter with only text
                // search and a digital/analog choice; otherwise the else branch below shows the
                // full filter.
                if ("verge" == "huawgt") {
                    //create alert dialog with an EditText
                    val alert = layoutInflater.inflate(R.layout.dialog_huawfaces_search, null)
                    val editText: TextInputEditText = alert.findViewById(R.id.edt_search_huawei)
                    val btnDigital: CheckBox = alert.findViewById(R.id.chk_btn_digital_hw)
                    val btnAnalog: CheckBox = alert.findViewById(R.id.chk_btn_analog_hw)
                    val btnCancel: Button = alert.findViewById(R.id.btn_cancel)
                    val btnOk: Button = alert.findViewById(R.id.btn_ok)

                    //add data
                    var digital = RBPrefs.getBoolean("FILTER_DIGITAL", false)
                    var analog = RBPrefs.getBoolean("FILTER_ANALOG", false)

                    //search value
                    val filterValue = RBPrefs.getString("FILTER_SEARCH_VALUE", null)

                    //set data
                    btnDigital.isChecked = digital
                    btnAnalog.isChecked = analog
                    // A null stored value leaves the field empty.
                    editText.setText(filterValue)
                    // Checking one box unchecks the other; that change fires the other listener,
                    // which sets its own variable to false, so digital and analog are never both
                    // true. Unchecking a box leaves the other box as it is.
                    btnDigital.setOnCheckedChangeListener { _, isChecked ->
                        digital = isChecked
                        if (isChecked) btnAnalog.isChecked = false
                    }
                    btnAnalog.setOnCheckedChangeListener { _, isChecked ->
                        analog = isChecked
                        if (isChecked) btnDigital.isChecked = false
                    }

                    val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
                    builder.setView(alert)
                    val dialog = builder.create()
                    btnOk.setOnClickListener {
                        // fromHtml(...).toString() turns the text into plain text, stripping tags
                        // and decoding entities, so "a &amp; b" is stored as "a & b".
                        RBPrefs.putString("FILTER_SEARCH_VALUE", HtmlCompat.fromHtml(editText.text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
                        RBPrefs.putBoolean("FILTER_DIGITAL", digital)
                        RBPrefs.putBoolean("FILTER_ANALOG", analog)

                        // This branch saves all three values and refreshes on every OK, even when
                        // nothing changed.
                        refreshHomeFragment()
                        dialog.dismiss()
                    }
                    btnCancel.setOnClickListener { dialog.dismiss() }
                    dialog.show()
                }
                else {
                    val alert = layoutInflater.inflate(R.layout.dialog_filter, null)
                    val availableFiles = ArrayList(
                            TextUtils.split(RBPrefs.getString("LIST_FILTER_COMPATIBLE", ""), "\u201a\u2017\u201a")
                                .toList()
                    )

                    //add data
                    val editText: TextInputEditText = alert.findViewById(R.id.edt_search)
                    val spinnerLang: Spinner = alert.findViewById(R.id.spinner_language)
                    val btnDigital: TextView = alert.findViewById(R.id.chk_btn_digital)
                    val btnAnalog: TextView = alert.findViewById(R.id.chk_btn_analog)
                    val btnDate: TextView = alert.findViewById(R.id.chk_date)
                    val btnSec: TextView = alert.findViewById(R.id.chk_seconds)
                    val btnStepCount: TextView = alert.findViewById(R.id.chk_step_count)
                    val btnPulse: TextView = alert.findViewById(R.id.chk_pulse)
                    val btnDistance: TextView = alert.findViewById(R.id.chk_distance)
                    val btnCalories: TextView = alert.findViewById(R.id.chk_calories)
                    val btnCancel: Button = alert.findViewById(R.id.btn_cancel)
                    val btnOk: Button = alert.findViewById(R.id.btn_ok)

                    // lang spiner
                    val arrayLang = resources.getStringArray(R.array.lang)
                    val arrayLangOnlyCode = resources.getStringArray(R.array.lang_value)
                    val selectedLangPosition = RBPrefs.getInt("SELECTED_LANGUAGE", 0)

                    // Positions in arrayLang line up with lang_value, so the spinner position
                    // picks both the label and the code stored below.
                    val dataAdapter =
                        ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayLang)
                    // Drop down layout style - list view with radio button
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    // attaching data adapter to spinner
                    spinnerLang.adapter = dataAdapter
                    // Restores the saved position before the listener is attached.
                    spinnerLang.setSelection(selectedLangPosition)
                    // The language is written as soon as it is selected, whether the dialog later
                    // ends with OK or Cancel, and it is not part of the change check in the OK
                    // handler.
                    spinnerLang.onItemSelectedListener = object : OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            RBPrefs.putInt("SELECTED_LANGUAGE", position)
                            RBPrefs.putString(
                                "SELECTED_LANGUAGE_VALUE",
                                arrayLangOnlyCode[position]
                            )
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }

                    //search value
                    val filterValue = RBPrefs.getString("FILTER_SEARCH_VALUE", null)

                    // Local copies of the eight toggle flags; the taps below change only these,
                    // and prefs change only on OK.
                    var isDigital = RBPrefs.getBoolean("FILTER_DIGITAL", false)
                    var isAnalog = RBPrefs.getBoolean("FILTER_ANALOG", false)
                    var isDate = RBPrefs.getBoolean("FILTER_DATE", false)
                    var isSeconds = RBPrefs.getBoolean("FILTER_SECONDS", false)
                    var isSteps = RBPrefs.getBoolean("FILTER_STEPS", false)
                    var isPulse = RBPrefs.getBoolean("FILTER_PULSE", false)
                    var isDistance = RBPrefs.getBoolean("FILTER_DISTANCE", false)
                    var isCalories = RBPrefs.getBoolean("FILTER_CALORIES", false)

                    //set data
                    btnDigital.isSelected = isDigital
                    // isSelected reflects each flag so the styled TextViews display their on or
                    // off state.
                    btnAnalog.isSelected = isAnalog
                    btnDate.isSelected = isDate
                    btnSec.isSelected = isSeconds
                    btnStepCount.isSelected = isSteps
                    btnPulse.isSelected = isPulse
                    btnDistance.isSelected = isDistance
                    btnCalories.isSelected = isCalories

                    editText.setText(filterValue)
                    //define action
                    btnDigital.setOnClickListener { isDigital = !isDigital; btnDigital.isSelected = isDigital }
                    btnAnalog.setOnClickListener { isAnalog = !isAnalog; btnAnalog.isSelected = isAnalog }
                    btnDate.setOnClickListener { isDate = !isDate; btnDate.isSelected = isDate }
                    btnSec.setOnClickListener { isSeconds = !isSeconds; btnSec.isSelected = isSeconds }
                    btnStepCount.setOnClickListener { isSteps = !isSteps; btnStepCount.isSelected = isSteps }
                    btnPulse.setOnClickListener { isPulse = !isPulse; btnPulse.isSelected = isPulse }
                    btnDistance.setOnClickListener { isDistance = !isDistance; btnDistance.isSelected = isDistance }
                    btnCalories.setOnClickListener { isCalories = !isCalories; btnCalories.isSelected = isCalories }
                    val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
                    builder.setView(alert)
                    val dialog = builder.create()
                    // Each flag is compared with its stored value and written only when different;
                    // any difference sets shouldForceSearchHome. Example: FILTER_DIGITAL stored
                    // false, one tap on Digital, then OK writes true and refreshes HomeFragment.
                    btnOk.setOnClickListener {
                        //check if filter conditions have changed -> if filter condi has changed ->  force search
                        var shouldForceSearchHome = false
                        if (RBPrefs.getBoolean("FILTER_DIGITAL", false) != isDigital) {
                            RBPrefs.putBoolean("FILTER_DIGITAL", isDigital)
                            shouldForceSearchHome = true
                        }
                        if (RBPrefs.getBoolean("FILTER_ANALOG", false) != isAnalog) {
                            RBPrefs.putBoolean("FILTER_ANALOG", isAnalog)
                            shouldForceSearchHome = true
                        }
                        if (RBPrefs.getBoolean("FILTER_DATE", false) != isDate) {
                            RBPrefs.putBoolean("FILTER_DATE", isDate)
                            shouldForceSearchHome = true
                        }
                        if (RBPrefs.getBoolean("FILTER_SECONDS", false) != isSeconds) {
                            RBPrefs.putBoolean("FILTER_SECONDS", isSeconds)
                            shouldForceSearchHome = true
                        }
                        if (RBPrefs.getBoolean("FILTER_STEPS", false) != isSteps) {
                            RBPrefs.putBoolean("FILTER_STEPS", isSteps)
                            shouldForceSearchHome = true
                        }
                        if (RBPrefs.getBoolean("FILTER_PULSE", false) != isPulse) {
                            RBPrefs.putBoolean("FILTER_PULSE", isPulse)
                            shouldForceSearchHome = true
                        }
                        if ((RBPrefs.getBoolean("FILTER_DISTANCE", false) != isDistance)) {
                            RBPrefs.putBoolean("FILTER_DISTANCE", isDistance)
                            shouldForceSearchHome = true
                        }
                        if (RBPrefs.getBoolean("FILTER_CALORIES", false) != isCalories) {
                            RBPrefs.putBoolean("FILTER_CALORIES", isCalories)
                            shouldForceSearchHome = true
                        }

                        // Stored and typed text are compared after the same HTML-to-plain
                        // normalization used when saving. A missing key reads as "" here, so an
                        // empty field over a missing value counts as unchanged.
                        if (RBPrefs.getString("FILTER_SEARCH_VALUE", "") != HtmlCompat.fromHtml(
                                editText.text.toString(),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            ).toString()
                        ) {
                            RBPrefs.putString(
                                "FILTER_SEARCH_VALUE",
                                HtmlCompat.fromHtml(
                                    editText.text.toString(),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                ).toString()
                            )
                            shouldForceSearchHome = true
                        }

                        // HomeFragment searches again only when at least one filter value changed;
                        // otherwise the dialog just closes.
                        if (shouldForceSearchHome) refreshHomeFragment()
                        dialog.dismiss()
                    }
                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
        }
        // Every branch falls through to the superclass result, so no item is reported as consumed
        // here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing once PRO_VERSION_IS_ACTIVATED is true; otherwise it asks the helper for product
     * details, which reach onSkuDetailsListReady through the callback.
     */
    private fun launchProPurchase() {
        if (!RBPrefs.getBoolean("PRO_VERSION_IS_ACTIVATED", false)) {
            firebaseAnalytics.logEvent("go_pro_by_menu", null)
            billingHelper.queryProductDetail()
        }
    }

    /**
     * Resets the search and filter state so a new activity starts unfiltered: some keys are
     * removed and the eight toggles are set to false. The sort choice is not touched and persists.
     * onDestroy also runs when the activity is recreated, for example on rotation, so these resets
     * happen then too.
     */
    override fun onDestroy() {
        super.onDestroy()
        //clear all search value from SharedPreferentce
        RBPrefs.remove("LIST_FILTER_COMPATIBLE")
        RBPrefs.remove("SELECTED_LANGUAGE")
        RBPrefs.remove("SELECTED_LANGUAGE_VALUE")
        RBPrefs.remove("FILTER_SEARCH_VALUE")
        RBPrefs.remove("FILTER_CLOCK_TYPE")
        RBPrefs.remove("IS_ENABLE_SEARCH_MOD")
        RBPrefs.putBoolean("FILTER_DIGITAL", false)
        RBPrefs.putBoolean("FILTER_ANALOG", false)
        RBPrefs.putBoolean("FILTER_DATE", false)
        RBPrefs.putBoolean("FILTER_SECONDS", false)
        RBPrefs.putBoolean("FILTER_STEPS", false)
        RBPrefs.putBoolean("FILTER_PULSE", false)
        RBPrefs.putBoolean("FILTER_DISTANCE", false)
        RBPrefs.putBoolean("FILTER_CALORIES", false)
    }

    /**
     * Every read goes through analyticsLazy, so the instance is created once and reused.
     */
    val firebaseAnalytics: FirebaseAnalytics
        get() = analyticsLazy.value

    /**
     * An empty list does nothing; otherwise the billing flow is launched for the first entry only,
     * on the helper's activity.
     */
    override fun onSkuDetailsListReady(skuDetailsList: List<SkuDetails>) {
        if (skuDetailsList.isNotEmpty()) {
            val skuDetails = skuDetailsList[0]
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
            billingHelper.billingClient.launchBillingFlow(billingHelper.activity, flowParams)
        }
    }

    /**
     * Mirrors the pro status into menu item 3 and into PRO_VERSION_IS_ACTIVATED, so
     * onCreateOptionsMenu shows the same state later. Before the menu exists, the item updates do
     * nothing but the pref is still written.
     */
    override fun onProStatusUpdate(isValid: Boolean) {
        optionsMenu?.getItem(3)?.icon = ContextCompat.getDrawable(
                this,
                if (isValid)
                    R.drawable.ic_diamond
                else R.drawable.ic_coin
        )
        optionsMenu?.getItem(3)?.title = getString(if (isValid) R.string.pro_version
        else R.string.title_remove_ads)
        // If the first child of the nav host is a FaceDetailFragment, it is told to recheck pro
        // mode; any other fragment is left as it is.
        RBPrefs.putBoolean("PRO_VERSION_IS_ACTIVATED", isValid)
        //refesh recyclerview
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.let { fragment ->
            if (!fragment.childFragmentManager.fragments.isNullOrEmpty()) {
                (fragment.childFragmentManager.fragments[0] as? FaceDetailFragment)?.let { detailFragment ->
                    detailFragment.checkProModeAndMoveFirstCardToFirstPosition()
                    // The user type is logged as "PRO" or "FREE" on every status update.
                    detailFragment.showOrHideFirstCard()
                }
            }
        }
        //config firebase
        firebaseAnalytics.logEventWithParam("user_type", "user_type", if (isValid) "PRO" else "FREE")
    }
}
