/*
 * Builds a refreshable vertical list of company search results, where each row shows a placeholder
 * logo, the company name, a coloured one-line summary and a name line. For every bound row the
 * adapter's convert calls buildDetailText and buildNameText, and both use isBlank to drop empty or
 * "-" fields. The mode given at construction decides whether the name line shows the company name
 * or the legal person. The keyword set through setKeyword is read at bind time to highlight
 * matches in company names. Taps go to the tracker first and then to the optional
 * CompanyClickListener.
 */
package com.bribera.android.delegate;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribera.android.R;
import com.bribera.android.base.BaseRefreshRecyclerViewManager;
import com.bribera.android.entity.CompanyEntity;
import com.ellaro.zheaichat.DateFormatter;
import com.ellaro.zheaichat.ImageLoader;
import com.ellaro.zheaichat.ViewTracker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompanyDelegate extends BaseRefreshRecyclerViewManager {
    /**
     * Fixed for the delegate's life; only the value 0 selects the company-name line in
     * buildNameText, and any other value selects the legal person.
     */
    public final int mode ;// 0为企业名 其他为法人
    /**
     * Read each time a row is bound, so a new keyword only shows on rows bound after it is set;
     * null or empty turns highlighting off.
     */
    public String keyword;
    public final CompanyClickListener listener;

    public CompanyDelegate(Activity context, int mode, CompanyClickListener listener) {
        super(context);
        this.mode = mode;
        this.listener = listener;
    }

    public CompanyDelegate(Fragment fragment, int mode, CompanyClickListener listener) {
        super(fragment);
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<CompanyEntity, BaseViewHolder>(R.layout.item_company, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, final CompanyEntity item) {
                ImageView ivIcon = helper.getView(R.id.iv_icon);
                // The drawable is always the bundled default logo; no per-company image is loaded
                // here.
                ImageLoader.getInstance().load(context, R.drawable.default_logo, ivIcon);
                helper.setText(R.id.tv_title, isBlank(item.company_name) ? "" : item.company_name);
                helper.setText(R.id.tv_key, buildDetailText(item));
                helper.setText(R.id.tv_value, buildNameText(item));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is tracked before the listener runs, and it is tracked even
                        // when no listener was given.
                        ViewTracker.trackClick(v);
                        if (listener != null) listener.onItemClick(item);
                    }
                });
            }
        };
    }

    /**
     * Treats null, empty and a lone "-" as missing, so placeholder dashes in the data are never
     * shown as values.
     */
    public final boolean isBlank(String s) {
        return TextUtils.isEmpty(s) || TextUtils.equals("-", s);
    }

    // 企业名称或法人
    public final SpannableString buildNameText(CompanyEntity item) {
        SpannableString spannableString = new SpannableString("");
        if (mode == 0) {
            // 企业名称
            if (isBlank(item.company_name))
                return spannableString;
            // The label "企业名: " is five characters, so the grey key span 0..4 covers the label up
            // to the colon and the name itself begins at index 5.
            spannableString = new SpannableString("企业名: " + item.company_name);
            // key
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // value 高亮: the keyword is looked for in the name alone, which starts after the label
            if (!TextUtils.isEmpty(keyword) && item.company_name.contains(keyword)) {
                // Only the first occurrence is coloured. Example: name "ABC科技" with keyword "科技"
                // gives indexOf 3, so the blue span runs from 8 to 10.
                int textStartIndex = 5 + item.company_name.indexOf(keyword);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#185ADB")), textStartIndex, textStartIndex + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Enlarges from index 4, the space after the colon, to the end, so the name and any
            // highlight inside it are drawn 10% larger.
            spannableString.setSpan(new RelativeSizeSpan(1.1f), 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // 法人
            if (isBlank(item.legal_person))
                return new SpannableString("");
            // The label "法人: " is four characters: the grey span 0..3 covers the label and colon,
            // and the blue and size spans from 4 cover the whole person name, with no keyword
            // check in this mode.
            spannableString = new SpannableString("法人: " + item.legal_person);
            // key
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 高亮
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#185ADB")), 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.1f), 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    // 法人 | 注册资本 | 成立日期 | 行业
    public final SpannableString buildDetailText(CompanyEntity item) {
        // Colour i applies to segment i, in the fixed order legal person, registered capital,
        // incorporation date, industry.
        int[] colors = new int[]{Color.parseColor("#4f84ed"), Color.parseColor("#1EAE98"), Color.parseColor("#777777"), Color.parseColor("#777777")};
        //0-法人 1-注册资本  2-成立日期 3-行业
        List<Integer[]> stPos = new ArrayList<>();
        StringBuilder sb = new StringBuilder();

        if (!isBlank(item.legal_person)) {
            sb.append(item.legal_person);
            stPos.add(new Integer[]{0, item.legal_person.length()});
        } else {
            stPos.add(null);
        }
        if (!isBlank(item.registered_capital)) {
            String capital = item.registered_capital;
            // Strips the "(元)" unit marker before the value is appended and measured.
            if (capital.contains("(元)"))
                capital = capital.replace("(元)", "");
            Integer[] integers = {sb.length(), 0};
            if (sb.length() != 0) {
                sb.append("  |  ");
                // The separator is five characters and the span start moves three into it.
                // Example: legal person "张三" then capital "100万" gives "张三  |  100万" with the
                // capital span from 5 to 11.
                integers[0] += 3;
            }
            sb.append(capital);
            integers[1] = sb.length();
            stPos.add(integers);
        } else {
            stPos.add(null);
        }
        if (!isBlank(item.date_of_incorporation)) {
            // The raw date is parsed and re-formatted; when parsing yields null the segment is
            // left out entirely rather than shown raw.
            Date date = DateFormatter.parse(item.date_of_incorporation);
            if (date != null) {
                Integer[] integers = {sb.length(), 0};
                if (sb.length() != 0) {
                    sb.append("  |  ");
                    integers[0] += 3;
                }
                sb.append(DateFormatter.format(date));
                integers[1] = sb.length();
                stPos.add(integers);
            } else {
                stPos.add(null);
            }
        } else {
            stPos.add(null);
        }
        if (!isBlank(item.industry)) {
            Integer[] integers = {sb.length(), 0};
            if (sb.length() != 0) {
                sb.append("  |  ");
                integers[0] += 3;
            }
            sb.append(item.industry);
            integers[1] = sb.length();
            stPos.add(integers);
        } else {
            stPos.add(null);
        }

        SpannableString spannableString = new SpannableString(sb.toString());
        for (int i = 0; i < stPos.size(); i++) {
            // Skipped segments add no span; present ones get the colour at the same index.
            if (stPos.get(i) == null) continue;
            spannableString.setSpan(new ForegroundColorSpan(colors[i]), stPos.get(i)[0], stPos.get(i)[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }


    public interface CompanyClickListener {
        void onItemClick(CompanyEntity data);
    }

    public void setKeyword(String s) {
        keyword = s;
    }
}
