/*
 * Lays out a horizontal strip of square shortcut cells for the home screen, each showing an icon
 * and a name. The cell size is worked out once from the screen width when the delegate is built,
 * then applied to every row as it is bound. Taps go to the HomeTopClickListener if one is set, and
 * nothing happens otherwise.
 */
package com.bribera.android.delegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribera.android.R;
import com.bribera.android.base.BaseRecyclerViewManager;
import com.bribera.android.entity.HomeTopDeleBean;
import com.ellaro.zheaichat.AppConfig;
import com.ellaro.zheaichat.ImageLoader;
import com.ellaro.zheaichat.ScreenUtils;

import java.util.ArrayList;

public class HomeTopDelegate extends BaseRecyclerViewManager {

    /**
     * Public and not final, so it can be replaced or cleared after construction; each click checks
     * it for null at that moment.
     */
    public HomeTopClickListener listener;
    public final int itemWidth;

    public HomeTopDelegate(Context context, RecyclerView recyclerView, HomeTopClickListener listener) {
        super(context, recyclerView);
        this.listener = listener;
        // About 3.6 cells fit across a tablet and 5 across other screens, and the cast truncates.
        // Example: a 1080-pixel-wide phone gives 216, a 2000-pixel tablet gives 555.
        itemWidth = (int) (ScreenUtils.getScreenWidth() / (AppConfig.isTablet() ? 3.6f : 5f));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<HomeTopDeleBean, BaseViewHolder>(R.layout.item_home_top, new ArrayList<HomeTopDeleBean>()) {
            @Override
            public void convert(BaseViewHolder helper, final HomeTopDeleBean item) {

                ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
                // Width and height both take itemWidth, so every cell is square whatever size the
                // layout file gives its root.
                params.width = itemWidth;
                params.height = itemWidth;
                helper.itemView.setLayoutParams(params);

                ImageView ivTop = helper.getView(R.id.iv_top);
                // The icon is loaded from the bean for each bound cell, replacing what a recycled
                // cell showed before.
                ImageLoader.getInstance().load(context, item.getIcon(), ivTop);

                helper.setText(R.id.name, item.getName());
                // 点击事件
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(item);
                        }
                    }
                });
            }
        };
    }

    public interface HomeTopClickListener {
        void onItemClick(HomeTopDeleBean data);
    }
}
