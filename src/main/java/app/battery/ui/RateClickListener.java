package app.battery.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

/**
 * Opens this app's store listing when the rate button is tapped, building the address from the
 * activity's package name.
 */
public final class RateClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        Uri uri = Uri.parse(
                "market://details?id=" + fragment.getActivity().getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY drops the store screen from the back stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it in a new task each time.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                    "http://play.google.com/store/apps/details?id=" + fragment.getActivity()
                            .getPackageName())));
        }
    }

    public RateClickListener(AboutFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
