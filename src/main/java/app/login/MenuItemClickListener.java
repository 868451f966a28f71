package app.login;

import androidx.appcompat.widget.PopupMenu;

import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;

import crypto.StringDecryptor;
import app.download.EncryptedPrefs;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;

import lu.xu.ry.PlayerActivity;
import lu.xu.ry.utils.Preferences;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
   public final PlayerActivity activity;
   public final View view;

   public MenuItemClickListener(PlayerActivity activity, View view) {
      this.activity = activity;
      this.view = view;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      PlayerActivity.Companion companion = PlayerActivity.companion;
      String activityName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      PlayerActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, activityName);
      String viewName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      View view = this.view;
      Intrinsics.checkNotNullParameter(view, viewName);
      Intrinsics.checkNotNullParameter(item, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      int itemId = item.getItemId();
      // Map the chosen menu entry to a playback speed; 0 means no speed entry
      float speed;
      if (itemId == 2131362374) {
         speed = 0.25F;
      } else if (itemId == 2131362375) {
         speed = 0.5F;
      } else if (itemId == 2131362376) {
         speed = 0.75F;
      } else if (itemId == 2131362377) {
         speed = 1.0F;
      } else if (itemId == 2131362378) {
         speed = 1.25F;
      } else if (itemId == 2131362379) {
         speed = 1.5F;
      } else if (itemId == 2131362380) {
         speed = 1.75F;
      } else if (itemId == 2131362381) {
         speed = 2.0F;
      } else {
         speed = 0.0F;
      }

      String key = Preferences.SPEED_KEY;
      EncryptedPrefs preferences = activity.preferences;
      if (preferences.sharedPreferences.getFloat(key, 1.0F) != speed && speed != 0.0F) {
         SimpleExoPlayer player = activity.player;
         if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed));
         }

         SharedPreferences.Editor editor = preferences.editor;
         editor.putFloat(key, speed);
         editor.apply();
         activity.showSpeedMenu(view);
      }

      if (item.getItemId() == 2131362382) {
         activity.showOptionsMenu(view);
      }
      return true;
   }
}
