/*
 * Builds the About tab, the second page of TabbedSettingsDialog. It inflates the settings_about
 * layout through data binding, fills the title from a string resource, fills the summary by
 * formatting a template with the app name, and returns the binding root as the fragment's view.
 */
package app.settings;

import lu.xu.ry.R;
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

        InfoBinding binding = (InfoBinding) DataBindingUtil.inflate(inflater, R.layout.settings_about, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // getString with an argument array still runs the resource through String.format, even
        // when the array is empty. A literal percent sign in about_title must therefore be written
        // as %%.
        Object[] formatArgs = {};
        String title = this.getResources().getString(R.string.about_title, formatArgs);
        binding.title.setText(title);

        String template = this.getString(R.string.about_summary);
        Intrinsics.checkNotNullExpressionValue(template, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Arrays.copyOf only yields a one-element varargs array holding the app name. That name
        // fills the first format specifier of the about_summary template, formatted with the
        // default locale.
        String summary = String.format(template, Arrays.copyOf(new Object[]{this.getString(R.string.app_name)}, 1));
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        binding.summary.setText(summary);

        String rootMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        View v = binding.root;
        Intrinsics.checkNotNullExpressionValue(v, rootMessage);

        return v;
    }
}
