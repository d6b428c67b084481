package app.battery.ui;

public final class BatteryLevelObserver implements c.q.r {

    public final InfoFragment fragment;

    @Override
    public final void a(Object obj) {
        InfoFragment fragment = this.fragment;
        Integer batteryLevel = (Integer) obj;


        // Adds a space before the sign, e.g. 85 becomes "85 %".
        fragment.levelText.setText(batteryLevel+" %");

    }

    public BatteryLevelObserver(InfoFragment fragment) {
        this.fragment = fragment;
    }
}
