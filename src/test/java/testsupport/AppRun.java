/*
 * Runs the app from a starting activity and follows each activity it starts, hop by hop. It first
 * starts TestBackend and the Picasso provider, then sets the channel metadata if one is given.
 * Next it builds the start intent from system properties. Each hop is opened and its clock pumped
 * for about 3 s. The final screen is laid out at 1080×1920, drawn to a PNG, and its visible texts
 * are dumped to a text file.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a user would (README): the backend stand-in, then the launcher under
 * Robolectric, following each activity it opens; writes target/screen.png and target/screen.txt
 * for the screen it ends on. Options (system properties): app.channel, app.activity (an exported
 * activity to open instead of the launcher) and app.extras (key=value pairs, comma separated).
 * Not a test: run it with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        TestBackend.start();
        // the manifest's providers (Robolectric does not start them by itself)
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // An empty channel leaves the metadata as it is.
        String channel = System.getProperty("app.channel", "");
        if (!channel.isEmpty()) {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg);
            info.applicationInfo.metaData.putString("channel", channel);
        }
        String start = System.getProperty("app.activity", "com.weltetix.lovechatspeech.CsWelcomeActivity");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), start);
        // An empty property splits to a single "", which has no '=' and adds nothing. Pairs
        // without '=' are skipped. The limit of 2 keeps further '=' in the value, so "a=b=c,x"
        // gives a → "b=c" and skips x. Every extra is added as a String.
        for (String pair : System.getProperty("app.extras", "").split(",")) {
            if (pair.contains("=")) {
                String[] kv = pair.split("=", 2);
                intent.putExtra(kv[0], kv[1]);
            }
        }
        Activity activity = open(intent);
        // The walk stops after 10 hops, or when nothing was started, or when the intent has no
        // component. A target class that cannot be loaded ends the walk with a message instead of
        // throwing.
        for (int hops = 0; hops < 10; hops++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            try {
                Class.forName(next.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                System.out.println("AppRun: asks for " + next.getComponent().getClassName() + ", which is not built");
                break;
            }
            activity = open(next);
        }
        save(activity);
    }

    /**
     * Each of the 30 rounds sleeps 100 ms of real time and idles 100 ms of looper time, about 3 s
     * of each in total, so network answers and timers both get to run.
     */
    private Activity open(Intent intent) throws Exception {
        System.out.println("AppRun: opening " + intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // let the network answer and the splash timer run
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return activity;
    }

    /**
     * The decor view is measured exactly and laid out at 1080×1920 before drawing, so the bitmap
     * has a known size whatever layout the activity had. target is created if it is missing. PNG
     * is lossless, so the quality of 100 has no effect.
     */
    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Files.createDirectories(Paths.get("target"));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first line is the activity's class name, followed by one line per collected text.
        StringBuilder text = new StringBuilder(activity.getClass().getName()).append('\n');
        collect(root, text);
        Files.write(Paths.get("target/screen.txt"), text.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("AppRun: ended on " + text);
    }

    /**
     * A depth-first walk that skips views that are not VISIBLE, together with all their children.
     * It records every non-empty TextView text, and buttons and edit fields count too, since they
     * are TextView subclasses.
     */
    private void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
