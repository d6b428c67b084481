package app.battery.ui;

/**
 * Shows the observed value in InfoFragment.technologyText. Anything other than a String fails the
 * cast.
 */
public final class CurrentNowObserver implements c.q.r {

    public final InfoFragment fragment;

    @Override
    public final void a(Object obj) {
        InfoFragment fragment = this.fragment;

        fragment.technologyText.setText((String) obj);
    }

    public CurrentNowObserver(InfoFragment fragment) {
        this.fragment = fragment;
    }
}
