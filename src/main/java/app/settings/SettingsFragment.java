package app.settings;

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

import handlers.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import crypto.StringDecryptor;

import androidx.databinding.DataBindingUtil;

public final class SettingsFragment extends Fragment {
    public static boolean optionA;
    public static boolean optionB;
    public static boolean optionC;
    public static boolean optionD;
    public static boolean optionE;
    public static boolean optionF;
    public static boolean optionG;
    public static boolean optionH;
    public static boolean optionI;

    public SettingsFragment() {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        SettingsBinding binding = (SettingsBinding) DataBindingUtil.inflate(inflater, 2131558557, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        binding.switchA.setChecked(optionA);
        binding.switchA.setOnClickListener(new SwitchCheckListener(binding.switchA, 1));

        binding.switchB.setChecked(optionB);
        binding.switchB.setOnClickListener(new ClickHandler(3, binding.switchB));

        binding.switchC.setChecked(optionC);
        binding.switchC.setOnClickListener(new UpdaterClickListener(binding.switchC, 2));

        binding.switchD.setChecked(optionD);
        binding.switchD.setOnClickListener(new ControlClickListener(binding.switchD, 2));

        binding.switchE.setChecked(optionE);
        binding.switchE.setOnClickListener(new SkipUpdateOrSortFavoritesListener(binding.switchE, 1));

        binding.switchF.setChecked(optionF);
        binding.switchF.setOnClickListener(new FlagToggleListener(binding.switchF));

        binding.switchG.setChecked(optionG);
        binding.switchG.setOnClickListener(new ViewActionListener(binding.switchG, 2));

        binding.switchH.setChecked(optionH);
        binding.switchH.setOnClickListener(new DependentToggleListener(binding.switchH, binding));

        boolean enabled = !optionH;
        binding.switchI.setEnabled(enabled);

        binding.switchI.setChecked(optionI);
        binding.switchI.setOnClickListener(new ClickListener(binding.switchI, 2));

        String rootMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        View v = binding.root;
        Intrinsics.checkNotNullExpressionValue(v, rootMessage);

        return v;
    }
}
