// Stand-in for the toast library: a styled android Toast with an optional icon and tint.
package styledtoast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;

public class StyledToast {
    public static Toast custom(Context ctx, CharSequence text, Drawable icon, int tintColor, int textColor,
            int duration, boolean withIcon, boolean shouldTint) {
        Toast toast = Toast.makeText(ctx, text, duration);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        TextView view = new TextView(ctx);
        view.setText(text);
        view.setTextColor(textColor);
        view.setPadding(pad, pad, pad, pad);
        if (shouldTint) {
            view.setBackgroundColor(tintColor);
        }
        if (withIcon && icon != null) {
            view.setCompoundDrawablePadding(pad);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
        toast.setView(view);
        return toast;
    }

    public static Toast error(Context ctx, CharSequence text, int duration, boolean withIcon) {
        return custom(ctx, text, ctx.getDrawable(android.R.drawable.ic_dialog_alert), Color.rgb(211, 47, 47),
                Color.WHITE, duration, withIcon, true);
    }

    public static Toast success(Context ctx, CharSequence text, int duration, boolean withIcon) {
        return custom(ctx, text, ctx.getDrawable(android.R.drawable.checkbox_on_background), Color.rgb(56, 142, 60),
                Color.WHITE, duration, withIcon, true);
    }

    public static Toast info(Context ctx, CharSequence text, int duration, boolean withIcon) {
        return custom(ctx, text, ctx.getDrawable(android.R.drawable.ic_dialog_info), Color.rgb(48, 63, 159),
                Color.WHITE, duration, withIcon, true);
    }
}
