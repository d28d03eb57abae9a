// Short-name bridge: the build's name for appcompat's MenuBuilder, the menu that b.b.g.f fills.
package b.b.g.i;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class g extends MenuBuilder {
    public g(Context context) {
        super(context);
    }
}
