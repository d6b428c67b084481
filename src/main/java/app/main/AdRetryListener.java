/*
 * Keeps the MainActivity's interstitial ad loaded. A new ad is loaded after one is hidden or fails
 * to display, and failed loads are retried after a growing delay. A successful load resets the
 * shared failure counter adLoadFailures, so the next failure waits 2 s again.
 */
package app.main;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.fenratro.chargemeter.MainActivity;

import java.util.concurrent.TimeUnit;

public class AdRetryListener implements MaxAdListener {
    public final MainActivity activity;

    public AdRetryListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        this.activity.interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Hiding the shown ad starts loading the next one right away, so one is ready for the next
        // display.
        this.activity.interstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // adLoadFailures counts consecutive load failures: the first waits 2 s, the third 8 s,
        // the sixth and later 64 s.
        ++this.activity.adLoadFailures;
        // Exponential backoff: 2^attempts seconds, capped at 2^6 seconds
        long delayMillis = TimeUnit.SECONDS
                .toMillis(((long) Math.pow(2, Math.min(6, this.activity.adLoadFailures))));
        // The no-argument Handler uses the calling thread's Looper, so the retry runs on that
        // thread after the computed delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                AdRetryListener.this.activity.interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        this.activity.adLoadFailures = 0;
    }
}
