// Short-name bridge: the build's name for androidx.core's ContextCompat.
package b.h.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
