package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** Stand-in for the AgentWeb library's web view (not served): the platform WebView. */
public class AgentWebView extends WebView {
    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
