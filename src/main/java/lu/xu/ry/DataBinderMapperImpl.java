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

import app.binding.ActionButtonBindingImpl;
import app.binding.ControlsBindingImpl;
import binding.ListItemBinding;
import binding.ListItemBindingImpl;
import binding.MainBindingImpl;
import binding.MiniPlayerBindingImpl;
import app.binding.PlayerOverlayBindingImpl;
import app.binding.PlaylistFullBinding;
import binding.SearchBindingImpl;
import binding.SettingsBindingImpl;
import binding.SongInfoBindingImpl;

import gh.hariimurti.widget.ScrollTextView;

import java.util.ArrayList;
import java.util.List;

import crypto.StringDecryptor;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray layoutIds = new SparseIntArray(11);

   static {
      layoutIds.put(2131558430, 1);
      layoutIds.put(2131558431, 2);
      layoutIds.put(2131558433, 3);
      layoutIds.put(2131558465, 4);
      layoutIds.put(2131558466, 5);
      layoutIds.put(2131558467, 6);
      layoutIds.put(2131558468, 7);
      layoutIds.put(2131558552, 8);
      layoutIds.put(2131558556, 9);
      layoutIds.put(2131558557, 10);
      layoutIds.put(2131558558, 11);
   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int index = layoutIds.get(layoutId);
      if (index > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException(StringDecryptor.decrypt(new byte[0], new byte[0]));
         } else {
            switch(index) {
            case 1: {
               if (StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  return new PlaylistFullBinding(component, view);
               }

               StringBuilder message = new StringBuilder();
               message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            }
            case 2:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               } else {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, PlayerOverlayBindingImpl.viewIdToIndex);
                  TextView text3 = (TextView)bindings[3];
                  TextView text4 = (TextView)bindings[4];
                  Guideline guideline5 = (Guideline)bindings[5];
                  LinearLayout layout2 = (LinearLayout)bindings[2];
                  PlayerView player1 = (PlayerView)bindings[1];
                  TextView text6 = (TextView)bindings[6];
                  TextView text7 = (TextView)bindings[7];
                  PlayerOverlayBindingImpl result = new PlayerOverlayBindingImpl(component, view, text3, text4, layout2, player1, text6, text7);
                  result.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  result.setRootTag(view);
                  result.invalidateAll();
                  return result;
               }
            case 3:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               } else {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 18, null, ControlsBindingImpl.viewIdToIndex);
                  ImageButton button1 = (ImageButton)bindings[1];
                  ImageButton button7 = (ImageButton)bindings[7];
                  ImageButton button12 = (ImageButton)bindings[12];
                  ImageButton button8 = (ImageButton)bindings[8];
                  ImageButton button3 = (ImageButton)bindings[3];
                  ImageButton button4 = (ImageButton)bindings[4];
                  ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
                  TextView text17 = (TextView)bindings[17];
                  ImageButton button6 = (ImageButton)bindings[6];
                  ImageButton button5 = (ImageButton)bindings[5];
                  TextView text15 = (TextView)bindings[15];
                  View view16 = (View)bindings[16];
                  LinearLayout layout2 = (LinearLayout)bindings[2];
                  LinearLayout layout14 = (LinearLayout)bindings[14];
                  RecyclerView list13 = (RecyclerView)bindings[13];
                  ImageButton button11 = (ImageButton)bindings[11];
                  View view9 = (View)bindings[9];
                  ImageButton button10 = (ImageButton)bindings[10];
                  ControlsBindingImpl result = new ControlsBindingImpl(component, view, button1, button7, button12, button8, button3, button4, layout0, view16, layout2, layout14, list13, button11, view9, button10);
                  result.dirtyFlags = -1L;
                  result.rootLayout.setTag(null);
                  result.setRootTag(view);
                  result.invalidateAll();
                  return result;
               }
            case 4:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               }

               return new ActionButtonBindingImpl(component, view);
            case 5:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               }

               return new ListItemBindingImpl(component, view);
            case 6: {
               if (StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  return new ListItemBinding(component, view);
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
               } else {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, MiniPlayerBindingImpl.viewIdToIndex);
                  AppCompatImageView image3 = (AppCompatImageView)bindings[3];
                  LinearLayoutCompat layout2 = (LinearLayoutCompat)bindings[2];
                  ScrollTextView scrollText1 = (ScrollTextView)bindings[1];
                  MiniPlayerBindingImpl result = new MiniPlayerBindingImpl(component, view, image3, layout2, scrollText1);
                  result.dirtyFlags = -1L;
                  ((FrameLayout)bindings[0]).setTag(null);
                  result.boundView.setTag(null);
                  result.setRootTag(view);
                  result.invalidateAll();
                  return result;
               }
            case 8:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               } else {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, SearchBindingImpl.viewIdToIndex);
                  Button button5 = (Button)bindings[5];
                  TextInputEditText input3 = (TextInputEditText)bindings[3];
                  ConstraintLayout layout2 = (ConstraintLayout)bindings[2];
                  RecyclerView list1 = (RecyclerView)bindings[1];
                  ImageView image4 = (ImageView)bindings[4];
                  SearchBindingImpl result = new SearchBindingImpl(component, view, button5, input3, list1, image4);
                  result.dirtyFlags = -1L;
                  ((RelativeLayout)bindings[0]).setTag(null);
                  result.boundView.setTag(null);
                  result.setRootTag(view);
                  result.invalidateAll();
                  return result;
               }
            case 9:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               } else {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, SongInfoBindingImpl.viewIdToIndex);
                  AppCompatTextView text2 = (AppCompatTextView)bindings[2];
                  AppCompatTextView text1 = (AppCompatTextView)bindings[1];
                  AppCompatTextView text3 = (AppCompatTextView)bindings[3];
                  SongInfoBindingImpl result = new SongInfoBindingImpl(component, view, text1, text3);
                  result.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  result.setRootTag(view);
                  result.invalidateAll();
                  return result;
               }
            case 10:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               } else {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, SettingsBindingImpl.viewIdToIndex);
                  SwitchCompat switch8 = (SwitchCompat)bindings[8];
                  SwitchCompat switch3 = (SwitchCompat)bindings[3];
                  SwitchCompat switch1 = (SwitchCompat)bindings[1];
                  SwitchCompat switch2 = (SwitchCompat)bindings[2];
                  SwitchCompat switch7 = (SwitchCompat)bindings[7];
                  SwitchCompat switch9 = (SwitchCompat)bindings[9];
                  SwitchCompat switch5 = (SwitchCompat)bindings[5];
                  SwitchCompat switch6 = (SwitchCompat)bindings[6];
                  SwitchCompat switch4 = (SwitchCompat)bindings[4];
                  SettingsBindingImpl result = new SettingsBindingImpl(component, view, switch8, switch3, switch1, switch2, switch7, switch9, switch5, switch6, switch4);
                  result.dirtyFlags = -1L;
                  ((NestedScrollView)bindings[0]).setTag(null);
                  result.setRootTag(view);
                  result.invalidateAll();
                  return result;
               }
            case 11:
               if (!StringDecryptor.decrypt(new byte[0], new byte[0]).equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               } else {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, MainBindingImpl.viewIdToIndex);
                  Button button3 = (Button)bindings[3];
                  Button button4 = (Button)bindings[4];
                  TabLayout tabs2 = (TabLayout)bindings[2];
                  ViewPager pager1 = (ViewPager)bindings[1];
                  MainBindingImpl result = new MainBindingImpl(component, view, button3, button4, tabs2, pager1);
                  result.dirtyFlags = -1L;
                  ((LinearLayout)bindings[0]).setTag(null);
                  result.setRootTag(view);
                  result.invalidateAll();
                  return result;
               }
            default:
               return null;
            }
         }
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      int count = views.length;
      if (count == 0) {
         return null;
      } else if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException(StringDecryptor.decrypt(new byte[0], new byte[0]));
      } else {
         return null;
      }
   }
}
