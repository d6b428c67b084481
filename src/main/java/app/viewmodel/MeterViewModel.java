package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * No LiveData is created here. Each field must be assigned before it is observed or before
 * setReadings runs, or a NullPointerException follows.
 */
public class MeterViewModel extends ViewModel {
    public MutableLiveData<Integer> status;
    public MutableLiveData<Integer> health;
    public MutableLiveData<Integer> plugged;
    public MutableLiveData<Float> current;
    public MutableLiveData<Float> voltage;
    public MutableLiveData<Integer> level;
    public MutableLiveData<Integer> scale;
    public MutableLiveData<Integer> temperature;
    public MutableLiveData<Integer> capacity;
    public MutableLiveData<Integer> cycles;
    public MutableLiveData<Boolean> charging;
    public MutableLiveData<Boolean> connected;
    public MutableLiveData<String> subtitleText;
    public MutableLiveData<String> titleText;
    public MutableLiveData<String> unitText;

    public void setReadings(Float voltage, Float current) {
        this.voltage.setValue(voltage);
        this.current.setValue(current);
    }
}
