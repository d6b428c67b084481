// Home of the short name c.q.r: AndroidX lifecycle's Observer, whose callback is a(Object).
package c.q;

import androidx.lifecycle.Observer;

public interface r extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
