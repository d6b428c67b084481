// Home of the short name c.n.b.m: AndroidX's Fragment under the member names the screens use.
package c.n.b;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public class m extends Fragment {
    /** Set when the base H ran. */
    public boolean F;
    /** The cached LayoutInflater, null until one was made. */
    public LayoutInflater N;

    /** onCreateView */
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onActivityCreated */
    public void H(Bundle savedInstanceState) {
        F = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Q(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        H(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        N = super.onGetLayoutInflater(savedInstanceState);
        return N;
    }

    public LayoutInflater k0(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    public FragmentActivity g() {
        return getActivity();
    }

    public String B(int resId) {
        return getString(resId);
    }

    public Resources x() {
        return getResources();
    }

    public LifecycleOwner C() {
        return getViewLifecycleOwner();
    }

    public void A0(Intent intent) {
        startActivity(intent);
    }
}
