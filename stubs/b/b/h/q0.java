// Short-name bridge: the build's name for appcompat's PopupMenu; only its menu, field b, is used.
package b.b.h;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import b.b.g.i.g;

public class q0 extends PopupMenu {
    public final g b;

    public q0(Context context, View anchor) {
        super(context, anchor);
        b = new g(context);
    }
}
