package app.battery.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenratro.chargemeter.R;

import styledtoast.StyledToast;

import java.util.Objects;

/**
 * Opens the privacy policy address held in string resources with an ACTION_VIEW intent started
 * from the AboutFragment.
 */
public final class OpenPrivacyClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        try {
            fragment.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(fragment.getString(R.string.privacy_policy_url))));
        } catch (ActivityNotFoundException ex) {
            StyledToast.error(fragment.getActivity(), fragment.getString(R.string.error_browser_not_found), 1, true).show();
            ex.printStackTrace();
        }
    }

    public OpenPrivacyClickListener(AboutFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
