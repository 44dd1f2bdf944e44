/*
 * Shows a category screen: a four-slide auto-cycling banner above a vertical list of classify
 * groups, plus a search field. onCreateView inflates and binds the views, wires the adapter and
 * banner, then calls refresh. refresh takes the cached groups, or else parses a bundled raw JSON
 * resource, and copies the groups into the adapter on the UI thread. Taps on the banner, the list
 * rows and the search field each open another activity, passing a name from the fixed arrays or
 * from the group's classify name. The banner cycles between onStart and onPause, and onDestroyView
 * releases the view bindings.
 */
package com.weltetix.lovechatspeech;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.nil.sdk.ui.BaseFragmentV4;
import com.nil.sdk.ui.BaseUtils;
import com.squareup.picasso.Picasso;
import com.alibaba.fastjson.TypeReference;
import com.squareup.picasso.RequestCreator;
import com.ellaro.zheaichat.StringUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellaro.zheaichat.DialogUtils;
import com.ellaro.zheaichat.RawResourceReader;
import com.ellaro.zheaichat.AppConfigStore;
import com.ellaro.zheaichat.LoadingDialog;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.ellaro.zheaichat.StringDecoder;
import com.weltetix.lovechatspeech.vo.CsClassifyGroupsVO;

import java.util.List;

public class CsClassifyFragment extends BaseFragmentV4 implements OnItemClickListener {

    private static final String TAG = CsClassifyFragment.class.getSimpleName();

    @BindView(R.id.slider)
    public SliderLayout slider;

    public LayoutInflater mInflater;

    @BindView(R.id.rv)
    public RecyclerView rv;

    private ClassifyAdapter mAdapter;

    /**
     * Groups last loaded by refresh; onItemClick indexes into its data with the tapped position,
     * so it must stay the same list the adapter shows.
     */
    public CsClassifyGroupsVO mClassifyGroupsVO;

    public Unbinder unbinder;

    @BindView(R.id.etViPSearch)
    public EditText etViPSearch;
    @BindView(R.id.btnViPSearch)
    public Button btnViPSearch;

    /**
     * Re-read from AppConfigStore on every onResume.
     */
    public boolean mIsUnlockViP;

    /**
     * Icons shared by the banner and the list rows: each of the four slides uses its own index,
     * and rows cycle through all nine by position. CsClassifyTagsActivity lists the same nine
     * drawables in the same order, so a group shows the same icon on both screens.
     */
    public final int[] idAry = {
            R.drawable.mirror_icon_01,
            R.drawable.mirror_icon_02,
            R.drawable.mirror_icon_03,
            R.drawable.mirror_icon_04,
            R.drawable.mirror_icon_05,
            R.drawable.mirror_icon_06,
            R.drawable.mirror_icon_07,
            R.drawable.mirror_icon_08,
            R.drawable.mirror_icon_09,
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_mirror_classify, container, false);
        // Must run right after inflating, because it fills rv, slider, etViPSearch and
        // btnViPSearch, which the code below dereferences; the returned Unbinder is released in
        // onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);

        // Starts with no data; refresh later clears and refills the adapter's own list in place.
        this.mAdapter = new ClassifyAdapter(R.layout.item_mirror_classify, null);
        // A grid with a span count of one lays the items out as a single vertical column.
        GridLayoutManager glm = new GridLayoutManager(this.getActivity(), 1);
        glm.setOrientation(LinearLayoutManager.VERTICAL);
        this.rv.setLayoutManager(glm);
        // Shown by the adapter while its list is empty, including when refresh finds no groups.
        View emptyView = inflater.inflate(R.layout.view_empty, null);
        this.mAdapter.setEmptyView(emptyView);
        this.mAdapter.setOnItemClickListener(this);
        this.rv.setAdapter(mAdapter);
        this.rv.setNestedScrollingEnabled(false);

