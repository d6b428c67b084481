/*
 * Test helper that launches MainActivity under Robolectric and feeds it a battery state read from
 * a properties file. deliver sets the BatteryManager shadow's counter and current, sends the rest
 * as sticky broadcast extras and runs the main looper; pass moves the looper clock so timed work
 * runs.
 */
package com.fenratro.chargemeter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.time.Duration;
import java.util.Properties;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the device does and hands it a battery state, as the device would. */
public final class Device {
    public static Properties battery() {
        Properties p = new Properties();
        // The file comes from the "battery" system property, else stubs/battery.properties; a read
        // failure becomes an unchecked exception so tests need not declare it.
        try (Reader in = new FileReader(System.getProperty("battery", "stubs/battery.properties"))) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Each call builds a fresh Properties, so a test may change keys without affecting others.
        return p;
    }

    public static MainActivity start() {
        // setup() drives the activity through create, start and resume before it is returned.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Sends ACTION_BATTERY_CHANGED with the properties' extras, after the activity is set up. */
    public static void deliver(Context context, Properties p) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER,
                Integer.parseInt(p.getProperty("charge_counter")));
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW,
                Integer.parseInt(p.getProperty("current_now")));
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra("technology", p.getProperty("technology"));
        for (String key : new String[]{"present", "fastcharge_status"}) {
            intent.putExtra(key, Boolean.parseBoolean(p.getProperty(key)));
        }
        for (String key : new String[]{"plugged", "scale", "level", "status", "health", "voltage",
                "temperature", "max_charging_voltage", "max_charging_current"}) {
            intent.putExtra(key, Integer.parseInt(p.getProperty(key)));
        }
        // Sticky, so receivers registered after this call still get the state; idling the looper
        // delivers it now.
        context.sendStickyBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
