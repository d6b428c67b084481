package app.battery.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

/**
 * Tries a market: URI for this package; on ActivityNotFoundException it retries with the http
 * store page for the same package.
 */
public final class RateClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    @Override
    public final void onClick(View view) {
        AboutFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Uri uri = Uri.parse(
                "market://details?id=" + fragment.getActivity().getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.addFlags(1208483840);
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
