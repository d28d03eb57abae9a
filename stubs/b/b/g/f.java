// Short-name bridge: the build's name for appcompat's menu inflater (SupportMenuInflater).
package b.b.g;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public class f extends SupportMenuInflater {
    public f(Context context) {
        super(context);
    }
}
