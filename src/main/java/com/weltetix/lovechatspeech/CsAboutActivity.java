/*
 * Shows the about screen. start() passes an optional title through the intent. onCreate loads the
 * layout, applies that title, enables the back arrow and places CsAboutFragment in the content
 * container.
 */
package com.weltetix.lovechatspeech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ellaro.zheaichat.ActivityLauncher;
import com.ellaro.zheaichat.StringUtils;

public class CsAboutActivity extends BaseChatSkillActivity {
    public static void start(Activity activity, String title) {
        Intent intent = new Intent(activity, CsAboutActivity.class);
        intent.putExtra("title", title);
        // launch gets only the intent, so the activity parameter serves just as the context for
        // building it.
        ActivityLauncher.launch(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hy_activity_about);//关于页面，加载
        String title = getIntent().getStringExtra("title");//获取上一级页面的title
        // An empty or missing title leaves the activity's own title in place instead of blanking
        // it.
        if (!StringUtils.isEmpty(title)) {
            setTitle(title);
        }
        setDisplayHomeAsUpEnabled(true);//设置返回按钮
        setElevation();

        if (savedInstanceState == null) {// a re-created activity gets its fragment back from the saved state
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_content_container, new CsAboutFragment()).commit();//获取管理器加载fragment
        }
    }
}
