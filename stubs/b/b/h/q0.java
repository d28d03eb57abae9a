// Short-name bridge: the build's name for appcompat's PopupMenu. Only its menu, field b, is used,
// so this holds just that menu and builds no popup.
package b.b.h;

import android.content.Context;
import android.view.View;

import b.b.g.i.g;

public class q0 {
    public final g b;

    public q0(Context context, View anchor) {
        b = new g(context);
    }
}
