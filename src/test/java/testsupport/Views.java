/*
 * Test helpers that act on the latest dialog and toast Robolectric recorded, draining the main
 * looper so posted work is done.
 */
package testsupport;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The confirm dialog's OK and the last toast's text (views by text: {@link Screens}). */
public final class Views {
    private Views() {
    }

    /**
     * Expects the latest dialog to be an androidx AlertDialog; after OK is clicked the looper runs
     * so the button's listener work is done.
     */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether the last toast says text (utilcode's toasts carry a view of their own). */
    public static boolean toasted(String text) {
        ShadowLooper.idleMainLooper();
        return Screens.find(ShadowToast.getLatestToast().getView(), text) != null;
    }
}
