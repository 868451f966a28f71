/*
 * Builds the Options tab. Nine static booleans hold the current option values, each one is shown
 * on a switch of settings_options, and each switch gets a click listener. TabbedSettingsDialog
 * loads these booleans from preferences before this view is created, so the switches open showing
 * the stored values. FlagToggleListener and DependentToggleListener write reloadOnClose and
 * largeItems back, and largeItems also controls whether switchI can be changed.
 */
package app.settings;

import lu.xu.ry.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindings.SettingsBinding;

import app.login.SkipUpdateOrSortFavoritesListener;
import app.login.ClickListener;
import app.login.ControlClickListener;
import app.login.SwitchCheckListener;
import app.login.UpdaterClickListener;
import app.login.ViewActionListener;

import androidx.fragment.app.Fragment;

import handlers.AutoPlayToggleListener;

import kotlin.jvm.internal.Intrinsics;

import crypto.StringDecryptor;

import androidx.databinding.DataBindingUtil;

public final class SettingsFragment extends Fragment {
    /**
     * These flags are static, so they are shared by every instance and outlive the fragment's
     * view. They act as process-wide working copies of the options.
     */
    public static boolean launchAtBoot;
    public static boolean autoPlay;
    public static boolean sortGroups;
    public static boolean sortChannels;
    public static boolean sortFavorites;
    public static boolean reloadOnClose;
    public static boolean largeBuffer;
    public static boolean largeItems;
    public static boolean limitColumns;

    public SettingsFragment() {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        SettingsBinding binding = (SettingsBinding) DataBindingUtil.inflate(inflater, R.layout.settings_options, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        binding.switchA.setChecked(launchAtBoot);
        // Most listeners here take the switch plus an integer code. Which option a code affects is
        // decided inside those listener classes.
        binding.switchA.setOnClickListener(new SwitchCheckListener(binding.switchA, 1));

        binding.switchB.setChecked(autoPlay);
        binding.switchB.setOnClickListener(new AutoPlayToggleListener(3, binding.switchB));

        binding.switchC.setChecked(sortGroups);
        binding.switchC.setOnClickListener(new UpdaterClickListener(binding.switchC, 2));

        binding.switchD.setChecked(sortChannels);
        binding.switchD.setOnClickListener(new ControlClickListener(binding.switchD, 2));

        binding.switchE.setChecked(sortFavorites);
        binding.switchE.setOnClickListener(new SkipUpdateOrSortFavoritesListener(binding.switchE, 1));

        binding.switchF.setChecked(reloadOnClose);
        binding.switchF.setOnClickListener(new FlagToggleListener(binding.switchF));

        binding.switchG.setChecked(largeBuffer);
        binding.switchG.setOnClickListener(new ViewActionListener(binding.switchG, 2));

        binding.switchH.setChecked(largeItems);
        // DependentToggleListener gets the whole binding because a click on switchH must also
        // reach switchI.
        binding.switchH.setOnClickListener(new DependentToggleListener(binding.switchH, binding));

        // Matches what DependentToggleListener does on click. If largeItems is stored as true, the
        // tab opens with switchI disabled but still showing its own checked value.
        boolean enabled = !largeItems;
        binding.switchI.setEnabled(enabled);

        binding.switchI.setChecked(limitColumns);
        binding.switchI.setOnClickListener(new ClickListener(binding.switchI, 2));

        String rootMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        View v = binding.root;
        Intrinsics.checkNotNullExpressionValue(v, rootMessage);

        return v;
    }
}
