package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindings.InfoBinding;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import crypto.StringDecryptor;

import androidx.databinding.DataBindingUtil;

public final class InfoFragment extends Fragment {

    public InfoFragment() {}

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        InfoBinding binding = (InfoBinding) DataBindingUtil.inflate(inflater, 2131558556, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        Object[] formatArgs = {};
        String title = this.getResources().getString(2131886509, formatArgs);
        binding.title.setText(title);

        String template = this.getString(2131886498);
        Intrinsics.checkNotNullExpressionValue(template, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String summary = String.format(template, Arrays.copyOf(new Object[]{this.getString(2131886110)}, 1));
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        binding.summary.setText(summary);

        String rootMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        View v = binding.root;
        Intrinsics.checkNotNullExpressionValue(v, rootMessage);

        return v;
    }
}
