// Stand-in for the build's c.e.b.a.a_2 (bottom-sheet library): the sheet, a plain dialog at the
// bottom of the window. A tapped item closes it and goes to k.
package c.e.b.a;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public class a_2 extends AppCompatDialog {
    public MenuItem.OnMenuItemClickListener k;
    /** A bar to sit under, and whether to open expanded: this plain sheet always opens in full. */
    public View l;
    public boolean m;

    public a_2(Context context, int theme) {
        super(context, theme);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void onItemClick(MenuItem item) {
        dismiss();
        if (k != null) k.onMenuItemClick(item);
    }
}
