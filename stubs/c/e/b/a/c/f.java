// Stand-in for the build's c.e.b.a.c.f (bottom-sheet library): the sheet's RecyclerView adapter.
// Headers and items are rows of text in their colours, dividers a thin line; a tapped item goes to
// the sheet.
package c.e.b.a.c;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class f extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<e> entries;
    private final c.e.b.a.a_2 sheet;

    /** mode: 0 list, 1 grid; the rows are the same in both. */
    public f(List<e> entries, int mode, c.e.b.a.a_2 sheet) {
        this.entries = entries;
        this.sheet = sheet;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public int getItemViewType(int position) {
        return entries.get(position) instanceof c_2 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        View view;
        if (viewType == 1) {
            view = new View(parent.getContext());
            view.setBackgroundColor(Color.GRAY);
        } else {
            view = new TextView(parent.getContext());
            int padding = (int) (16 * density);
            view.setPadding(padding, padding, padding, padding);
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                viewType == 1 ? Math.max(1, (int) density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        e entry = entries.get(position);
        if (entry instanceof c_2) return;
        TextView text = (TextView) holder.itemView;
        text.setText(entry.getTitle());
        if (entry instanceof h) {
            h item = (h) entry;
            text.setTextColor(item.textColor);
            text.setBackgroundColor(item.background);
            text.setOnClickListener(v -> sheet.onItemClick(item.item));
        } else {
            if (((d_2) entry).textColor != 0) text.setTextColor(((d_2) entry).textColor);
            text.setOnClickListener(null);
        }
    }
}
