package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ellaro.zheaichat.TagAdapter;

/**
 * Stand-in for the flow-layout library's tag layout (not served): shows one view per item of the
 * app's {@link TagAdapter} and reports taps on them.
 */
public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
        if (onTagClickListener != null) {
            setOnTagClickListener(onTagClickListener);
        }
    }

    /** Taps on a tag go to listener (set after the adapter, it takes over the tags' clicks). */
    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> listener.onTagClick(v, position, this));
        }
    }
}
