/*
 * Builds a menu row with an icon and a title, whose colours follow the selected flag inherited
 * from OptionItem. The adapter calls createViewHolder to inflate the item_option layout for this
 * view type. It then calls bind each time the row is shown, setting title, icon, text colour and
 * icon tint.
 */
package app.menu;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenratro.chargemeter.R;

public class IconOptionItem extends OptionItem<IconOptionItem.IconViewHolder> {
    public Drawable icon;
    public int selectedTextColor;
    public int selectedTint;
    public String title;
    public int unselectedTextColor;
    public int unselectedTint;

    @Override
    public void bind(IconViewHolder iconViewHolder) {
        iconViewHolder.titleView.setText(this.title);
        iconViewHolder.iconView.setImageDrawable(this.icon);
        // The colour fields stay 0, which is fully transparent, until a caller assigns them after
        // construction.
        int textColor = this.selected ? this.selectedTextColor : this.unselectedTextColor;
        iconViewHolder.titleView.setTextColor(textColor);
        iconViewHolder.iconView.setColorFilter(this.selected ? this.selectedTint : this.unselectedTint);
    }

    @Override
    public IconViewHolder createViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new IconViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_option, viewGroup, false));
    }

    public static class IconViewHolder extends OptionsAdapter.OptionViewHolder {
        public ImageView iconView;
        public TextView titleView;

        public IconViewHolder(View view) {
            super(view);
            this.iconView = view.findViewById(R.id.icon);
            this.titleView = view.findViewById(R.id.title);
        }
    }

    /**
     * Only icon and title are set here; selection colours must be assigned separately.
     */
    public IconOptionItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
