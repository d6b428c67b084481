/*
 * Base for menu rows: subclasses create and bind their own holder, and the adapter toggles
 * selected.
 */
package app.menu;

import android.view.ViewGroup;

public abstract class OptionItem<T extends OptionsAdapter.OptionViewHolder> {
    public boolean selected;

    public abstract void bind(T t);

    public abstract T createViewHolder(ViewGroup viewGroup);
}
