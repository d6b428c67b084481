package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * No LiveData is created here. Each field must be assigned before it is observed or before
 * setReadings runs, or a NullPointerException follows.
 */
public class MeterViewModel extends ViewModel {
    public c.q.q<Integer> status;
    public c.q.q<Integer> health;
    public c.q.q<Integer> plugged;
    public c.q.q<Float> current;
    public c.q.q<Float> voltage;
    public c.q.q<Integer> level;
    public c.q.q<Integer> scale;
    public c.q.q<Integer> temperature;
    public c.q.q<Integer> capacity;
    public c.q.q<Integer> cycles;
    public c.q.q<Boolean> charging;
    public c.q.q<Boolean> connected;
    public c.q.q<String> subtitleText;
    public c.q.q<String> titleText;
    public c.q.q<String> unitText;

    public void setReadings(Float voltage, Float current) {
        this.voltage.h(voltage);
        this.current.h(current);
    }
}
