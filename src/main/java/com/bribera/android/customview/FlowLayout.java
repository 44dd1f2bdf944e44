/*
 * Thin subclass of the flow-layout library's FlowLayout that only passes its two constructors
 * through, so layouts can name it from this package.
 */
package com.bribera.android.customview;

import android.content.Context;
import android.util.AttributeSet;

/** The search history's tag area: the flow-layout library's FlowLayout (rows of tags, wrapping). */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
