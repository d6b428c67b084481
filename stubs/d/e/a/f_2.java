// Home of the short name d.e.a.f_2: TapTargetView's target on a view.
package d.e.a;

import android.view.View;

import com.getkeepsafe.taptargetview.TapTarget;

public class f_2 extends c_2 {
    public f_2(View view, CharSequence title, CharSequence description) {
        super(TapTarget.forView(view, title, description));
    }
}
