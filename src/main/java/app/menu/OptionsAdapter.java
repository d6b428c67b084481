/*
 * Drives the side menu list. The constructor gives each distinct OptionItem subclass a view type
 * and keeps the first item of that class as a prototype, which onCreateViewHolder uses to build
 * holders. onBindViewHolder then lets the item at each position bind itself. A click on a row goes
 * through its holder back to selectItem. selectItem moves the single selection, swaps the fragment
 * in the main container, sets the toolbar title and closes the sliding menu.
 */
package app.menu;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.battery.ui.AboutFragment;
import app.battery.ui.InfoFragment;
import app.battery.ui.MeasureFragment;
import app.battery.ui.SettingsFragment;

import com.fenratro.chargemeter.MainActivity;
import com.fenratro.chargemeter.R;
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OptionsAdapter extends RecyclerView.Adapter {
    public OptionListener listener;
    public List<OptionItem> items;
    /**
     * Maps each item class to its view type, numbered from 0 in first-seen order.
     */
    public Map<Class<? extends OptionItem>, Integer> viewTypes;
    /**
     * Holds one prototype item per view type, used only to create holders.
     */
    public SparseArray<OptionItem> itemsByType;

    public static abstract class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public OptionsAdapter adapter;

        public OptionViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The adapter field is set in onCreateViewHolder, so a holder must come from there
            // before it can handle clicks.
            this.adapter.selectItem(getAdapterPosition());
        }
    }

    public OptionsAdapter(List<OptionItem> list) {
        this.items = list;
        this.viewTypes = new HashMap<>();
        this.itemsByType = new SparseArray<>();
        // The list Icon, Spacer, Icon, Icon gives IconOptionItem type 0 and SpacerOptionItem type
        // 1.
        int viewType = 0;
        for (OptionItem optionItem : list) {
            if (!this.viewTypes.containsKey(optionItem.getClass())) {
                this.viewTypes.put(optionItem.getClass(), viewType);
                this.itemsByType.put(viewType, optionItem);
                viewType++;
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item's class must appear in the constructor's list; a class with no entry yields
        // null, and unboxing it throws.
        return this.viewTypes.get(this.items.get(position).getClass()).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.items.get(position).bind((OptionViewHolder) holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        OptionViewHolder holder = this.itemsByType.get(viewType).createViewHolder(viewGroup);
        // Set before returning so that the holder's click handler can call back into selectItem.
        holder.adapter = this;
        return holder;
    }

    public void selectItem(int position) {
        OptionItem optionItem = this.items.get(position);
        Objects.requireNonNull(optionItem);
        // Spacer rows take no selection and trigger nothing.
        if (!(optionItem instanceof SpacerOptionItem)) {
            // Only the first selected item found is cleared, which keeps at most one selected
            // while selection goes through here.
            for (int i = 0; i < this.items.size(); i++) {
                OptionItem item = this.items.get(i);
                if (item.selected) {
                    item.selected = false;
                    // A range of one rebinds just that row with its new colours.
                    notifyItemRangeChanged(i, 1);
                    break;
                }
            }
            optionItem.selected = true;
            notifyItemRangeChanged(position, 1);
            if (this.listener != null) {
                // The listener must be the MainActivity, since any other implementation fails this
                // cast.
                final MainActivity mainActivity = (MainActivity) this.listener;
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                TextView textView = mainActivity.findViewById(R.id.toolbar_title);
                Fragment fragment = null;
                // Positions map to screens: 1 is details, 2 settings and 3 about. Any other
                // position, including 0, gets the measure screen, which also shows the
                // interstitial ad when it is ready.
                if (position == 1) {
                    fragment = new InfoFragment();
                    textView.setText(mainActivity.getString(R.string.detail));
                    ((SlidingRootNavLayout) mainActivity.slidingRootNav).closeMenu();
                } else if (position == 2) {
                    fragment = new SettingsFragment();
                    textView.setText(mainActivity.getString(R.string.settings));
                    ((SlidingRootNavLayout) mainActivity.slidingRootNav).closeMenu();
                } else if (position == 3) {
                    fragment = new AboutFragment();
                    textView.setText(mainActivity.getString(R.string.about));
                    ((SlidingRootNavLayout) mainActivity.slidingRootNav).closeMenu();
                } else {
                    fragment = new MeasureFragment();
                    textView.setText(mainActivity.getString(R.string.measure));
                    ((SlidingRootNavLayout) mainActivity.slidingRootNav).closeMenu();
                    if (mainActivity.interstitialAd.isReady()) {
                        mainActivity.interstitialAd.showAd();
                    }
                }
                // replace removes whatever fragment the container holds, so each selection
                // installs a fresh instance.
                transaction.replace(R.id.container, fragment);
                transaction.commit();
                // Position 5 first commits a measure fragment through the else branch, then
                // finishes the activity.
                if (position == 5) {
                    mainActivity.finish();
                }
            }
        }
    }

    /**
     * Declares no methods; selectItem only uses it to reach the activity.
     */
    public interface OptionListener {
    }
}
