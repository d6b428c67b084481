/*
 * Shows the live charging readings and, on first launch, a four-step guided tour of its controls.
 * onCreateView must run first, because onActivityCreated and every observer it registers write to
 * the view fields it fills. Those fields are public so that the same-package observers and
 * listeners, which are handed this fragment, can reach them. onActivityCreated reads the
 * tap-target preferences to decide on the tour, puts an AppLovin banner into its container, then
 * ties eleven MeterViewModel LiveData fields to observers under the view lifecycle.
 */
package app.battery.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MeterViewModel;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.hanks.htextview.scale.ScaleTextView;
import com.john.waveview.WaveView;
import com.natasa.progressviews.CircleSegmentBar;
import com.fenratro.chargemeter.R;

/**
 * Screen of live charging readings. onCreateView caches the views, and onActivityCreated fills them
 * through the MeterViewModel observers registered there.
 */
public class MeasureFragment extends Fragment {

    /**
     * Set in onActivityCreated from the tap-target preferences file; null before that.
     */
    public SharedPreferences prefs;

    public MaxAdView adView;
    public FrameLayout bannerContainer;

    public WaveView waveView;

    public TextView statusText;

    public ScaleTextView currentNowText;
    public TextView voltageText,capacityText,temperatureText;
    public TextView maxCurrentText,maxVoltageText, maxAhText;

    public ImageView pluggedIcon,temperatureIcon;
    /**
     * Both start at 0 and are not changed by this class's own methods; as public fields, any
     * object holding this fragment can change them.
     */
    public int lastLevel=0, lastMaxInput=0;

    public RelativeLayout wattLayout, noDataLayout,contentLayout,mainLayout,tapTargetLayout;
    public ScaleTextView realtimeWattText;
    public TextView totalWattText;

    public CircleSegmentBar segmentBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here would give the view a parent too early.
        View v = inflater.inflate(R.layout.fragment_measure_layout, container, false);

        currentNowText = v.findViewById(R.id.currentnow_tv);
        maxAhText = v.findViewById(R.id.max_ah);
        statusText = v.findViewById(R.id.status_tv);
        capacityText = v.findViewById(R.id.ah_capacity);
        voltageText = v.findViewById(R.id.volt_tv);
        temperatureText = v.findViewById(R.id.temp_tv);
        pluggedIcon = v.findViewById(R.id.plugged_iv);
        temperatureIcon = v.findViewById(R.id.temp_iv);
        maxVoltageText = v.findViewById(R.id.max_volt_tv);
        maxCurrentText = v.findViewById(R.id.max_amp_tv);

        waveView = v.findViewById(R.id.wave_view);
        segmentBar =  v.findViewById(R.id.segment_bar);
        // Turned on once at creation, before any progress value arrives through ProgressObserver.
        segmentBar.setLinearGradientProgress(true);

        realtimeWattText = v.findViewById(R.id.realtime_watt_tv);
        totalWattText = v.findViewById(R.id.total_watt_tv);

        mainLayout = v.findViewById(R.id.layout_main);
        contentLayout = v.findViewById(R.id.layout_content);
        wattLayout = v.findViewById(R.id.watt_layout);
        noDataLayout = v.findViewById(R.id.rl_no_data);
        tapTargetLayout = v.findViewById(R.id.tap_target_swipe);

        bannerContainer = v.findViewById(R.id.banner_container);

