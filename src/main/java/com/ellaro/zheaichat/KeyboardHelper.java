/*
 * Shows or hides the soft keyboard for an EditText. The focus is changed first so the keyboard
 * acts on that field.
 */
package com.ellaro.zheaichat;

import android.app.Activity;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

/** Shows the soft keyboard for a text box, or hides it. */
public class KeyboardHelper {

    public static void showKeyboard(EditText editText, Activity activity) {
        editText.requestFocus();
        // requestFocus runs first so the keyboard opens for this field rather than for whichever
        // view had focus.
        KeyboardUtils.showSoftInput(editText);
    }

    public static void hideKeyboard(EditText editText, Activity activity) {
        editText.clearFocus();
        // Hiding goes through the activity's window rather than through editText.
        KeyboardUtils.hideSoftInput(activity);
    }
}
