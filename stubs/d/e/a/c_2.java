// Home of the short name d.e.a.c_2: a TapTargetView TapTarget whose settings are fields; a() hands
// them to the real TapTarget that the sequence shows.
package d.e.a;

import android.graphics.drawable.Drawable;

import com.getkeepsafe.taptargetview.TapTarget;

public class c_2 {
    public final TapTarget target;
    /** transparent target */
    public boolean m;
    /** target radius in dp */
    public int c_4 = 44;
    /** title and description colour resources */
    public int g, h;
    public boolean l = true;
    /** dim colour resource */
    public int f;
    public int k;
    public Drawable e;

    public c_2(TapTarget target) {
        this.target = target;
    }

    /** outer circle colour */
    public void e(int color) {
        target.outerCircleColorInt(color);
    }

    /** target circle colour */
    public void d(int color) {
        target.targetCircleColorInt(color);
    }

    public TapTarget a() {
        target.transparentTarget(m).targetRadius(c_4).cancelable(l).id(k);
        if (g != 0) target.titleTextColor(g);
        if (h != 0) target.descriptionTextColor(h);
        if (f != 0) target.dimColor(f);
        if (e != null) target.icon(e);
        return target;
    }
}
