/*
 * Runs the single screen of a battery meter: it listens for battery-changed broadcasts, copies
 * their extras into fields and pushes them into the LiveData holders of a MeterViewModel. When the
 * status is charging, discharging or not charging, each broadcast starts a three-second countdown
 * whose finish reads the current, either from BatteryManager or from a stored power_supply file
 * path, as a stored preference chooses. onCreate must run first: it registers the receiver,
 * creates the LiveData holders, builds the sliding menu, loads an interstitial ad and shows the
 * terms dialog unless acceptance is already stored. onDestroy unregisters the receiver, and a back
 * press closes the menu or needs a second press within two seconds to exit.
 */
package com.fenratro.chargemeter

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.applovin.mediation.ads.MaxInterstitialAd

import app.main.AdRetryListener
import app.main.CurrentReader
import app.main.MeasuringRunnable
import app.main.PolicyListener
import app.menu.IconOptionItem
import app.menu.OptionItem
import app.menu.OptionsAdapter
import app.menu.SpacerOptionItem
import app.files.FileFinder
import app.viewmodel.MeterViewModel

import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout

import privacypolicies.PoliciesDialog
import privacypolicies.PolicyButtonListener
import privacypolicies.PolicyLinesAdapter
import styledtoast.StyledToast

import java.io.File
import java.util.Objects

import kotlin.math.abs

class MainActivity : AppCompatActivity(), OptionsAdapter.OptionListener {

    lateinit var viewModel: MeterViewModel
    lateinit var batteryManager: BatteryManager
    /**
     * Set by the receiver from the battery status ("+ ", "- " or "|| ") and put in front of the mA
     * text; it stays null until one of the four handled statuses arrives, and any other status
     * keeps the previous value.
     */
    @JvmField var statePrefix: String? = null
    var present = false
    /**
     * Raw BATTERY_PROPERTY_CHARGE_COUNTER value, read again on each broadcast and divided by 1000
     * for the capacity text.
     */
    var chargeCounter = 0
    var technology: String? = null
    var plugged = 0
    var scale = 0
    var health = 0
    var status = 0
    var level = 0
    /**
     * Last voltage extra; onFinish treats it as millivolts and divides it by 1000 before computing
     * watts.
     */
    @JvmField var voltage = 0
    var temperature = 0
    /**
     * This and maxChargingCurrent are each divided by 1,000,000 in onFinish and multiplied for
     * maxWatt; for example, 5,000,000 and 2,000,000 give 5 × 2 = 10.
     */
    @JvmField var maxChargingVoltage = 0
    @JvmField var maxChargingCurrent = 0
    var fastCharge = false
    /**
     * Level as a share of scale times 100; with level 57 and scale 100 it is 5700 / 100 = 57.0,
     * and the view model gets its integer part.
     */
    var percent = 0f

    lateinit var interstitialAd: MaxInterstitialAd
    lateinit var slidingRootNav : SlidingRootNav
    lateinit var screenIcons : Array<Drawable?>
    lateinit var screenTitles : Array<String>
    @JvmField var adLoadFailures = 0
    /**
     * Any callbacks or messages pending on this handler are cleared at the start of each
     * readCurrent.
     */
    var handler : Handler? = Handler()