        /************************* 功能：搜索 *************************/
        this.btnViPSearch.setVisibility(View.GONE);
        // The search button starts hidden, so onSearch runs only if the button is made visible
        // again; a tap on the field itself goes through onViewClicked instead.
        this.btnViPSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearch();
            }
        });

        // Banner titles, indexed by the slide position stored in each slide's bundle; their order
        // must match descs.
        final String[] titles = new String[]{
                "爱情语录",
                "爱情宣言",
                "爱情语句",
                "经典表白"
        };

        String[] descs = new String[]{
                "爱情语录：用整段青春去撩你，是最奢侈的事",
                "爱情宣言：爱情不是用眼睛，而是用心灵看着",
                "爱情语句：爱情就像个泡沫，脆弱得一触即破",
                "经典表白：不求曾经拥有，只愿天长地久"
        };
        // 设置轮播条
        for (int i = 0; i < 4; i++) {
            // The loop bound of four matches the lengths of titles and descs; slide i uses
            // idAry[i], so only the first four icons appear in the banner.
            TextSliderView tsv = new TextSliderView(this.getActivity());
            tsv.setPicasso(Picasso.get());
            tsv.description(descs[i]);
            tsv.image(idAry[i]);
            tsv.setScaleType(BaseSliderView.ScaleType.CenterCrop);

            tsv.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {
                    if (BaseUtils.isActivityInvalid(getActivity())) return;
                    try {
                        // The position comes back as the string stored below, e.g. "2" parses to 2
                        // and opens the search screen for titles[2]; any parse or lookup failure
                        // is caught and the tap is ignored.
                        int pos = Integer.parseInt(slider.getBundle().getString("position"));
                        String classifyName = titles[pos];
                        CsSearchChatDetailsActivity.startHidingSearch(getActivity(), classifyName, classifyName, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The bundle is attached before putString because getBundle returns the bundle set
            // here.
            tsv.bundle(new Bundle());
            tsv.getBundle().putString("position", "" + i);

            this.slider.addSlider(tsv);
        }
        this.slider.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
        this.slider.setPresetTransformer(SliderLayout.Transformer.ZoomOut);
        // Delay between automatic slide changes, 3000 ms.
        this.slider.setDuration(3000);

        // Runs only after the adapter exists, because refresh writes into mAdapter.
        this.refresh();
        return view;
    }

    /**
     * Prefers the groups cached by AppConfigStore; if they or their data list are missing, it
     * decodes the bundled raw resource and parses it with fastjson into the same type.
     */
    private void refresh() {
        CsClassifyGroupsVO classifyGroups = AppConfigStore.getCachedGroups(this.getActivity());
        if (classifyGroups == null || classifyGroups.getData() == null) {
            String configStr = StringDecoder.decode(RawResourceReader.getString(R.raw.classify_groups3, StringDecoder.decode("YiDTPemoGkl1AVeEmvego9cbFN6Vw%3D%3D")));
            classifyGroups = JSON.parseObject(configStr, new TypeReference<CsClassifyGroupsVO>(){}.getType());
        }
        this.mClassifyGroupsVO = classifyGroups;

        // If neither source yields groups, the list stays empty and the empty view remains.
        if (this.mClassifyGroupsVO == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing before addAll keeps repeated refreshes from duplicating rows.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(mClassifyGroupsVO.getData());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mIsUnlockViP = AppConfigStore.isUnlockVip(this.getActivity());
    }

    /**
     * Input that is empty or only whitespace just shows a toast; otherwise a loading dialog
     * appears and the search screen opens with the trimmed keyword as both arguments.
     */
    public void onSearch() {
        String keyword = this.etViPSearch.getText().toString().trim();
        if (StringUtils.isNotEmpty(keyword)) {
            LoadingDialog.create(this.getActivity()).show();
            CsSearchChatDetailsActivity.startWithKeyword(this.getActivity(), keyword, keyword);
        } else {
            BaseUtils.showToast(this.getActivity(), "关键字不能为空");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置轮播条
        if (this.slider != null) {
            // The null check matters because unbind in onDestroyView sets slider to null; cycling
            // starts here and stops in onPause.
            this.slider.startAutoCycle();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 设置轮播条
        if (this.slider != null) {
            // Stops the banner timer while the fragment is not in the foreground.
            this.slider.stopAutoCycle();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null and detaches the search field's click listener; a
        // second call throws.
        unbinder.unbind();
    }

    /**
     * Binds one group per row: the tag name and the header title as text, and a cycled icon.
     */
    public class ClassifyAdapter extends BaseQuickAdapter<CsClassifyGroupsVO.Data, BaseViewHolder> {
        public ClassifyAdapter(int layoutResId, @Nullable List<CsClassifyGroupsVO.Data> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, CsClassifyGroupsVO.Data group) {
            try {
                // Shows the part after " - ", e.g. "Love - Quotes" shows "Quotes"; a name without
                // that separator throws on index 1 and the whole name is shown instead.
                helper.setText(R.id.tvTagName, group.getClassifyName().split(" - ")[1]);
            } catch (Exception e) {
                helper.setText(R.id.tvTagName, group.getClassifyName());
                e.printStackTrace();
            }
            helper.setText(R.id.tvTagTitle, group.getHeardTitle());
            
            try {
                ImageView imgItem = helper.getView(R.id.img);
                int pos = helper.getLayoutPosition();
                // Icons repeat every nine rows, e.g. position 10 uses idAry[1]; mirror_icon_01
                // shows until the image loads.
                RequestCreator rc = Picasso.get().load(idAry[pos % idAry.length]);
                rc.placeholder(R.drawable.mirror_icon_01);
                rc.into(imgItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        try {
            // Uses the same " - " split as convert but has no fallback: a name without the
            // separator throws, the exception is caught, and the tap opens nothing. pos is passed
            // on so the next screen can pick this group's tags and icon.
            String classifyName = this.mClassifyGroupsVO.getData().get(pos).getClassifyName().split(" - ")[1];
            CsClassifyTagsActivity.start(this.getActivity(), classifyName, this.mClassifyGroupsVO, pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.etViPSearch)
    public void onViewClicked() {
        // Ignores the tap when the host activity is no longer usable; otherwise
        // AppConfigStore.isVip decides between the VIP page and the search screen.
        if (BaseUtils.isActivityInvalid(this.getActivity())) return;
        if (AppConfigStore.isVip()) {
            DialogUtils.launchVipPage(this.getActivity(), this.getClass());
        } else {
            CsSearchChatDetailsActivity.start(this.getActivity());
        }
    }
}
