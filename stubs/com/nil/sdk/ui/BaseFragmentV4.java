package com.nil.sdk.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** Stand-in for the maker's base fragment (closed SDK, not served): an AndroidX fragment. */
public class BaseFragmentV4 extends Fragment {
    /** Runs action on its activity's UI thread; dropped when the fragment has no activity. */
    public void runOnUiThread(Runnable action) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }
}
