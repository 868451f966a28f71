/*
 * Maps each data-binding layout resource to the binding class that wraps a view inflated from it,
 * for the androidx data-binding runtime. A static SparseIntArray turns each of eleven layout ids
 * into a case number. getDataBinder(View) switches on that number, checks the view's tag against a
 * string from StringDecryptor, and then either builds the matching binding or throws.
 * collectDependencies gives the runtime the base-adapters mapper as well, while the array overload
 * and the tag and BR lookups here never yield a binding or a name.
 */
package lu.xu.ry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.GroupItemBindingImpl;
import app.binding.ControlsBindingImpl;
import app.binding.ChipItemBinding;
import app.binding.ChannelItemBinding;
import bindings.TabbedBinding;
import app.binding.ItemHeaderBindingImpl;
import app.binding.PlayerOverlayBindingImpl;
import app.binding.PlaylistBindingImpl;
import bindings.ItemPickerBinding;
import bindings.SettingsBinding;
import bindings.InfoBinding;

import java.util.ArrayList;
import java.util.List;

import crypto.StringDecryptor;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are R.layout ids and values are the case numbers 1 to 11 used by getDataBinder.
    * SparseIntArray.get returns 0 for a missing key, so 0 is never used as a case and a value
    * above 0 means the layout belongs to this mapper. The capacity of 11 matches the number of
    * entries put below.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(11);

   static {
      layoutIds.put(R.layout.activity_main, 1);
      layoutIds.put(R.layout.player_overlay, 2);
      layoutIds.put(R.layout.player_controls, 3);
      layoutIds.put(R.layout.group_item, 4);
      layoutIds.put(R.layout.channel_item, 5);
      layoutIds.put(R.layout.chip_item, 6);
      layoutIds.put(R.layout.header_item, 7);
      layoutIds.put(R.layout.search_dialog, 8);
      layoutIds.put(R.layout.settings_about, 9);
      layoutIds.put(R.layout.settings_options, 10);
      layoutIds.put(R.layout.settings_tabs, 11);
   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // Only the base-adapters mapper is listed, so the runtime also consults it for layouts not
      // found in layoutIds.
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // For R.layout.player_overlay this yields 2, so case 2 builds a PlayerOverlayBindingImpl. A
      // layout id not in the table yields 0, and the method returns null so that another mapper
      // can try.
      int index = layoutIds.get(layoutId);
      if (index > 0) {
         Object tag = view.getTag();
         // A view with no tag cannot be checked against any layout, so this throws instead of
         // returning null.
         if (tag == null) {
            throw new RuntimeException(StringDecryptor.decrypt(new byte[0], new byte[0]));
         } else {
            switch(index) {
            case 1: {
               // The tag must equal the expected string exactly, as tested by String.equals. On a
               // mismatch, the IllegalArgumentException message is a prefix string followed by the
               // tag that was actually found.
               if (StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  return new PlaylistBindingImpl(component, view);
               }

               StringBuilder message = new StringBuilder();
               message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            }
            // Cases 2 to 11 use the same check with the test inverted: they throw on a mismatch
            // and otherwise go on to construct the binding.
            case 2:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               }

               return new PlayerOverlayBindingImpl(component, view);
            case 3:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               }

               return new ControlsBindingImpl(component, view);
            case 4:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               }

               return new GroupItemBindingImpl(component, view);
            case 5:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               }

               return new ChannelItemBinding(component, view);
            case 6: {
               if (StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  return new ChipItemBinding(component, view);
               }

               StringBuilder message = new StringBuilder();
               message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            }
            case 7:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               }

               return new ItemHeaderBindingImpl(component, view);
            case 8:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               }

               return new ItemPickerBinding(component, view);
            case 9:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               }

               return new InfoBinding(component, view);
            case 10:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               }

               return new SettingsBinding(component, view);
            case 11:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               }

               return new TabbedBinding(component, view);
            default:
               // Every value put into layoutIds has a case above, so this is hit only if the table
               // gains an index without a matching case.
               return null;
            }
         }
      } else {
         // Returning null for a layout this mapper does not own lets the runtime fall back to the
         // dependency mappers.
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Only views[0] has its tag checked. Because no layout here is built from several root
      // views, the result is null whenever no exception is thrown.
      int count = views.length;
      if (count == 0) {
         return null;
      } else if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException(StringDecryptor.decrypt(new byte[0], new byte[0]));
      } else {
         return null;
      }
   }

   // the tag-to-layout lookup is only for DataBindingUtil.bind(View), which the app doesn't use
   @Override
   public final int getLayoutId(String tag) {
      // A result of 0 tells the caller that no layout matches the given tag.
      return 0;
   }

   @Override
   public final String convertBrIdToString(int localId) {
      // Null for every id, since this mapper keeps no BR id names.
      return null;
   }
}
