package b.r;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.R;
import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.TechControllers.AppController;

import java.util.Arrays;
import java.util.List;

/**
 * The app's wallpaper helper. Its callers have no context at hand, so it uses the application's,
 * and the activities it starts need FLAG_ACTIVITY_NEW_TASK.
 */
public class a_2 {
    private static final List<Integer> WALLPAPERS = Arrays.asList(
            R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3, R.drawable.wallpaper4);

    /** The drawable ids of the wallpapers, in grid order. */
    public static List<Integer> c() {
        return WALLPAPERS;
    }

    /** Opens the app's own store page, or shows a toast when no app can open it. */
    public static void h() {
        Context context = AppController.getInstance().getApplicationContext();
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, "Couldn't launch the market", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hands the wallpaper resId of packageName on in a chooser: "ACTION_SEND" shares it,
     * "ACTION_ATTACH_DATA" offers it to the apps that can set it.
     */
    public static void i(String action, String packageName, int resId) {
        Context context = AppController.getInstance().getApplicationContext();
        Uri uri = Uri.parse("android.resource://" + packageName + "/" + resId);
        boolean send = action.equals("ACTION_SEND");
        Intent intent = new Intent(send ? Intent.ACTION_SEND : Intent.ACTION_ATTACH_DATA);
        if (send) intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, uri);
        else intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
