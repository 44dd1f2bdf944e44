package android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's web page screen (closed SDK, not served; its starters keep the
 * obfuscated names the app calls): shows a title and a page, from a URL or from HTML text.
 */
public class WebHtmlActivity extends AppCompatActivity {
    /** Opens url. */
    public static void 嚘鯰矂溟涂顓(Activity activity, String title, String url) {
        open(activity, title, url, null);
    }

    /** Shows html, a text given in place of a URL. */
    public static void 怳歲暜詺褶鵹瑝妙癅(Activity activity, String title, String html) {
        open(activity, title, null, html);
    }

    /** Opens url; what the flag means to the maker's SDK is not known, and the page is the same either way. */
    public static void 翐鵞聁倷濕拦岅杁臞诼(Activity activity, boolean flag, String title, String url) {
        open(activity, title, url, null);
    }

    private static void open(Activity activity, String title, String url, String html) {
        activity.startActivity(new Intent(activity, WebHtmlActivity.class)
                .putExtra("title", title).putExtra("url", url).putExtra("html", html));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView web = new WebView(this);
        setContentView(web);
        String url = getIntent().getStringExtra("url");
        String html = getIntent().getStringExtra("html");
        if (url != null) {
            web.loadUrl(url);
        } else if (html != null) {
            web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
