/*
 * Runs once the AppLovin SDK reports initialization. It turns on verbose logging, registers a
 * test-device advertising id list and passes an empty data processing options array to AdSettings.
 */
package app.main;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AdSettings;
import com.fenratro.chargemeter.ChargeMeterApp;

import java.util.Arrays;
import java.util.Objects;

public final class ChargeMeterSdkListener implements AppLovinSdk.SdkInitializationListener {
    public final ChargeMeterApp app;

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        ChargeMeterApp app = this.app;
        Objects.requireNonNull(app);
        // Each setting is applied through the SDK instance looked up from the stored application
        // context.
        AppLovinSdk.getInstance(app).getSettings().setVerboseLogging(true);
        AppLovinSdk.getInstance(app).getSettings().setTestDeviceAdvertisingIds(
                Arrays.asList(new String[]{"00000000-0000-0000-0000-000000000000"}));
        AdSettings.setDataProcessingOptions(new String[0]);
    }

    public ChargeMeterSdkListener(ChargeMeterApp app) {
        super();
        this.app = app;
    }
}
