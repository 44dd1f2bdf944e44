/*
 * Opens a screen that hosts a CsChatClassifyFragment under an optional title given by the caller.
 */
package com.weltetix.lovechatspeech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ellaro.zheaichat.ActivityLauncher;
import com.ellaro.zheaichat.StringUtils;

public class CsChatClassifyActivity extends BaseChatSkillActivity {

  /**
   * Follows the same launch pattern as CsChatActivity.startChat but carries only the title extra.
   * The intent is handed to ActivityLauncher to start it.
   */
  public static void start(Activity context, String title) {
    Intent intent = new Intent(context, CsChatClassifyActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("title", title);
    ActivityLauncher.launch(intent);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_generic_fragment);
    // A null or empty title keeps whatever title the activity already has.
    String title = getIntent().getStringExtra("title");
    if (!StringUtils.isEmpty(title)) {
      setTitle(title);
    }
    setDisplayHomeAsUpEnabled(true);
    setElevation();

    // The fragment is added on the first create only; a re-created activity gets it back from the
    // saved state.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, new CsChatClassifyFragment())
          .commit();
    }
  }
}
