package app.battery.ui;

public final class CapacityObserver implements c.q.r {

    public final MeasureFragment fragment;

    @Override
    public final void a(Object obj) {
        MeasureFragment fragment = this.fragment;
        // The value must be a String and is shown unchanged.
        String message = (String)(Object) obj;

        fragment.capacityText.setText(message);

    }

    public CapacityObserver(MeasureFragment fragment) {
        this.fragment = fragment;
    }
}
