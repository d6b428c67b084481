package com.fenratro.chargemeter;

import android.app.Application;

import app.main.ChargeMeterSdkListener;

import com.applovin.sdk.AppLovinSdk;

/**
 * The application: starts the ad SDK, whose settings ChargeMeterSdkListener applies once it is
 * ready.
 */
public class ChargeMeterApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so the SDK starts ahead of
        // MainActivity.
        AppLovinSdk.initializeSdk(this, new ChargeMeterSdkListener(this));
    }
}
