/*
 * Handles clicks in the player's speed popup menu. Each speed item maps to a rate between 0.25 and
 * 2.0. If that rate differs from the one saved under SPEED_KEY, it is applied to the player when
 * one exists, saved, and the speed menu is opened again at the same anchor. The back item instead
 * reopens the options menu. Every click returns true, which marks the item as handled.
 */
package app.login;

import lu.xu.ry.R;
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

public final class SpeedMenuListener implements PopupMenu.OnMenuItemClickListener {
   public final PlayerActivity activity;
   public final View anchorView;

   public SpeedMenuListener(PlayerActivity activity, View anchorView) {
      this.activity = activity;
      this.anchorView = anchorView;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      String activityName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      PlayerActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, activityName);
      String anchorName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      View anchor = this.anchorView;
      Intrinsics.checkNotNullParameter(anchor, anchorName);
      Intrinsics.checkNotNullParameter(item, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      int itemId = item.getItemId();
      // Map the chosen menu entry to a playback speed; 0 means no speed entry
      float speed;
      if (itemId == R.id.speed_025) {
         speed = 0.25F;
      } else if (itemId == R.id.speed_050) {
         speed = 0.5F;
      } else if (itemId == R.id.speed_075) {
         speed = 0.75F;
      } else if (itemId == R.id.speed_100) {
         speed = 1.0F;
      } else if (itemId == R.id.speed_125) {
         speed = 1.25F;
      } else if (itemId == R.id.speed_150) {
         speed = 1.5F;
      } else if (itemId == R.id.speed_175) {
         speed = 1.75F;
      } else if (itemId == R.id.speed_200) {
         speed = 2.0F;
      } else {
         speed = 0.0F;
      }

      String key = Preferences.SPEED_KEY;
      EncryptedPrefs preferences = activity.preferences;
      // An unchanged rate skips the player update, the save and the reopened menu. A rate of 0,
      // which any item other than a speed item produces, is never applied or stored. Example: with
      // 1.0 saved, picking 1.5 applies and saves it, while picking 1.0 does nothing. When nothing
      // is saved yet, the default of 1.0 also makes a first pick of 1.0 do nothing.
      if (preferences.sharedPreferences.getFloat(key, 1.0F) != speed && speed != 0.0F) {
         SimpleExoPlayer player = activity.player;
         // With no player, the new speed is still saved and the menu still reopens.
         if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed));
         }

         SharedPreferences.Editor editor = preferences.editor;
         editor.putFloat(key, speed);
         editor.apply();
         // The popup closes on an item click, so reopening it lets the user see the new choice and
         // pick again.
         activity.showSpeedMenu(anchor);
      }

      // The back item maps to 0 above and so skips the speed branch; this check is the only one
      // that acts on it.
      if (item.getItemId() == R.id.speed_back) {
         activity.showOptionsMenu(anchor);
      }
      return true;
   }
}
