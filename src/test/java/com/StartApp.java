package com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.activity.ActivityLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: not part of the test run (surefire only picks *Test classes). It starts the
 * launcher, or the activity given by -Dstart.activity with string extras -Dstart.extras="key=value;key=value",
 * as a launcher or `am start` would, after signing in through ActivityLogin when -Dstart.phone and
 * -Dstart.password are given; the API stand-in (stubs/server) answers its requests. -Dstart.clicks="id;id:text"
 * then taps views by id name, types text into them (id:text) or drags on them (id:pull-down, id:pull-up).
 * It prints the texts the screen shows and writes a PNG of it (-Dstart.png, default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Ui.server();
        String phone = System.getProperty("start.phone", "");
        if (!phone.isEmpty()) {
            Activity login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
            Ui.submit(login, phone, System.getProperty("start.password", ""));
            settle();
            // ActivityLogin finishes only on a successful sign-in; otherwise the latest toast
            // gives the reason.
            System.out.println("== sign-in: " + (login.isFinishing() ? "signed in" : ShadowToast.getTextOfLatestToast()));
        }
        String name = System.getProperty("start.activity", "");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // With no activity named, the default starts as the launcher would, with
        // CATEGORY_LAUNCHER.
        if (name.isEmpty()) {
            name = "com.activity.ActivityProductManageNew";
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        // Only the first '=' splits, so "a=b=c" puts "b=c" under a. Pairs with no '=' or an empty
        // key are skipped.
        for (String pair : System.getProperty("start.extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        // An unknown name throws ClassNotFoundException; a class that is not an Activity throws
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        for (String click : System.getProperty("start.clicks", "").split(";")) {
            if (click.isEmpty()) {
                continue;
            }
            // The limit of 2 keeps any ':' in the text: "name:a:b" types "a:b".
            String[] parts = click.split(":", 2);
            // Steps act on the dialog while one is showing, since its views are not in the
            // activity's tree.
            View root = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
            View view = root.findViewById(activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName()));
            if (view == null) {
                System.out.println("no view " + parts[0]);
            } else if (parts.length > 1 && parts[1].startsWith("pull-")) {
                // "pull-down" drags 200 pixels down. Any other "pull-" value drags 200 up.
                drag(root, view, parts[1].equals("pull-down") ? 200 : -200);
            } else if (parts.length > 1) {
                ((TextView) view).setText(parts[1]);
            } else {
                view.performClick();
            }
            // Settles after every step so a reply lands before the next view lookup.
            settle();
        }
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (closed)" : ""));
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next;
        // Each started intent is handed out once, so this loop prints every one and empties the
        // queue.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("== started: " + next.getComponent().getClassName() + " " + next.getExtras());
        }
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== png: " + png.getAbsolutePath());
    }

    /** Lets the main looper and okhttp's threads finish their work. */
    private static void settle() throws InterruptedException {
        // About one second in total: ten idles with sleeps between them give okhttp's threads time
        // to post their replies.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Runs what was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag of dy pixels on the screen, across the middle of the view's part that shows. */
    private static void drag(View root, View view, int dy) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        // The drag runs from dy/2 above the centre to dy/2 below it: a centre y of 500 with dy 200
        // gives 400 to 600. Global coordinates go to the root.
        Ui.drag(root, shown.exactCenterX(), shown.exactCenterY() - dy / 2f, shown.exactCenterX(), shown.exactCenterY() + dy / 2f);
    }

    private static void print(View view) {
        // A hidden view, or one with no part on screen, is skipped together with its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
