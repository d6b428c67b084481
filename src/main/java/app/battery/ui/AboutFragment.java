/*
 * Fills the about screen. onCreateView inflates the layout and stores its views in the public
 * fields; onActivityCreated, which runs after it, uses those fields. onActivityCreated reads two
 * preference files to choose the interface label and the rate row's visibility, and writes a fixed
 * version string. It then gives the three buttons listener objects that hold this fragment, and
 * loads the header image into the Ken Burns view with Glide. The fields stay null until
 * onCreateView has run, so onActivityCreated depends on that call order.
 */
package app.battery.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.fenratro.chargemeter.R;

public class AboutFragment extends Fragment {
    public Button privacyButton;
    public Button termsButton;
    public Button rateButton;
    public TextView interfaceText;
    public TextView versionText;
    public KenBurnsView kenBurnsView;
    public LinearLayout rateContainer;

    @Override
    public void onActivityCreated(Bundle bundle) {
        String interfaceName;
        super.onActivityCreated(bundle);
        // When no measurement-method flag is stored, the default of true selects the BMS label.
        boolean newMethod = getActivity().getSharedPreferences(getString(R.string.pref_measurement), Context.MODE_PRIVATE).getBoolean(getString(R.string.pref_measurement_new_method), true);
        if(newMethod) {
            interfaceName = "Interface Android BMS";
        } else {
            interfaceName = "Interface SysFile";
        }

        this.interfaceText.setText(interfaceName);
        try {
            this.versionText.setText("1.0.7");
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }

        // The rate row is hidden while the stored sysfile directory is empty or absent, since the
        // lookup default is the empty string; any non-empty stored path shows it.
        if(getActivity().getSharedPreferences(getString(R.string.pref_sysfile), Context.MODE_PRIVATE).getString(getString(R.string.pref_sysfile_directory), "").equals("")) {
            this.rateContainer.setVisibility(View.GONE);
        }
        else {
            this.rateContainer.setVisibility(View.VISIBLE);
        }

        // Each listener keeps this fragment and uses it for getString, getActivity and
        // startActivity when its button is clicked.
        this.rateButton.setOnClickListener(new RateClickListener(this));
        this.privacyButton.setOnClickListener(new OpenPrivacyClickListener(this));
        this.termsButton.setOnClickListener(new OpenTermsClickListener(this));

        // Loads the header drawable into the Ken Burns view, keyed by app version and night mode
        Glide.with(getActivity()).load(R.drawable.charge_meter_image).into(kenBurnsView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_about_layout, container, false);
        this.kenBurnsView = view.findViewById(R.id.kenburn_view);
        this.interfaceText = view.findViewById(R.id.interface_tv);
        this.versionText = view.findViewById(R.id.version);
        this.privacyButton = view.findViewById(R.id.privacy_button);
        this.termsButton = view.findViewById(R.id.term_of_use_button);
        this.rateButton = view.findViewById(R.id.rate_btn);
        ImageView devImage = view.findViewById(R.id.dev_iv);
        this.rateContainer =  view.findViewById(R.id.ll_rate_container);
        return view;
    }
}
