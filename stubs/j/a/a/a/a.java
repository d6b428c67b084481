// Stand-in for the privacy-policies dialog library's list adapter: one TextView row per policy line.
package j.a.a.a;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class a extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> c = new ArrayList<>();
    private final int textColor;

    public a(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(textColor);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(c.get(position));
    }

    @Override
    public int getItemCount() {
        return c.size();
    }
}
