// Stand-in for the build's c.b.a.e, an alert dialog library that no registry here serves: a plain
// platform AlertDialog that shows, when show() is called, the title, content, custom image and
// button texts held in its fields. A button with no listener just closes the dialog.
package c.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

public class e extends AlertDialog {
    public Drawable C;
    public ImageView D;
    public Button E;
    public String s = "OK";
    public DialogInterface.OnClickListener K;
    public DialogInterface.OnClickListener J;
    private String cancelText;

    /** type: 1 error, 2 success, 4 custom image (C); this plain dialog looks the same for each. */
    public e(Context context, int type) {
        super(context);
    }

    public e g(String text) {
        setTitle(text);
        return this;
    }

    public e f(String text) {
        setMessage(text);
        return this;
    }

    public e d(String text) {
        cancelText = text;
        return this;
    }

    @Override
    public void show() {
        if (C != null) setIcon(C);
        setButton(BUTTON_POSITIVE, s, K);
        if (cancelText != null) setButton(BUTTON_NEGATIVE, cancelText, J);
        super.show();
        E = getButton(BUTTON_POSITIVE);
    }
}
