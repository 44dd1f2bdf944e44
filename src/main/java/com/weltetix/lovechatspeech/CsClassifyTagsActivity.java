/*
 * Shows the tags of one classify group as a flow of colored, half-width chips under the group's
 * icon. start packs a title, the whole groups object and the chosen position into an Intent.
 * onCreate sets the title, and setupContent reads the groups and position back, takes
 * data.get(pos) and lists its classify infos. Tapping a chip opens CsClassifyDetailsActivity with
 * that tag's id and name.
 */
package com.weltetix.lovechatspeech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ellaro.zheaichat.ActivityLauncher;
import com.ellaro.zheaichat.StringUtils;
import com.ellaro.zheaichat.TagAdapter;
import com.ellaro.zheaichat.ScreenUtils;
import com.ellaro.zheaichat.StringDecoder;
import com.ellaro.zheaichat.DensityUtils;
import com.weltetix.lovechatspeech.vo.CsClassifyGroupsVO;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CsClassifyTagsActivity extends BaseChatSkillActivity {
    @BindView(R.id.tf)
    public TagFlowLayout tf;
    @BindView(R.id.img)
    public ImageView img;

    public LayoutInflater inflater;

    public final int[] iconIds = {
            R.drawable.mirror_icon_01,
            R.drawable.mirror_icon_02,
            R.drawable.mirror_icon_03,
            R.drawable.mirror_icon_04,
            R.drawable.mirror_icon_05,
            R.drawable.mirror_icon_06,
            R.drawable.mirror_icon_07,
            R.drawable.mirror_icon_08,
            R.drawable.mirror_icon_09
    };

    /**
     * activity serves only as the Intent's context, and ActivityLauncher does the launching; cv is
     * read back with getSerializableExtra in setupContent.
     */
    public static void start(Activity activity, String title, CsClassifyGroupsVO cv, int pos) {
        Intent i = new Intent(activity, CsClassifyTagsActivity.class);
        i.putExtra(StringDecoder.decode("1kKrV4wGRg42foIVZ%2BnvDCac1mlLA%3D%3D"), title);
        i.putExtra("cv", cv);
        i.putExtra("pos", pos);
        ActivityLauncher.launch(i);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up tf and img in it.
        setContentView(R.layout.activity_mirror_class_details);
        this.setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);

        this.inflater = this.getLayoutInflater();
        // Read with the same decoded key that start writes, so the two literals must stay
        // identical; a missing or empty title keeps the default title.
        String title = this.getIntent().getStringExtra(StringDecoder.decode("1kKrV4wGRg42foIVZ%2BnvDCac1mlLA%3D%3D"));
        if (StringUtils.isNotEmpty(title)) {
            this.setTitle(title);
        }

        this.setupContent();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public final void setupContent() {
        CsClassifyGroupsVO cv = (CsClassifyGroupsVO) this.getIntent().getSerializableExtra("cv");
        // Defaults to 0 if the extra is absent.
        int pos = this.getIntent().getIntExtra("pos", 0);
        // Without the groups object neither the icon nor any tags are shown.
        if (cv != null) {
            try {
                // Uses the same modulo scheme as the fragment's list, e.g. pos 10 gives
                // iconIds[1], so the header icon matches the tapped row.
                RequestCreator rc = Picasso.get().load(iconIds[pos % iconIds.length]);
                rc.placeholder(R.drawable.mirror_icon_01);
                rc.into(this.img);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final List<CsClassifyGroupsVO.Data.ClassifyInfos> classifyInfos = cv.getData().get(pos).getClassifyInfos();
            this.tf.setAdapter(new TagAdapter<CsClassifyGroupsVO.Data.ClassifyInfos>(classifyInfos) {
                @Override
                public View getView(FlowLayout parent, int position, CsClassifyGroupsVO.Data.ClassifyInfos item) {
                    TextView tv = (TextView) inflater.inflate(R.layout.view_serach_flow_tag, tf, false);

                    ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                    // Half of the screen width left after six 5 dp gaps: if the screen is 1080 px
                    // wide and dpToPx(5) returns 15, each chip is (1080 - 90) / 2 = 495 px wide.
                    layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(5) * 6) / 2;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    tv.setLayoutParams(layoutParams);
                    tv.setText(item.getClassifyName());
                    final int[] colorIds = new int[]{
                            R.drawable.mirror_bg_tag_blue,
                            R.drawable.mirror_bg_tag_dark_pink,
                            R.drawable.mirror_bg_tag_green,
                            R.drawable.mirror_bg_tag_orange,
                            R.drawable.mirror_bg_tag_red
                    };
                    // Backgrounds cycle through the five colors, e.g. position 7 gets index 7 % 5
                    // = 2, the green tag.
                    tv.setBackgroundResource(colorIds[position % colorIds.length]);
                    return tv;
                }
            });

            this.tf.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    try {
                        CsClassifyGroupsVO.Data.ClassifyInfos classifyInfo = classifyInfos.get(position);
                        CsClassifyDetailsActivity.start(getActivity(), classifyInfo.getId(), classifyInfo.getClassifyName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning true marks the click as handled, even when opening the details
                    // screen failed.
                    return true;
                }
            });
        }
    }
}
