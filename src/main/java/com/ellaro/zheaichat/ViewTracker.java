/*
 * Logs each click under the tag ViewTracker as "click " followed by a name.
 */
package com.ellaro.zheaichat;

import android.view.View;

/** Records a click on a view in the app's log, by the view's id name. */
public class ViewTracker {

    public static void trackClick(View view) {
        // A view without an id falls back to its class name, for example "click TextView".
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        AppLog.d("ViewTracker", "click " + name);
    }
}
