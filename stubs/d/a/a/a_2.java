// Stand-in for the build's d.a.a.a_2, the rate library's manager (the served android-rate keeps
// other names and private members): the single instance and the thresholds MainActivity sets.
package d.a.a;

import android.content.Context;

public class a_2 {
    public static a_2 a;
    public final Context b;
    public final e c = new e();
    /** Install days, launch times and remind interval (days). */
    public int d;
    public int e;
    public int f;

    public a_2(Context context) {
        b = context.getApplicationContext();
    }

    /** True when at least {@code days} whole days have passed since {@code date}. */
    public static boolean a(long date, int days) {
        return System.currentTimeMillis() - date >= days * 24L * 60 * 60 * 1000;
    }
}
