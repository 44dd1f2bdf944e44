/*
 * Opens a screen that hosts one CsChatFragment for a chat skill type passed in through the
 * launching intent, with an optional title.
 */
package com.weltetix.lovechatspeech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ellaro.zheaichat.ActivityLauncher;
import com.ellaro.zheaichat.StringUtils;
import com.ellaro.zheaichat.StringDecoder;

public class CsChatActivity extends BaseChatSkillActivity {

  /**
   * FLAG_ACTIVITY_NEW_TASK is needed when an activity is started from a context that is not an
   * activity. The context argument here only names the target class.
   */
  public static void startChat(Activity context, String title, int chatSkillType) {
    Intent intent = new Intent(context, CsChatActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("title", title);
    // The extra key comes from the same StringDecoder.decode call that onCreate reads with, so
    // both places must keep that argument identical.
    intent.putExtra(StringDecoder.decode("bLOYFshcGI30ekG7kjpHj1jsDT8Mw%3D%3D"), chatSkillType);
    ActivityLauncher.launch(intent);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_generic_fragment);
    String title = getIntent().getStringExtra("title");
    if (!StringUtils.isEmpty(title)) {
      setTitle(title);
    }
    setDisplayHomeAsUpEnabled(true);
    setElevation();

    // A missing extra falls back to type 0. The second argument to getInstanceByType is always
    // true from this screen.
    int chatSkillType = getIntent().getIntExtra(StringDecoder.decode("bLOYFshcGI30ekG7kjpHj1jsDT8Mw%3D%3D"), 0);
    // A re-created activity gets its fragment back from the saved state.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, CsChatFragment.getInstanceByType(chatSkillType, true))
          .commit();
    }
  }
}
