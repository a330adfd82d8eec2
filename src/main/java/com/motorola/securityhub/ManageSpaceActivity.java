/*
 * Logs its creation and sets a Compose content tree that wraps a ScreenLambda of kind 1 bound to
 * this activity.
 */
package com.motorola.securityhub;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.motorola.motoaccount.ComposableContent;
import com.motorola.motoaccount.ComposeHelpers;
import com.motorola.motoaccount.Intrinsics;
import com.motorola.motoaccount.ScreenLambda;

public final class ManageSpaceActivity extends ComponentActivity {
   public final String tag = "ManageSpaceActivity";

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String tag = this.tag;
      // The null check on the tag field runs before logging; the log line reads
      // ManageSpaceActivity - ON CREATE under the MotoSecure>> tag.
      Intrinsics.checkNotNullParameter(tag, "tag");
      Log.d("MotoSecure>>", tag + " - ON CREATE");
      ScreenLambda screen = new ScreenLambda(1, this);
      ComposeHelpers.setContent(this, new ComposableContent(-721633015, screen, true));
   }
}
