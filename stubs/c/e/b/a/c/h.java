// Stand-in for the build's c.e.b.a.c.h (bottom-sheet library): a menu item as a row of text in its
// colours. This plain sheet shows no icons, so the tint is not used.
package c.e.b.a.c;

import android.view.MenuItem;

public class h implements e {
    final MenuItem item;
    final int textColor;
    final int background;

    public h(MenuItem item, int textColor, int background, int tintColor) {
        this.item = item;
        this.textColor = textColor;
        this.background = background;
    }

    @Override
    public String getTitle() {
        return item.getTitle().toString();
    }
}
