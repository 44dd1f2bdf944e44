/*
 * Rounded-rectangle avatar that shows an image from a url or, without one, the first character of
 * a company title on a tinted background. The constructor runs initViews. initViews fills
 * indexList from INDEX_LETTERS and layers a centred TextView, backed by a GradientDrawable with
 * 5dp corners, beneath a full-size ImageView. setAvatar decides which view is visible. For the
 * text, getColorFor turns the letter from PinyinUtils into a color resource, and setColor tints
 * the text with it and the background with a 0x99-alpha copy from makeTranslucent.
 */
package com.bribera.android.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bribera.android.R;
import com.ellaro.zheaichat.ImageLoader;
import com.ellaro.zheaichat.PinyinUtils;
import com.ellaro.zheaichat.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆角矩形头像
 */

public class CompanyAvatarRect extends FrameLayout {

    /**
     * Color resource ids matched by position to INDEX_LETTERS (23 entries each); colors[0] is the
     * default and the fallback.
     */
    public int[] colors = new int[]{R.color.avatar_1, R.color.avatar_2, R.color.avatar_3, R.color.avatar_4, R.color.avatar_5, R.color.avatar_6,
            R.color.avatar_7, R.color.avatar_8, R.color.avatar_9, R.color.avatar_10, R.color.avatar_11, R.color.avatar_12,
            R.color.avatar_13, R.color.avatar_14, R.color.avatar_15, R.color.avatar_16, R.color.avatar_17, R.color.avatar_18,
            R.color.avatar_19, R.color.avatar_20, R.color.avatar_21, R.color.avatar_22, R.color.avatar_23};
    /**
     * Lower-case letters with i, u and v left out; a first letter not in this set maps to
     * colors[0].
     */
    public static final char[] INDEX_LETTERS = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z' };
    public Context context;
    public ImageView imageView;
    public TextView textView;
    /**
     * Holds INDEX_LETTERS as Strings so that indexOf can compare them with the String from
     * PinyinUtils.
     */
    public List<String> indexList;

    public CompanyAvatarRect(@NonNull Context context) {
        this(context, null);
    }

    public CompanyAvatarRect(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompanyAvatarRect(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The argument is a color resource id; the text takes the full color while the current
     * GradientDrawable background is recolored in place.
     */
    public void setColor(int color){
        if (textView == null){
            return;
        }
        textView.setTextColor(ContextCompat.getColor(context, color));
        Drawable background = textView.getBackground();
        if (background instanceof GradientDrawable){
            ((GradientDrawable) background).setColor(makeTranslucent(ContextCompat.getColor(context, color)));
            textView.setBackground(background);
        }
    }

    /**
     * Yields a resource id for setColor; an unlisted letter gives -1 from indexOf, which Math.max
     * raises to 0. For example "a" gives avatar_1 and "z", at 22, gives avatar_23, while an
     * upper-case letter falls to avatar_1. With 23 entries in each array the bounds check never
     * alters the index.
     */
    public final int getColorFor(String company_title){
        String company_title_index = PinyinUtils.getFirstLetter(company_title);
        int index = 0;
        if (!TextUtils.isEmpty(company_title_index)){
            index = Math.max(0, indexList.indexOf(company_title_index));
        }
        return colors[index < colors.length ? index : 0];
    }

    /**
     * An empty url hides the image and shows the title's first character, and an empty title hides
     * the text too, leaving the avatar blank. A url hides the text and passes the context
     * argument, not the field, to ImageLoader.
     */
    public void setAvatar(Context context,String image_url, String company_title){
        if (TextUtils.isEmpty(image_url)){
            imageView.setVisibility(GONE);
            textView.setVisibility(TextUtils.isEmpty(company_title) ? GONE : VISIBLE);
            textView.setText(TextUtils.isEmpty(company_title) ? "" : company_title.substring(0,1));
            if (!TextUtils.isEmpty(company_title)){
                setColor(getColorFor(company_title));
            }

        }else{
            textView.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
            ImageLoader.getInstance().loadImage(context,image_url,imageView);
        }
    }

    public final void initViews(Context context){
        indexList =  new ArrayList<>();
        for (int i = 0; i < INDEX_LETTERS.length; i ++){
            indexList.add(String.valueOf(INDEX_LETTERS[i]));
        }

        textView = new TextView(context);
        // The text and background start in colors[0] until setColor is called.
        textView.setTextColor(ContextCompat.getColor(context,colors[0]));
        // The 25sp size is turned into pixels here, so COMPLEX_UNIT_PX is the unit given.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,DensityUtils.sp2px(25));
        textView.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        // The 5dp corner radius, converted to pixels, is what rounds the rectangle.
        bg.setCornerRadius(DensityUtils.dpToPx(5));
        bg.setColor(makeTranslucent(ContextCompat.getColor(context,colors[0])));
        textView.setBackground(bg);
        LayoutParams textParams = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Adding the TextView first puts the ImageView above it in this FrameLayout; both take the
        // full size.
        addView(textView,textParams);

        imageView = new ImageView(context);
        LayoutParams imageParam = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(imageView,imageParam);
    }

    /**
     * 把当前颜色值设置成60%透明
     */
    public final int makeTranslucent(int originColor) {
        // Produces "#AARRGGBB" with the alpha forced to 0x99 (153 of 255, 60% opaque), dropping
        // whatever alpha the input carried.
        int red = Color.red(originColor);
        int green = Color.green(originColor);
        int blue = Color.blue(originColor);
        String redRadix16 = Integer.toHexString(red);
        String greenRadix16 = Integer.toHexString(green);
        String blueRadix16 = Integer.toHexString(blue);
        // Single-digit channels get a leading zero so parseColor receives eight hex digits; for
        // red 5, green 200 and blue 16 the parts are "05", "c8" and "10", giving "#9905c810".
        if (redRadix16.length() < 2) {
            redRadix16 = "0" + redRadix16;
        }
        if (greenRadix16.length() < 2) {
            greenRadix16 = "0" + greenRadix16;
        }
        if (blueRadix16.length() < 2) {
            blueRadix16 = "0" + blueRadix16;
        }
        // 在这里是把颜色值设置为60%的透明
        return Color.parseColor("#99" + redRadix16 + greenRadix16 + blueRadix16);
    }
}
