package lu.xu.ry;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * The start command (README: mvn -q test -Dtest=Start): the stand-in server over stubs/server/data, the manifest's
 * launcher activity under Robolectric; once it has settled, a screenshot in target/screens/start.png and the texts on
 * screen on standard output.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The greedy .* reaches the last colon followed by digits, so text ending in ":8080/"
        // yields 8080; without a match the whole string stays and parseInt throws.
        int port = Integer.parseInt(App.instance.getString(R.string.server_url).replaceAll(".*:(\\d+).*", "$1"));
        TestHost.provideUnnamedDigest();
        StandInServer server = new StandInServer(port, new File("stubs/server/data")).start();
        // The finally block stops the server even when launching, settling or writing the
        // screenshot fails.
        try {
            Intent launch = App.instance.getPackageManager().getLaunchIntentForPackage(App.instance.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // settle: until the texts on screen stop changing for a second (at most 20 s)
            List<String> texts = texts(activity);
            long stableSince = System.currentTimeMillis();
            long end = stableSince + 20_000;
            // Each change resets stableSince, so a screen that changes at 0.5 s and 1.2 s ends the
            // loop at about 2.2 s; one that keeps changing ends at the 20 s deadline.
            while (System.currentTimeMillis() - stableSince < 1_000 && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                List<String> now = texts(activity);
                // List.equals compares both order and contents, so reordered texts also count as a
                // change.
                if (!now.equals(texts)) {
                    texts = now;
                    stableSince = System.currentTimeMillis();
                }
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File shot = new File("target/screens/start.png");
            // Creates target/screens first so that FileOutputStream can create the file.
            shot.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(shot)) {
                // PNG is lossless, so the quality argument of 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(launcher.getSimpleName() + " (screenshot: " + shot + ")");
            for (String text : texts) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }

    /** The texts on screen: the Compose content's, the views', and those of a dialog that shows. */
    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        addTexts(activity.getWindow().getDecorView(), texts);
        // Only the dialog shown most recently is read, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            addTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void addTexts(View root, List<String> texts) {
        for (String text : Semantics.texts(root)) {
            // Empty semantics texts are dropped, matching the length check on TextViews.
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        addViewTexts(root, texts);
    }

    private static void addViewTexts(View view, List<String> texts) {
        // A hidden view skips its whole subtree, while the Compose texts above are collected
        // without regard to visibility.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addViewTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
