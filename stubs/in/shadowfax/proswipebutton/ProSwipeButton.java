// Stand-in for the ProSwipeButton library's ProSwipeButton: a bar with a label and a handle that
// the user drags to the right end to trigger the listener.
package in.shadowfax.proswipebutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ProSwipeButton extends RelativeLayout {
    public Context context;
    public TextView label;
    public RelativeLayout container;
    public View handle;
    private OnSwipeListener listener;
    private float downRawX;
    private float downX;

    public interface OnSwipeListener {
        void onSwiped();
    }

    public ProSwipeButton(Context context) {
        this(context, null);
    }

    public ProSwipeButton(Context context, AttributeSet attrs) {
        // No xml attributes are read here, so the label stays "Swipe" and the bar colour stays
        // fixed, while the library takes both from its xml attributes.
        super(context, attrs);
        this.context = context;
        container = new RelativeLayout(context);
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(0xFF3F51B5);
        bar.setCornerRadius(ViewHelpers.dpToPx(25));
        container.setBackground(bar);
        container.setMinimumHeight(ViewHelpers.dpToPx(50));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        label = new TextView(context);
        label.setText("Swipe");
        label.setTextColor(0xFFFFFFFF);
        label.setGravity(Gravity.CENTER);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.addRule(CENTER_IN_PARENT);
        container.addView(label, labelParams);

        handle = new View(context);
        GradientDrawable knob = new GradientDrawable();
        knob.setShape(GradientDrawable.OVAL);
        knob.setColor(0xFFFFFFFF);
        handle.setBackground(knob);
        container.addView(handle, new LayoutParams(ViewHelpers.dpToPx(50), ViewHelpers.dpToPx(50)));
        handle.setOnTouchListener(this::drag);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    // Moves the handle with the finger; let go near the end it disappears and the listener runs,
    // let go before that it goes back to the start.
    private boolean drag(View v, MotionEvent event) {
        float max = container.getWidth() - handle.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downX = handle.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                handle.setX(Math.max(0, Math.min(max, downX + event.getRawX() - downRawX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && max > 0
                        && handle.getX() >= max * 0.9f) {
                    // The handle simply disappears here, while the library shows a progress
                    // spinner in its place until it is told the result.
                    handle.setVisibility(GONE);
                    if (listener != null) {
                        listener.onSwiped();
                    }
                } else {
                    handle.setX(0);
                }
                return true;
        }
        return false;
    }
}
