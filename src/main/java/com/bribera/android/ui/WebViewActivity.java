/*
 * start packs a title and a URL into the intent under "title" and "url". initView reads the same
 * two keys back, so the keys in both places must stay in step.
 */
package com.bribera.android.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribera.android.R;
import com.bribera.android.base.BaseLightBarTxtActivity;

/** A web page: the "url" extra in the page's own WebView under the "title" extra; close finishes. */
public class WebViewActivity extends BaseLightBarTxtActivity {

    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    public WebViewActivity() {
        super(R.layout.activity_web_view);
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mTvTitle.setText(getIntent().getStringExtra("title"));
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.action_close)
    public void onViewClicked() {
        finish();
    }
}
