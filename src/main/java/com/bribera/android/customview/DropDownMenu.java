/*
 * A full-screen dimmed layer with one 320dp panel area at its top; showMenu picks which of three
 * lazily built panels is visible, and the panels report choices straight to the listener without
 * closing the menu, so callers close it themselves.
 */
package com.bribera.android.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.bribera.android.R;
import com.bribera.android.bean.IndustryDetailEntity;
import com.bribera.android.bean.IndustryEntity;
import com.bribera.android.delegate.IndustryChildDelegate;
import com.bribera.android.delegate.IndustryDelegate;
import com.bribera.android.delegate.OrderDelegate;
import com.bribera.android.entity.OrderEntity;
import com.ellaro.zheaichat.AddressPicker;
import com.ellaro.zheaichat.DensityUtils;
import com.ellaro.zheaichat.LocalDataRepository;

import java.util.List;

/**
 * The panels that drop down under the search screen's filter bar: 0 region (AddressPicker),
 * 1 industry (industries and their children), 2 order. A panel is built the first time it is shown
 * and keeps its choice while hidden. A choice goes to the listener; a tap on the dimmed area below
 * the panel dismisses.
 */
public class DropDownMenu extends FrameLayout {
    /**
     * onDismiss fires only for a tap on the dimmed area, never from close(), so a caller that
     * closes the menu itself gets no callback.
     */
    public interface OnDropMenuListener {
        void onRegionSelected(String[] region);

        void onIndustrySelected(String industry);

        void onOrderSelected(OrderEntity order);

        void onDismiss();
    }

    private OnDropMenuListener listener;
    private final FrameLayout container;
    private final View[] panels = new View[3];
    /** The chosen industry (parent and child index); 0/0 is "全部". */
    private int industryParent, industryChild;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden until showMenu; the mask colour fills whatever the panel area leaves uncovered.
        setVisibility(GONE);
        setBackgroundColor(ContextCompat.getColor(context, R.color.search_mask));
        setOnClickListener(v -> {
            close();
            if (listener != null) listener.onDismiss();
        });
        container = new FrameLayout(context);
        // taps inside a panel stay there
        container.setClickable(true);
        // Fixed at 320dp high, so the rest of the view below it is the tappable mask.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(320f)));
    }

    public void setOnDropMenuListener(OnDropMenuListener listener) {
        this.listener = listener;
    }

    public void showMenu(int index) {
        // An index outside 0 to 2 throws here, since the array has three slots.
        if (panels[index] == null) {
            // Any index other than 0 or 1 builds the order panel; for example, showMenu(1) builds
            // the industry panel on the first call and only shows it again on later ones.
            panels[index] = index == 0 ? buildRegion() : index == 1 ? buildIndustry() : buildOrder();
            container.addView(panels[index], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < panels.length; i++) {
            // Panels not yet built are still null and are skipped.
            if (panels[i] != null) panels[i].setVisibility(i == index ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
    }

    public void close() {
        // Hides without notifying the listener.
        setVisibility(GONE);
    }

    /** The screen is gone: no more choices are reported. */
    public void release() {
        // Built panels stay attached; every callback checks listener for null, so later taps are
        // dropped.
        listener = null;
    }

    private View buildRegion() {
        // The picker hands over its live array, which later taps change: the filter gets a copy.
        return new AddressPicker(getContext(), names -> {
            if (listener != null) listener.onRegionSelected(names.clone());
        }).getView();
    }

    private View buildIndustry() {
        LinearLayout panel = new LinearLayout(getContext());
        RecyclerView parents = new RecyclerView(getContext());
        RecyclerView children = new RecyclerView(getContext());
        // Zero width with weight 1 each splits the row into two equal columns, parents on the left
        // and children on the right.
        panel.addView(parents, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        panel.addView(children, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        parents.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        children.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.option_bg));
        IndustryChildDelegate childDelegate = new IndustryChildDelegate(getContext(), children, (item, childPosition, parentPosition) -> {
            // Both positions are stored before notifying, so reopening the children of the same
            // parent marks this child again.
            industryParent = parentPosition;
            industryChild = childPosition;
            if (listener != null) listener.onIndustrySelected(item.getName());
        });
        // A parent tap only reloads the child column; nothing is reported until a child is tapped.
        IndustryDelegate parentDelegate = new IndustryDelegate(getContext(), parents, (item, position) -> loadIndustryChildren(childDelegate, item, position));
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<IndustryEntity>>() {
            @Override
            public List<IndustryEntity> doInBackground() {
                // Runs on an IO thread; onSuccess runs back on the main thread, where the adapters
                // may be changed.
                return LocalDataRepository.getInstance().getIndustryList();
            }

            @Override
            public void onSuccess(List<IndustryEntity> result) {
                parentDelegate.addDataList(result);
                // The panel opens with the first industry's children in the right column.
                loadIndustryChildren(childDelegate, result.get(0), 0);
            }
        });
        return panel;
    }

    /** The children of one industry; the chosen child is marked only under its own parent. */
    private void loadIndustryChildren(IndustryChildDelegate delegate, IndustryEntity industry, int position) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<IndustryDetailEntity>>() {
            @Override
            public List<IndustryDetailEntity> doInBackground() {
                return LocalDataRepository.getInstance().getIndustryDetails(industry);
            }

            @Override
            public void onSuccess(List<IndustryDetailEntity> result) {
                delegate.clearData();
                // Parent position and selection are set before the rows are added, so the rows
                // bind with the mark already in place: with industryParent 2 and industryChild 5,
                // loading parent 2 marks child 5, while loading parent 3 passes -1 and marks none.
                delegate.setParentPosition(position);
                delegate.setSelectedPosition(position == industryParent ? industryChild : -1);
                delegate.addDataList(result);
            }
        });
    }

    private View buildOrder() {
        RecyclerView list = new RecyclerView(getContext());
        list.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        OrderDelegate delegate = new OrderDelegate(getContext(), list, order -> {
            if (listener != null) listener.onOrderSelected(order);
        });
        // Read on the calling thread, unlike the industry lists, which load in the background.
        delegate.addDataList(LocalDataRepository.getInstance().getOrderOptions());
        return list;
    }
}
