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

/**
 * View types are numbered per distinct item class, in first-seen order. One sample item per type
 * creates the view holders.
 */
public class OptionsAdapter extends RecyclerView.Adapter {
    public OptionListener listener;
    public List<OptionItem> items;
    public Map<Class<? extends OptionItem>, Integer> viewTypes;
    public SparseArray<OptionItem> itemsByType;

    public static abstract class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public OptionsAdapter adapter;

        public OptionViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            this.adapter.selectItem(getAdapterPosition());
        }
    }

    public OptionsAdapter(List<OptionItem> list) {
        this.items = list;
        this.viewTypes = new HashMap<>();
        this.itemsByType = new SparseArray<>();
        // For items [Icon, Icon, Spacer, Icon], Icon gets type 0 and Spacer gets type 1.
        // itemsByType keeps the first Icon and the Spacer.
        int i = 0;
        for (OptionItem optionItem : list) {
            if (!this.viewTypes.containsKey(optionItem.getClass())) {
                this.viewTypes.put(optionItem.getClass(), Integer.valueOf(i));
                this.itemsByType.put(i, optionItem);
                i++;
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // An item whose class was not in the constructor list has no entry, so unboxing throws
        // NullPointerException.
        return this.viewTypes.get(this.items.get(i).getClass()).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        this.items.get(i).bind((OptionViewHolder) holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder comes from the type's sample item, but onBindViewHolder binds it with the
        // item at its own position.
        OptionViewHolder createViewHolder = this.itemsByType.get(i).createViewHolder(viewGroup);
        // The click handler needs the adapter to call selectItem.
        createViewHolder.adapter = this;
        return createViewHolder;
    }

    public void selectItem(int i) {
        OptionItem optionItem = this.items.get(i);
        Objects.requireNonNull(optionItem);
        // Clicks on a spacer change nothing: no selection and no navigation.
        if (!(optionItem instanceof SpacerOptionItem)) {
            // The loop stops at the first selected item, so only one earlier selection is cleared.
            for (int i2 = 0; i2 < this.items.size(); i2++) {
                OptionItem optionItem2 = this.items.get(i2);
                if (optionItem2.selected) {
                    optionItem2.selected = false;
                    notifyItemRangeChanged(i2, 1);
                    break;
                }
            }
            optionItem.selected = true;
            notifyItemRangeChanged(i, 1);
            if (this.listener != null) {
                // The listener must be a MainActivity, otherwise this cast throws.
                final MainActivity mainActivity = (MainActivity) this.listener;
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                TextView textView = (TextView) mainActivity.findViewById(R.id.toolbar_title);
                Fragment fragment = null;
                // Position 1 opens info, 2 settings and 3 about. Any other position, including 0
                // and 5, opens the measure screen.
                if (i == 1) {
                    fragment = new InfoFragment();
                    textView.setText(mainActivity.getString(R.string.detail));
                    ((SlidingRootNavLayout) mainActivity.slidingRootNav).closeMenu();
                } else if (i == 2) {
                    fragment = new SettingsFragment();
                    textView.setText(mainActivity.getString(R.string.settings));
                    ((SlidingRootNavLayout) mainActivity.slidingRootNav).closeMenu();
                } else if (i == 3) {
                    fragment = new AboutFragment();
                    textView.setText(mainActivity.getString(R.string.about));
                    ((SlidingRootNavLayout) mainActivity.slidingRootNav).closeMenu();
                } else {
                    fragment = new MeasureFragment();
                    textView.setText(mainActivity.getString(R.string.measure));
                    ((SlidingRootNavLayout) mainActivity.slidingRootNav).closeMenu();
                    // The interstitial is shown only on the measure branch, and only when it is
                    // ready.
                    if (mainActivity.interstitialAd.isReady()) {
                        mainActivity.interstitialAd.showAd();
                    }
                }
                backStackRecord.replace(R.id.container, fragment);
                backStackRecord.commit();
                // At position 5 the measure fragment is still installed before the activity
                // finishes.
                if (i == 5) {
                    mainActivity.finish();
                }
            }
        }
    }

    public interface OptionListener {
    }
}
