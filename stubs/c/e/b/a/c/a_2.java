// Stand-in for the build's c.e.b.a.c.a_2 (bottom-sheet library): sets up grid mode once the list
// is laid out, headers and dividers taking the whole row.
package c.e.b.a.c;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class a_2 implements Runnable {
    private final b_2 builder;
    private final f adapter;
    private final RecyclerView list;
    private final int columns;

    public a_2(b_2 builder, f adapter, RecyclerView list, int columns) {
        this.builder = builder;
        this.adapter = adapter;
        this.list = list;
        this.columns = columns;
    }

    @Override
    public void run() {
        ((GridLayoutManager) list.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return builder.a.get(position) instanceof h ? 1 : columns;
            }
        });
        list.setAdapter(adapter);
    }
}
