// Stand-in for the build's d.a.a.b_2, the rate prompt's "rate now" button: opens the app's store
// page, then stops the prompt for good as "no thanks" does.
package d.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import hotchemi.android.rate.OnClickButtonListener;

public class b_2 extends d_2 {
    public b_2(e options, Context context, OnClickButtonListener listener) {
        super(context, listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        super.onClick(dialog, which);
    }
}
