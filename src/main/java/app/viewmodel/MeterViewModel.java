/*
 * Holds the battery readings as live data fields that the measure screen's observers watch,
 * covering status, voltage, power, level and text values.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MeterViewModel extends ViewModel {
    public MutableLiveData<Integer> status;
    public MutableLiveData<Integer> health;
    public MutableLiveData<Integer> voltage;
    public MutableLiveData<Float> maxPower;
    public MutableLiveData<Float> power;
    public MutableLiveData<Integer> level;
    public MutableLiveData<Integer> maxChargingVoltage;
    public MutableLiveData<Integer> plugType;
    public MutableLiveData<Integer> maxChargingCurrent;
    public MutableLiveData<Integer> temperature;
    public MutableLiveData<Boolean> batteryPresent;
    public MutableLiveData<Boolean> fastCharging;
    public MutableLiveData<String> currentText;
    public MutableLiveData<String> capacityText;
    public MutableLiveData<String> technology;

    /**
     * Both values go through setValue, which must be called on the main thread. Power is published
     * before maxPower, so observers see them in that order.
     */
    public void setReadings(Float power, Float maxPower) {
        this.power.setValue(power);
        this.maxPower.setValue(maxPower);
    }
}
