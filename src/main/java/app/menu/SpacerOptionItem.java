/*
 * Makes a blank row used as a gap in the menu. The adapter skips selection for it, and bind has
 * nothing to set.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SpacerOptionItem extends OptionItem<SpacerOptionItem.SpacerViewHolder> {
    @Override
    public void bind(SpacerViewHolder spacerViewHolder) {
    }

    @Override
    public SpacerViewHolder createViewHolder(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        View view = new View(context);
        // Empty full-width row, 48dp high
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * context.getResources().getDisplayMetrics().density)));
        return new SpacerViewHolder(view);
    }

    public static class SpacerViewHolder extends OptionsAdapter.OptionViewHolder {
        public SpacerViewHolder(View view) {
            super(view);
        }
    }

    public SpacerOptionItem(int heightDp) {
    }
}
