/*
 * Settings dialog with two tabs, the SettingsFragment options page and the InfoFragment about
 * page, shown in a ViewPager with titles taken from titleIds. Each time its view is created it
 * clears restartRequired and loads the nine option flags from Preferences into SettingsFragment's
 * static fields, which the options page then displays. The cancel and save buttons get
 * SettingsCancelListener and ClickDispatcher, each bound to this dialog. When the view is
 * destroyed after restartRequired was set, it sends one local broadcast.
 */
package app.settings;

import lu.xu.ry.R;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import bindings.TabbedBinding;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.login.ClickDispatcher;

import androidx.appcompat.app.AppCompatDialog;

import app.ui.AppDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import handlers.SettingsCancelListener;

import lu.xu.ry.utils.Preferences;

import app.download.EncryptedPrefs;

import kotlin.jvm.internal.Intrinsics;

import crypto.StringDecryptor;

import androidx.databinding.DataBindingUtil;

public final class TabbedSettingsDialog extends AppDialogFragment {
    /**
     * Reset in onCreateView, set by listeners such as FlagToggleListener while the dialog is open,
     * and read in onDestroyView.
     */
    public static boolean restartRequired;
    @NonNull
    public final Preferences preferences;
    /**
     * pages and titleIds are parallel arrays: index 0 is the options tab and index 1 the about
     * tab. getCount uses pages.length while getPageTitle indexes titleIds, so both arrays must
     * keep the same length and order.
     */
    @NonNull
    public final Fragment[] pages;
    @NonNull
    public final Integer[] titleIds;

    public TabbedSettingsDialog() {
        Preferences preferences = new Preferences();
        this.preferences = preferences;
        // The page fragments are created once per dialog instance, and getItem returns these same
        // objects.
        Fragment[] pages = new Fragment[]{new SettingsFragment(), new InfoFragment()};
        this.pages = pages;
        Integer[] titleIds = new Integer[]{R.string.settings_tab_options, R.string.settings_tab_about};
        this.titleIds = titleIds;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(this.requireContext(), R.style.SettingsDialogTheme);
        dialog.setTitle(R.string.settings_title);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        TabbedBinding binding = (TabbedBinding) DataBindingUtil.inflate(inflater, R.layout.settings_tabs, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));


        // Reset before the flags are loaded, so a change made during an earlier showing does not
        // trigger the broadcast for this one.
        restartRequired = false;
        String keyA = Preferences.KEY_OPTION_A;
        EncryptedPrefs prefs = this.preferences;
        // A missing key reads as false. This loading must happen before the pager creates
        // SettingsFragment's view, because that view copies the flags into its switches.
        SettingsFragment.launchAtBoot = prefs.sharedPreferences.getBoolean(keyA, false);
        String keyB = Preferences.KEY_OPTION_B;
        SharedPreferences sharedPreferences = prefs.sharedPreferences;
        SettingsFragment.autoPlay = sharedPreferences.getBoolean(keyB, false);
        SettingsFragment.sortGroups = sharedPreferences.getBoolean(Preferences.KEY_OPTION_C, false);
        SettingsFragment.sortChannels = sharedPreferences.getBoolean(Preferences.KEY_OPTION_D, false);
        SettingsFragment.sortFavorites = sharedPreferences.getBoolean(Preferences.KEY_OPTION_E, false);
        SettingsFragment.reloadOnClose = sharedPreferences.getBoolean(Preferences.KEY_OPTION_F, false);
        SettingsFragment.largeBuffer = sharedPreferences.getBoolean(Preferences.KEY_OPTION_G, false);
        SettingsFragment.largeItems = sharedPreferences.getBoolean(Preferences.KEY_OPTION_H, false);
        SettingsFragment.limitColumns = sharedPreferences.getBoolean(Preferences.KEY_OPTION_I, false);
        // Uses the child fragment manager, so the pages belong to this dialog fragment rather than
        // to its host.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager());
        ViewPager pager = binding.pager;
        pager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per page and takes each label from getPageTitle.
        binding.tabs.setupWithViewPager(pager);
        SettingsCancelListener cancelListener = new SettingsCancelListener(4, this);
        binding.cancelButton.setOnClickListener(cancelListener);
        ClickDispatcher saveListener = new ClickDispatcher(3, this);
        binding.saveButton.setOnClickListener(saveListener);

        String rootMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        View v = binding.root;
        Intrinsics.checkNotNullExpressionValue(v, rootMessage);

        return v;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The broadcast goes through LocalBroadcastManager, so only receivers registered with it
        // in this process get it. It is sent after the dialog's views are gone.
        if (restartRequired) {
            LocalBroadcastManager.getInstance(this.requireContext())
                    .sendBroadcast(new Intent(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}))
                    .putExtra(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{},
                    new byte[]{})));
        }
    }

    /**
     * Pager adapter over the outer dialog's pages and titleIds. As an inner class it reads them
     * through TabbedSettingsDialog.this.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager host) {
            super(host);
        }

        @Override
        public final int getCount() {
            return TabbedSettingsDialog.this.pages.length;
        }

        @NonNull
        @Override
        public final CharSequence getPageTitle(int index) {
            TabbedSettingsDialog dialog = TabbedSettingsDialog.this;
            // titleIds holds resource ids that the dialog resolves when this is called. For
            // example, index 1 gives the settings_tab_about text.
            String title = dialog.getString(dialog.titleIds[index]);
            Intrinsics.checkNotNullExpressionValue(title, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return title;
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            // Returns the same fragment instance for a position every time. FragmentPagerAdapter
            // calls getItem only when no fragment is already attached for that position.
            return TabbedSettingsDialog.this.pages[position];
        }
    }
}
