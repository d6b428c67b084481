package app.battery.ui;

public final class VoltageObserver implements c.q.r {

    public final InfoFragment fragment;

    @Override
    public final void a(Object obj) {
        InfoFragment fragment = this.fragment;
        int health = (Integer)(Object) obj;


        // Float division by 1000, e.g. 4123 shows "4.123 V".
        fragment.voltageText.setText( health / 1000F+" V" );

    }

    public VoltageObserver(InfoFragment fragment) {
        this.fragment = fragment;
    }
}
