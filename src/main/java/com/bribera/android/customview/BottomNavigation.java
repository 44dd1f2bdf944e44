/*
 * Switches a bottom tab bar between tabs, keeping a list of fragments and the bar's own child
 * views in step by position. Callers set config and translateOffset, then call setCurTab or
 * switchTab. switchTab hides each fragment and shows, or first adds, the one at the chosen
 * position. It then marks the matching child view selected and hands each child to translateTab,
 * which slides it vertically. curPosition records the last tab switched to, so a repeated call for
 * the same tab does nothing.
 */
package com.bribera.android.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class BottomNavigation extends LinearLayout  {

    /**
     * Starts at -1 so that the first switch to any tab from 0 upward is not skipped by the
     * equality check.
     */
    public int curPosition = -1;

    /**
     * Vertical translation, in pixels, that translateTab gives every unselected tab; the selected
     * tab rests at 0.
     */
    public float translateOffset;

    /**
     * Must be set before any switch; its fragment list is indexed by the same positions as the
     * bar's child views.
     */
    public NavConfig config;

    public int getCurPosition(){
        return curPosition;
    }

    public void setCurTab(int position){
        switchTab(position,true);
    }

    public final void switchTab(int position, boolean init) {

        if (curPosition == position) return;
        int index;

        try {
            FragmentTransaction transaction = config.fragmentManager.beginTransaction();
            for (Fragment fragment : config.fragments){
                if (fragment != null) transaction.hide(fragment);
            }

            // An out-of-range position returns before commit, so the hides above are dropped and
            // the views and curPosition stay as they were.
            if (position >= config.fragments.size()) return;

            for (index = 0; index <config.fragments.size(); index++) {
                if (position == index) { // 显示选中的tab对应的fragment
                    Fragment fragment = config.fragments.get(index);
                    // A fragment counts as present only if it is added and its "tag"+index tag is
                    // found; otherwise pending transactions are flushed first and it is added
                    // under that tag into containerId.
                    if (fragment.isAdded() && config.fragmentManager.findFragmentByTag("tag" + index) != null){
                        transaction.show(fragment);
                    }else{
                        config.fragmentManager.executePendingTransactions();
                        transaction.add(config.containerId, fragment, "tag" + index);
                        transaction.show(fragment);
                    }
                }
            }
            transaction.commitAllowingStateLoss();

        }catch (Exception e){
            e.printStackTrace();
        }

        int count = getChildCount();
        if (count == 0) return;

        for (index = 0; index < count; index++) {
            View child = getChildAt(index);
            if (child == null) continue;
            // Each tab is expected to be a ViewGroup whose first child is the icon and whose
            // optional second child is the label; anything else is skipped.
            if (!(child instanceof ViewGroup) || ((ViewGroup) child).getChildCount() == 0)
                continue;
            boolean isSelected = index == position;
            View icon = ((ViewGroup) child).getChildAt(0);
            if (icon != null) {
                icon.setSelected(isSelected);
                if (NavConfig.isScaleEnabled(config)){
                    icon.setScaleX(isSelected ? 1.1f : 1.0f);
                    icon.setScaleY(isSelected ? 1.1f : 1.0f);
                }
            }
            // A tab with only an icon stops here, so translateTab is never called for it.
            if (((ViewGroup)child).getChildCount() == 1) continue;
            View label = ((ViewGroup)child).getChildAt(1);
            if (label != null) {
                label.setSelected(isSelected);
                // INVISIBLE rather than GONE keeps the space of unselected labels, so tab sizes do
                // not change.
                if (isSelected) label.setVisibility(VISIBLE);
                else label.setVisibility(INVISIBLE);

                if (NavConfig.isScaleEnabled(config)){
                    label.setScaleX(isSelected ? 1.1f : 1.0f);
                    label.setScaleY(isSelected ? 1.1f : 1.0f);
                }
            }
            translateTab(isSelected,child,init);
        }
        curPosition = position;
    }

    public final void translateTab(final boolean selected, final View view, boolean init){

        Object tag = view.getTag();
        // Selected tabs move from translateOffset up to 0 and the others from 0 down to
        // translateOffset; with an offset of 12 the new tab goes 12 to 0.
        ValueAnimator animator = ValueAnimator.ofFloat(selected ? translateOffset : 0, !selected ? translateOffset : 0);
        // Animation happens only when init is true: 250 ms for the newly selected tab and for the
        // tab whose tag marks it as selected last time, and 0 ms, a jump, in every other case.
        animator.setDuration(init ? ((selected || (tag != null && (boolean) tag)) ? 250 : 0) : 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setTranslationY((Float) animation.getAnimatedValue());
            }
        });
        animator.start();

        // Stores the selection as a Boolean so the next call can tell which tab was selected
        // before.
        view.setTag(selected);

    }

    public BottomNavigation(Context context) {
        super(context);
    }

    public BottomNavigation(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static class NavConfig {

        public FragmentManager fragmentManager;
        public ArrayList<Fragment> fragments;
        public int containerId;
        public boolean scaleEnabled;

        public static boolean isScaleEnabled(NavConfig config){
            return config.scaleEnabled;
        }
    }
}
