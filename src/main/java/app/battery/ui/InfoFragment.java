/*
 * Battery details screen that binds its text views and swipe button in onCreateView. In
 * onActivityCreated it writes the device model and build id directly and subscribes to the
 * activity-scoped MeterViewModel's batteryPresent data with the view lifecycle owner, so the
 * subscription ends when the view is destroyed. Its public text fields are written by separate
 * observer classes that take this fragment, such as the health, temperature and fast-charge
 * observers.
 */
package app.battery.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MeterViewModel;

import com.fenratro.chargemeter.R;

import in.shadowfax.proswipebutton.ProSwipeButton;

/**
 * Battery details screen; onCreateView binds the views that onActivityCreated and the observers
 * fill.
 */
public class InfoFragment extends Fragment {
    public TextView levelText;
    public TextView technologyText;
    public TextView pluggedText;
    public TextView healthText;
    public TextView statusText;
    public TextView voltageText;
    public TextView modelText;
    public TextView buildText;
    public TextView fastChargeText;
    public TextView tempText;
    public ProSwipeButton swipeButton;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        MeterViewModel viewModel = new ViewModelProvider(this).get(MeterViewModel.class);
        // Model and device name are joined with one space.
        modelText.setText(Build.MODEL + " " + Build.DEVICE);
        buildText.setText(Build.ID);
        // The activity is passed as owner so batteryPresent comes from the MeterViewModel instance
        // shared by everything using this activity, not the fragment-scoped instance obtained just
        // above.
        FragmentActivity activity = getActivity();
        // A new BatteryPresentObserver is registered on batteryPresent each time onActivityCreated runs.
        new ViewModelProvider(activity).get(MeterViewModel.class).batteryPresent.observe(getViewLifecycleOwner(), new BatteryPresentObserver(this));
        // swipeButton is only non-null after onCreateView, so this wiring relies on
        // onActivityCreated running later.
        swipeButton.setOnSwipeListener(new SwipeListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_info_layout, container, false);
        this.levelText = view.findViewById(R.id.detail_level);
        this.technologyText = view.findViewById(R.id.detail_tech);
        this.pluggedText = view.findViewById(R.id.detail_plugged);
        this.healthText = view.findViewById(R.id.detail_health);
        this.statusText = view.findViewById(R.id.detail_status);
        this.voltageText = view.findViewById(R.id.detail_voltage);
        this.fastChargeText = view.findViewById(R.id.detail_fast_charge);
        this.tempText = view.findViewById(R.id.detail_temp);
        this.swipeButton = view.findViewById(R.id.awesome_btn);
        this.modelText = view.findViewById(R.id.model_tv);
        this.buildText = view.findViewById(R.id.build_tv);
        return view;
    }
}