        return v;
    }

    /**
     * Starts false each time the fragment is created; no method in this class changes it.
     */
    public boolean wattLayoutShown=false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        prefs = getActivity().getSharedPreferences(getString(R.string.pref_taptarget), Context.MODE_PRIVATE);

        // A missing flag counts as true, so a fresh install gets the tour. Nothing in this method
        // sets it to false, so the tour repeats until other code stores false under that key.
        if(prefs.getBoolean(getString(R.string.pref_taptarget_is_first), true)) {

            TapTargetSequence sequence = new TapTargetSequence(getActivity());
            // Four targets, added in array order: segment bar, plug icon, current reading, swipe
            // area. The ids 1 to 4 follow that same order.
            TapTarget[] targets = new TapTarget[4];

            // forView anchors each step to a view filled in onCreateView, so the tour can only be
            // built after those fields are set.
            TapTarget segmentTarget = TapTarget.forView(segmentBar, getString(R.string.tap_target_first_title), getString(R.string.tap_target_first_desc));
            segmentTarget.transparentTarget(true);
            segmentTarget.outerCircleColorInt(getResources().getColor(R.color.white));
            segmentTarget.targetCircleColorInt(getResources().getColor(R.color.black));
            // Radius 100 here and 120 for the current reading; the other two targets use the
            // library default size.
            segmentTarget.targetRadius(100);
            segmentTarget.titleTextColor(android.R.color.white);
            segmentTarget.descriptionTextColor(android.R.color.white);
            // cancelable(false) on every target means a tap outside the target does not cancel the
            // step.
            segmentTarget.cancelable(false);
            segmentTarget.dimColor(android.R.color.black);
            segmentTarget.id(1);
            targets[0] = segmentTarget;

            TapTarget pluggedTarget = TapTarget.forView(pluggedIcon, getString(R.string.tap_target_second_title), getString(R.string.tap_target_second_desc));
            pluggedTarget.transparentTarget(true);
            pluggedTarget.outerCircleColorInt(getResources().getColor(R.color.white));
            pluggedTarget.targetCircleColorInt(getResources().getColor(R.color.black));
            pluggedTarget.titleTextColor(android.R.color.white);
            pluggedTarget.descriptionTextColor(android.R.color.white);
            pluggedTarget.cancelable(false);
            pluggedTarget.dimColor(android.R.color.black);
            pluggedTarget.id(2);
            targets[1] = pluggedTarget;

            TapTarget currentTarget = TapTarget.forView(currentNowText, getString(R.string.tap_target_third_title), getString(R.string.tap_target_third_desc));
            currentTarget.outerCircleColorInt(getResources().getColor(R.color.white));
            currentTarget.targetCircleColorInt(getResources().getColor(R.color.black));
            currentTarget.cancelable(false);
            currentTarget.transparentTarget(true);
            currentTarget.titleTextColor(android.R.color.white);
            currentTarget.descriptionTextColor(android.R.color.white);
            currentTarget.targetRadius(120);
            currentTarget.dimColor(android.R.color.black);
            currentTarget.id(3);
            targets[2] = currentTarget;

            // The fourth target points at the swipe area and carries its own swipe icon; like the
            // plug target, it keeps the default radius.
            TapTarget swipeTarget = TapTarget.forView(tapTargetLayout, getString(R.string.tap_target_fouth_title), getString(R.string.tap_target_fourth_desc));
            swipeTarget.outerCircleColorInt(getResources().getColor(R.color.white));
            swipeTarget.targetCircleColorInt(getResources().getColor(R.color.black));
            swipeTarget.transparentTarget(true);
            swipeTarget.cancelable(false);
            swipeTarget.titleTextColor(android.R.color.white);
            swipeTarget.descriptionTextColor(android.R.color.white);
            Drawable swipeIcon = getResources().getDrawable(R.drawable.ic_action_swipe);
            // icon() throws on a null drawable, which stops onActivityCreated before the banner and
            // the observers below are set up. Its bounds come from the intrinsic size so the icon
            // gets a non-empty drawing area.
            swipeTarget.icon(swipeIcon);
            swipeTarget.dimColor(android.R.color.black);
            swipeTarget.id(4);
            targets[3] = swipeTarget;

            sequence.targets(targets);
            sequence.listener(new TapTargetClickListener(this));
            // start() shows the sequence only if it has targets and is not running yet
            sequence.start();

        }

        // The ad view is created in code, not inflated, and takes the activity as its context.
        adView = new MaxAdView("YOUR_AD_UNIT_ID", getActivity() );

        // Tablets get a 90 dp banner and phones 50 dp. dpToPx scales by screen density, so at a
        // density of 2.0 a phone banner is 100 px tall.
        boolean isTablet = AppLovinSdkUtils.isTablet(getActivity());
        int heightPx = AppLovinSdkUtils.dpToPx(getActivity(), isTablet ? 90 : 50);

        // Full width at the fixed height above; the transparent background lets the container show
        // behind the ad.
        adView.setLayoutParams(new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        adView.setBackgroundColor(Color.TRANSPARENT);

        // Clearing first leaves the container with exactly one child, the new ad view.
        bannerContainer.removeAllViews();
        bannerContainer.addView( adView );

        // Loading starts only after the view is sized and placed in the container.
        adView.loadAd();

        // These pairs decide which value reaches which view.
        new ViewModelProvider(getActivity()).get(MeterViewModel.class).level.observe(getViewLifecycleOwner(), new ProgressObserver(this));
        new ViewModelProvider(getActivity()).get(MeterViewModel.class).maxChargingCurrent.observe(getViewLifecycleOwner(), new MaxInputObserver(this));

        new ViewModelProvider(getActivity()).get(MeterViewModel.class).currentText.observe(getViewLifecycleOwner(), new MessageObserver(this));
        new ViewModelProvider(getActivity()).get(MeterViewModel.class).plugType.observe(getViewLifecycleOwner(), new PlugIconObserver(this));
        new ViewModelProvider(getActivity()).get(MeterViewModel.class).temperature.observe(getViewLifecycleOwner(), new MeasureTemperatureObserver(this));
        new ViewModelProvider(getActivity()).get(MeterViewModel.class).status.observe(getViewLifecycleOwner(), new MeasureStatusObserver(this));
        new ViewModelProvider(getActivity()).get(MeterViewModel.class).voltage.observe(getViewLifecycleOwner(), new MeasureVoltageObserver(this));
        new ViewModelProvider(getActivity()).get(MeterViewModel.class).maxChargingVoltage.observe(getViewLifecycleOwner(), new MaxVoltageObserver(this));
        new ViewModelProvider(getActivity()).get(MeterViewModel.class).capacityText.observe(getViewLifecycleOwner(), new CapacityObserver(this));
        new ViewModelProvider(getActivity()).get(MeterViewModel.class).power.observe(getViewLifecycleOwner(), new PowerObserver(this));
        new ViewModelProvider(getActivity()).get(MeterViewModel.class).maxPower.observe(getViewLifecycleOwner(), new MaxPowerObserver(this));

        pluggedIcon.setOnClickListener(new RevealToggleListener(this) );

    }

}