    /**
     * Pairs the icon and title at the same index, with the accent color for the selected state and
     * the secondary and primary colors otherwise; an index past either array throws.
     */
    fun createMenuItem(position: Int) : OptionItem<*> {
        return IconOptionItem(screenIcons[position], screenTitles[position]).apply {
            selectedTint = ContextCompat.getColor(this@MainActivity, R.color.colorAccent)
            selectedTextColor = ContextCompat.getColor(this@MainActivity, R.color.colorAccent)
            unselectedTint = ContextCompat.getColor(this@MainActivity, R.color.textColorSecondary)
            unselectedTextColor = ContextCompat.getColor(this@MainActivity, R.color.textColorPrimary)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        batteryManager = getSystemService(Context.BATTERY_SERVICE) as BatteryManager

        val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // onReceive runs on the main thread, so it cannot run before this onCreate returns, by
        // which time viewModel and its holders below are set.
        registerReceiver(batteryReceiver, batteryFilter)

        viewModel = ViewModelProvider(this).get(MeterViewModel::class.java)

        // Each holder is replaced by a new empty MutableLiveData on every onCreate; the receiver
        // and the measurement code call setValue on them, so they must exist before the first
        // broadcast is handled.
        viewModel.apply {
            power = MutableLiveData()
            maxPower = MutableLiveData()
            currentText = MutableLiveData()
            technology = MutableLiveData()
            batteryPresent = MutableLiveData()
            fastCharging = MutableLiveData()
            capacityText = MutableLiveData()
            level = MutableLiveData()
            plugType = MutableLiveData()
            health = MutableLiveData()
            status = MutableLiveData()
            voltage = MutableLiveData()
            maxChargingVoltage = MutableLiveData()
            maxChargingCurrent = MutableLiveData()
            temperature = MutableLiveData()
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // withSavedState restores the drawer's open or closed state after recreation, and content
        // ignores clicks while the menu is open.
        slidingRootNav = SlidingRootNavBuilder(this)
            .withToolbarMenuToggle(toolbar)
            .withMenuOpened(false)
            .withContentClickableWhenMenuOpened(false)
            .withSavedState(savedInstanceState)
            .withMenuLayout(R.layout.menu_left_drawer)
            .inject()

        screenIcons = loadScreenIcons()
        screenTitles = resources.getStringArray(R.array.ld_activityScreenTitles)

        // Positions double as indexes into screenIcons and screenTitles; position 4 is a 48
        // spacer, so the last entry uses index 5 and index 4 of both arrays is never read.
        val adapter = OptionsAdapter(listOf(
            createMenuItem(0).also { it.selected = true },
            createMenuItem(1),
            createMenuItem(2),
            createMenuItem(3),
            SpacerOptionItem(48),
            createMenuItem(5)
        )).apply {
            listener = this@MainActivity
        }

        // Loading starts at once, and the AdRetryListener receives the activity.
        interstitialAd = MaxInterstitialAd("YOUR_AD_UNIT_ID", this)
        interstitialAd.setListener(AdRetryListener(this))
        interstitialAd.loadAd()

        findViewById<RecyclerView>(R.id.list).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }

        // Selects the first entry so that it matches the item created with selected set to true.
        adapter.selectItem(0)

        val termsOfUseUrl = getString(R.string.term_of_use_url)
        val privacyPolicyUrl = getString(R.string.privacy_policy_url)

        val policiesDialog = PoliciesDialog(this, termsOfUseUrl, privacyPolicyUrl)
        policiesDialog.listener = PolicyListener(this)
        policiesDialog.addLine(getString(R.string.privacy_policy_line_first))
        policiesDialog.addLine(getString(R.string.privacy_policy_line_second))
        policiesDialog.addLine(getString(R.string.privacy_policy_line_third))
        policiesDialog.addLine(getString(R.string.privacy_policy_line_fourth))
        policiesDialog.linkColor = resources.getColor(R.color.colorAccent)
        policiesDialog.backgroundColor = resources.getColor(R.color.charge_meter_background_dark)
        policiesDialog.lineColor = resources.getColor(R.color.white)
        policiesDialog.subtitleColor = resources.getColor(R.color.white)
        policiesDialog.acceptText = getString(R.string.accept)
        policiesDialog.cancelText = getString(R.string.cancel)
        policiesDialog.cancelTextColor = resources.getColor(R.color.white)
        policiesDialog.titleColor = resources.getColor(R.color.white)
        policiesDialog.acceptButtonColor = resources.getColor(R.color.colorAccent)
        policiesDialog.title = getString(R.string.terms_of_service)
        policiesDialog.subtitle = getString(R.string.terms_of_service_subtitle)

        // Policies already accepted: notify the listener, otherwise ask for acceptance
        if (policiesDialog.prefs.getBoolean("netKhirrPoliciesAccepted", false)) {
            val policyListener = policiesDialog.listener
            if (policyListener != null) {
                policyListener.onAccepted(false)
            }
        } else {
            // Builds the dialog view by hand from the layout, copying each text and color set on
            // policiesDialog above.
            val builder = AlertDialog.Builder(this)
            val layout = layoutInflater.inflate(R.layout.net_khirr_dialog_privacy_policies, null)
            layout.findViewById<RelativeLayout>(R.id.container).setBackgroundColor(policiesDialog.backgroundColor)
            val titleView = layout.findViewById<TextView>(R.id.termsOfServiceTitle)
            titleView.text = policiesDialog.title
            layout.findViewById<TextView>(R.id.termsOfServiceTitle).setTextColor(policiesDialog.titleColor)
            val subtitleView = layout.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView)
            val subtitleTemplate: String = policiesDialog.subtitle
            // The named placeholders are replaced before the generic brace swap at the end; in the
            // other order {privacy} would become <privacy> and no link would be made. Any other
            // pair, such as {b}x{/b}, becomes <b>x</b>.
            val acceptWord = getString(R.string.net_khirr_accept)
            // Turn the subtitle placeholders into HTML links
            val body = subtitleTemplate
                .replace("{accept}", acceptWord)
                .replace("{privacy}", "<a href=\"" + privacyPolicyUrl + "\">")
                .replace("{/privacy}", "</a>")
                .replace("{terms}", "<a href=\"" + termsOfUseUrl + "\">")
                .replace("{/terms}", "</a>")
                .replace("{", "<")
                .replace("}", ">")
            // From API 24 the mode flag is passed; older versions use the one-argument call.
            val spanned: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(body)
            }
            subtitleView.text = spanned
            // LinkMovementMethod lets taps on the generated anchors open their links.
            layout.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView).movementMethod = LinkMovementMethod.getInstance()
            layout.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView).setLinkTextColor(policiesDialog.linkColor)
            layout.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView).setTextColor(policiesDialog.subtitleColor)
            layout.findViewById<TextView>(R.id.acceptTextView).setTextColor(policiesDialog.acceptTextColor)
            val acceptButton: View? = layout.findViewById<RelativeLayout>(R.id.acceptButton)
            val acceptButtonColor = policiesDialog.acceptButtonColor
            // The background type decides how the color is applied: a ripple gets a multiply
            // filter, a plain color is replaced and a gradient gets a new fill; any other type, or
            // a missing view or background, is left as it is.
            if (acceptButton != null && acceptButton.background != null) {
                if (acceptButton.background is RippleDrawable) {
                    (acceptButton.background as RippleDrawable).setColorFilter(acceptButtonColor, PorterDuff.Mode.MULTIPLY)
                } else if (acceptButton.background is ColorDrawable) {
                    (acceptButton.background as ColorDrawable).color = acceptButtonColor
                } else if (acceptButton.background is GradientDrawable) {
                    (acceptButton.background as GradientDrawable).setColor(acceptButtonColor)
                }
            }
            layout.findViewById<TextView>(R.id.acceptTextView).text = policiesDialog.acceptText
            layout.findViewById<TextView>(R.id.cancelTextView).text = policiesDialog.cancelText
            layout.findViewById<TextView>(R.id.cancelTextView).setTextColor(policiesDialog.cancelTextColor)
            // The accept button's listener gets 0 and the cancel button's gets 1, both tied to the
            // same policiesDialog.
            layout.findViewById<RelativeLayout>(R.id.acceptButton).setOnClickListener(PolicyButtonListener(0, policiesDialog))
            layout.findViewById<RelativeLayout>(R.id.cancelButton).setOnClickListener(PolicyButtonListener(1, policiesDialog))
            layout.findViewById<RecyclerView>(R.id.policiesRecyclerView).layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // A new PolicyLinesAdapter is set on the dialog and the list; its lines are cleared
            // and then filled from the four lines added through addLine above.
            policiesDialog.adapter = PolicyLinesAdapter(policiesDialog.lineColor)
            layout.findViewById<RecyclerView>(R.id.policiesRecyclerView).adapter = policiesDialog.adapter
            val policiesAdapter = policiesDialog.adapter
            if (policiesAdapter != null) {
                policiesAdapter.lines.clear()
                policiesAdapter.lines.addAll(policiesDialog.lines)
            }
            builder.setView(layout)
            // Not cancelable, so a back press or an outside tap cannot dismiss it; the shown
            // dialog is kept on policiesDialog.
            builder.setCancelable(false)
            policiesDialog.dialog = builder.show()
        }

        // Shown on every onCreate, whichever branch the policy check took.
        StyledToast.info(this, getString(R.string.starting), Toast.LENGTH_SHORT, true).show()
    }

    /**
     * Resolves each entry of the icon array; an entry without a resource id gives 0 and leaves
     * null at that index, so the result keeps the array's length.
     */
    fun loadScreenIcons() : Array<Drawable?>{
        val typedArray = resources.obtainTypedArray(R.array.ld_activityScreenIcons)
        val icons = arrayOfNulls<Drawable>(typedArray.length())
        for (i in 0 until typedArray.length()) {
            val id = typedArray.getResourceId(i, 0)
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id)
            }
        }
        // The TypedArray has to be recycled once its ids are read.
        typedArray.recycle()
        return icons
    }

    val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Missing extras fall back to -1 for plugged, scale and level, 0 for the other
            // integers, false for the booleans and null for technology.
            present = intent.getBooleanExtra("present", false)
            technology = intent.getStringExtra("technology")
            plugged = intent.getIntExtra("plugged", -1)
            scale = intent.getIntExtra("scale", -1)
            health = intent.getIntExtra("health", 0)
            status = intent.getIntExtra("status", 0)
            level = intent.getIntExtra("level", -1)
            voltage = intent.getIntExtra("voltage", 0)
            temperature = intent.getIntExtra("temperature", 0)
            maxChargingVoltage = intent.getIntExtra("max_charging_voltage", 0)
            maxChargingCurrent = intent.getIntExtra("max_charging_current", 0)
            fastCharge = intent.getBooleanExtra("fastcharge_status", false)

            // These two values are pushed before the presence check, so they update even when no
            // battery is reported.
            viewModel.apply {
                batteryPresent.setValue(present)
                fastCharging.setValue(fastCharge)
            }

            chargeCounter = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)

            val extras = intent.extras
            // requireNonNull throws NullPointerException if the intent has no extras, so nothing
            // after this line runs then.
            Log.i("BatteryLevel", Objects.requireNonNull(extras).toString())
            if (present) {
                percent = (level * 100).toFloat() / scale
                // The charge counter is in microampere-hours, so 3,000,000 is shown as "3000 mAh".
                // A zero reading is skipped and leaves the previous capacity in place.
                if(chargeCounter != 0) viewModel.capacityText.setValue("${chargeCounter / 1000} mAh")
                viewModel.technology.setValue(technology)
                // Statuses outside these four leave statePrefix and currentText unchanged and
                // start no measurement; FULL writes its text without reading the current.
                when (status) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> {
                        statePrefix = "+ "
                        readCurrent()
                    }
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                        statePrefix = "- "
                        readCurrent()
                    }
                    BatteryManager.BATTERY_STATUS_FULL -> {
                        statePrefix = "|| "
                        viewModel.currentText.setValue(getString(R.string.full))
                    }
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> {
                        statePrefix = "|| "
                        readCurrent()
                    }
                }
                viewModel.voltage.setValue(voltage)
                viewModel.level.setValue(percent.toInt())
                viewModel.plugType.setValue(plugged)
                viewModel.health.setValue(health)
                viewModel.status.setValue(status)
                viewModel.maxChargingVoltage.setValue(maxChargingVoltage)
                viewModel.maxChargingCurrent.setValue(maxChargingCurrent)
                viewModel.temperature.setValue(temperature)
            } else {
                // With no battery present only this toast appears, and the fields are not pushed
                // to the view model.
                StyledToast.error(this@MainActivity, getString(R.string.battery_not_present), Toast.LENGTH_LONG, true).show()
            }
        }
    }

    /**
     * Every call starts a new countdown of 3000 ms that ticks each 1000 ms; the receiver calls
     * this on each broadcast with a charging, discharging or not-charging status.
     */
    fun readCurrent() {
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        object : MeasureTask(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick posts a MeasuringRunnable built around this task to the UI thread.
                runOnUiThread(MeasuringRunnable(this))
            }

            override fun onFinish() {
                val sharedPreferences = getSharedPreferences(getString(R.string.pref_measurement), MODE_PRIVATE)
                // The stored preference picks the method, and the BatteryManager method is used
                // when none is stored.
                val measuringNewMethod = sharedPreferences.getBoolean(getString(R.string.pref_measurement_new_method), true)
                if (measuringNewMethod) {
                    // Measuring By New Method
                    val current: Int = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
                    val maxCurrent = maxChargingCurrent / 1000000f
                    // maxWatt comes from the charging extras; onFinish passes it to setReadings
                    // together with each measured value.
                    val maxWatt = maxCurrent * (maxChargingVoltage / 1000000f)
                    // The voltage arrives in millivolts; a float division keeps the fraction, so
                    // 4350 becomes 4.35.
                    val currentVoltage: Float = voltage / 1000f
                    // A zero reading shows a toast with the failed_please_switch text and writes
                    // neither text nor readings.
                    if (current == 0) {
                        StyledToast.success(this@MainActivity, getString(R.string.failed_please_switch), Toast.LENGTH_SHORT, true).show()
                    } else {
                        if (current <= 0) {
                            // A negative reading is turned into its magnitude, so the text and the
                            // watts are positive in both branches.
                            val finalCurrent: Int = abs(current)
                            val currentValue = "$statePrefix${finalCurrent / 1000} mA"
                            viewModel.currentText.setValue(currentValue)
                            // The current is truncated to whole mA before it is multiplied. For
                            // example, -1,523,000 µA and 4350 mV give 1523 × 4.35 = 6625.05.
                            val watts: Float = (finalCurrent / 1000) * currentVoltage
                            viewModel.setReadings(watts, maxWatt)
                        } else {
                            val currentValue = "$statePrefix${current / 1000} mA"
                            viewModel.currentText.setValue(currentValue)
                            // Same truncation as the negative branch: 800,500 with 4000 mV gives
                            // 800 × 4.0 = 3200.
                            val watts: Float = (current / 1000) * currentVoltage
                            viewModel.setReadings(watts, maxWatt)
                        }
                    }
                } else {
                    // Measuring By Old Method
                    val pref = getSharedPreferences(getString(R.string.pref_sysfile), MODE_PRIVATE)
                    // An empty stored path means no file has been chosen yet, which starts the
                    // search below.
                    var curDir: String? = pref.getString(getString(R.string.pref_sysfile_directory), "")
                    val convertToMillis = pref.getBoolean(getString(R.string.pref_sysfile_convert_to_millis), true)
                    if (curDir.equals("")) {
                        val edit = getSharedPreferences(getString(R.string.pref_sysfile), MODE_PRIVATE).edit()

                        // Four searches run in order, and each file found overwrites the stored
                        // path and flag, so the last match decides; exceptions are dropped, so a
                        // missing directory only leaves the path as it was. Nothing is read on
                        // this pass, and a later finish uses the stored path.
                        try {
                            val fileCurrent = File("/sys/class/power_supply/")
                            var tempCurDir: File =
                                FileFinder.findFile(fileCurrent, "/sys/class/power_supply/", "current_now")
                            if (tempCurDir.exists()) {
                                curDir = tempCurDir.toString()
                                edit.putString(getString(R.string.pref_sysfile_directory), curDir)
                                edit.putBoolean(getString(R.string.pref_sysfile_convert_to_millis), true)
                                edit.apply()
                            }
                        } catch (e: Exception) {
                        }
                        try {
                            val fileCurrent = File("/sys/class/power_supply/")
                            var tempCurDir: File =
                                FileFinder.findFile(fileCurrent, "/sys/class/power_supply/", "batt_current")
                            if (tempCurDir.exists()) {
                                curDir = tempCurDir.toString()
                                edit.putString(getString(R.string.pref_sysfile_directory), curDir)
                                // Only a current_now match stores true for convert_to_millis; the
                                // other three file names store false.
                                edit.putBoolean(getString(R.string.pref_sysfile_convert_to_millis), false)
                                edit.apply()
                            }
                        } catch (e: Exception) {
                        }
                        try {
                            val fileCurrent = File("/sys/class/power_supply/")
                            var tempCurDir: File =
                                FileFinder.findFile(fileCurrent, "/sys/class/power_supply/", "batt_chg_current")
                            if (tempCurDir.exists()) {
                                curDir = tempCurDir.toString()
                                edit.putString(getString(R.string.pref_sysfile_directory), curDir)
                                edit.putBoolean(getString(R.string.pref_sysfile_convert_to_millis), false)
                                edit.apply()
                            }
                        } catch (e: Exception) {
                        }
                        try {
                            val fileCurrent = File("/sys/class/power_supply/")
                            var tempCurDir: File =
                                FileFinder.findFile(fileCurrent, "/sys/class/power_supply/", "charger_current")
                            if (tempCurDir.exists()) {
                                curDir = tempCurDir.toString()
                                edit.putString(getString(R.string.pref_sysfile_directory), curDir)
                                edit.putBoolean(getString(R.string.pref_sysfile_convert_to_millis), false)
                                edit.apply()
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        // With a stored path, the path and its convert flag go to a CurrentReader
                        // run on the UI thread.
                        runOnUiThread(CurrentReader(this@MainActivity, curDir, convertToMillis))
                    }
                }
            }
        }.start()
    }

    /**
     * Base for the countdown in readCurrent; the activity field gives anything holding a task a
     * reference back to this activity.
     */
    abstract inner class MeasureTask(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        @JvmField val activity = this@MainActivity
    }

    override fun onDestroy() {
        // Undoes the registerReceiver from onCreate before the activity is torn down.
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    /**
     * Set by the first back press while the menu is closed and cleared again after 2000 ms.
     */
    @JvmField var backPressedOnce = false
    override fun onBackPressed() {
        // The nav is used as its layout type to read isMenuClosed and to call closeMenu.
        val drawer = slidingRootNav as SlidingRootNavLayout
        // An open menu is only closed, and this press does not count toward the double press.
        if (!drawer.isMenuClosed) {
            drawer.closeMenu()
        } else if (backPressedOnce) {
            super.onBackPressed()
            return
        } else {
            backPressedOnce = true
            StyledToast.custom(this, getString(R.string.double_backpress_hint),
                AppCompatResources.getDrawable(this, R.drawable.ic_error_outline_white_24dp),
                ContextCompat.getColor(this, R.color.warningColor), ContextCompat.getColor(this, R.color.defaultTextColor),
                Toast.LENGTH_SHORT, true, true).show()
            // For example, presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms show the
            // hint twice.
            Handler().postDelayed({ backPressedOnce = false }, 2000)
        }
    }
}
