// Home of the short name c.q.q: AndroidX lifecycle's MutableLiveData, which does the work.
package c.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class q<T> extends MutableLiveData<T> {
    /** setValue */
    public void h(T value) {
        setValue(value);
    }

    /** observe */
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
