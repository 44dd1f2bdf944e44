/*
 * Drives a Robolectric screen by visible text: the Activity overloads lay the decor view out at a
 * fixed 1080×1920 first, find(View) searches depth-first for the first visible TextView with a
 * matching line, and click climbs to the nearest clickable ancestor, clicks it and drains the main
 * looper.
 */
package testsupport;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

/** Finding a line of text on a screen (a whole line, or its first words) and clicking it as a user would. */
public final class Screens {
    private Screens() {
    }

    /** Lays the screen out, finds the text and clicks the clickable view that holds it. */
    public static void click(Activity activity, String text) {
        layout(activity.getWindow().getDecorView());
        click((View) activity.getWindow().getDecorView(), text);
    }

    /** Clicks the text inside root (the screen already laid out). */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("not on screen: " + text);
        }
        // A label inside a clickable row clicks the row; the label's own view is kept when it is
        // itself clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static TextView find(Activity activity, String text) {
        return find(layout(activity.getWindow().getDecorView()), text);
    }

    public static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    public static TextView find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text under a GONE or INVISIBLE
        // parent is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            for (String line : ((TextView) view).getText().toString().split("\n")) {
                // Each line of the text matches whole or by its first words: "Search" matches
                // "Search chats" but not "Searching".
                if (line.equals(text) || line.startsWith(text + " ")) {
                    return (TextView) view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
