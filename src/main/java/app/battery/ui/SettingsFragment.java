/*
 * Shows the settings screen: a switch for the measurement method and a row that opens the
 * developer-mode dialog. onActivityCreated sets the switch from preferences and then attaches its
 * listener. Each tap on the row builds a fresh dialog whose submit button goes to
 * DevModeClickListener.
 */
package app.battery.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.fenratro.chargemeter.R;

public class SettingsFragment extends Fragment {

    public static final int DEFAULT_MODE=0;

    public SharedPreferences prefs;

    public SwitchCompat measurementSwitch;
    public LinearLayout developerModeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        measurementSwitch = v.findViewById(R.id.switch_measurement);
        developerModeLayout = v.findViewById(R.id.developer_mode);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        prefs = getActivity().getSharedPreferences(getString(R.string.pref_measurement), Context.MODE_PRIVATE);

        // A missing key counts as true, and true leaves the switch off, so a checked switch stands
        // for a stored false.
        final boolean isDefault = prefs.getBoolean(getString(R.string.pref_measurement_new_method), true);

        if(isDefault) measurementSwitch.setChecked(false);
        else measurementSwitch.setChecked(true);

        // Attached after setChecked, so restoring the saved state does not fire
        // MeasurementMethodListener.
        measurementSwitch.setOnCheckedChangeListener(new MeasurementMethodListener(this) );

        developerModeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog.Builder builder =
                        new AlertDialog.Builder(getActivity() );

                LayoutInflater inflater = getLayoutInflater();

                // A new view is inflated on each tap, so each dialog starts from the layout's
                // initial state.
                final View v = inflater.inflate(R.layout.dev_mode_layout, null);

                builder.setView(v);

                final EditText editText = v.findViewById(R.id.editext_pass);
                final LinearLayout layoutResult = v.findViewById(R.id.editext_ll);
                final TextView tvResult = v.findViewById(R.id.direktory_tv);
                final Button btnSubmit = v.findViewById(R.id.submit_btn);

                final SharedPreferences defaultPrefs= getActivity().getSharedPreferences(getString(R.string.pref_sysfile), Context.MODE_PRIVATE);
                // Read at tap time with "" as the default, so the dialog sees the path stored at
                // that moment; the empty default leads DevModeClickListener to its no-data
                // message.
                final String storedPath = defaultPrefs.getString(getString(R.string.pref_sysfile_directory), "");

                btnSubmit.setOnClickListener(new DevModeClickListener(SettingsFragment.this, editText, layoutResult, storedPath, tvResult));

                // The submit button does not close the dialog; it only updates the dialog's views.
                builder.create().show();

            }
        });

    }

}
