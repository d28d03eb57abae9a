// Stand-in for the build's d.a.a.c_2, the rate prompt's "remind later" button: the remind interval
// starts again now.
package d.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import hotchemi.android.rate.OnClickButtonListener;

public class c_2 implements DialogInterface.OnClickListener {
    private final Context context;
    private final OnClickButtonListener listener;

    public c_2(Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The editor of the preferences file MainActivity reads the prompt's state from. */
    static SharedPreferences.Editor prefs(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", 0).edit();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        prefs(context).putLong("android_rate_remind_interval", System.currentTimeMillis()).apply();
        if (listener != null) listener.onClickButton(which);
    }
}
