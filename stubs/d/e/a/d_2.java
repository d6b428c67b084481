// Home of the short name d.e.a.d_2: TapTargetView's TapTargetSequence, which shows the targets.
package d.e.a;

import android.app.Activity;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class d_2 {
    public final Activity activity;
    /** the queued targets */
    public final Queue<c_2> b = new LinkedList<>();
    /** running */
    public boolean c;
    public b_2 d_4;

    public d_2(Activity activity) {
        this.activity = activity;
    }

    /** Shows the queued targets one after the other. */
    public void a() {
        final List<TapTarget> targets = new ArrayList<>();
        for (c_2 target : b) {
            targets.add(target.a());
        }
        new TapTargetSequence(activity).targets(targets).listener(new TapTargetSequence.Listener() {
            @Override
            public void onSequenceFinish() {
                c = false;
            }

            @Override
            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                c_2 step = b.poll();
                if (d_4 != null) {
                    d_4.a(step, targetClicked);
                }
            }

            @Override
            public void onSequenceCanceled(TapTarget lastTarget) {
                c = false;
            }
        }).start();
    }

    /** The sequence's step listener. */
    public interface b_2 {
        void a(c_2 target, boolean targetClicked);
    }
}
