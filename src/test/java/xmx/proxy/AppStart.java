/*
 * Walks the app screen by screen through Host. Host.open builds and sets up each activity,
 * Host.next follows whatever the current one starts, and Host.tap clicks by visible text. show
 * prints the texts of the top window, a showing dialog or else the activity, and draws it to a
 * PNG. The numbered pictures keep the order in which screens were reached.
 */
package xmx.proxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in Robolectric, its host here: the launcher activity (or -Dscreen=<activity
 * class>), then each screen the app opens; -Dtap="text,text" taps what shows each text in turn.
 * Each screen's class and texts are printed, and its picture saved under target/screens/.
 * Run: mvn test -Dtest=AppStart [-Dscreen=...] [-Dtap=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Counts pictures across the run, so file names number the screens in the order they were
     * shown.
     */
    int shots;

    @Test
    public void start() throws Exception {
        Host host = new Host();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) {
            // An empty property uses the package's launcher intent; otherwise ACTION_MAIN is aimed
            // at the named class.
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("xmx.proxy");
        } else {
            intent.setComponent(new ComponentName("xmx.proxy", screen));
        }
        Activity activity = host.open(intent);
        // next(activity) uses the screen just shown, so a chain of starts is followed to its end;
        // Host.next returns null after about 20 s with nothing started, leaving activity as the
        // last screen.
        for (Activity next = activity; next != null; next = host.next(activity)) {
            show(activity = next);
        }
        // Splitting an empty property gives one empty string, which the check below skips.
        for (String text : System.getProperty("tap", "").split(",")) {
            if (!text.isEmpty()) {
                System.out.println("tap: " + text);
                host.tap(activity, text);
                // When the tap starts nothing, the same activity is shown again, which captures
                // any dialog the tap opened on top.
                Intent opened = shadowOf(activity).getNextStartedActivity();
                if (opened != null) {
                    activity = host.open(opened);
                }
                show(activity);
            }
        }
    }

    void show(Activity activity) throws Exception {
        View window = Host.top(activity);
        List<String> texts = new ArrayList<>();
        collect(window, texts);
        System.out.println("screen: " + activity.getClass().getName() + " " + texts);
        // Bitmap.createBitmap rejects a zero width or height, which a window not yet laid out has,
        // so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // For example, the third picture of BasicAct is target/screens/3-BasicAct.png.
        File file = new File("target/screens/" + (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file);
    }

    static void collect(View view, List<String> texts) {
        // Only views that are shown and not empty count; the walk is depth-first, so texts are
        // listed in view-tree order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
