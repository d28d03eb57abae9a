// Stand-in for the build's d.a.a.d_2, the rate prompt's "no thanks" button: stops the prompt for
// good.
package d.a.a;

import android.content.Context;
import android.content.DialogInterface;

import hotchemi.android.rate.OnClickButtonListener;

public class d_2 implements DialogInterface.OnClickListener {
    final Context context;
    private final OnClickButtonListener listener;

    public d_2(Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        c_2.prefs(context).putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (listener != null) listener.onClickButton(which);
    }
}
