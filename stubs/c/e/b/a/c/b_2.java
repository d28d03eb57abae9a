// Stand-in for the build's c.e.b.a.c.b_2 (bottom-sheet library): the sheet's build state.
package c.e.b.a.c;

import android.content.Context;
import android.view.Menu;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /** Entries, title headers counted in b; mode c (0 list, 1 grid); menu d, built from when e. */
    public List<e> a = new ArrayList<>();
    public int b;
    public int c;
    public Menu d;
    public boolean e;
    public final Context f;

    public b_2(Context context) {
        f = context;
    }
}
