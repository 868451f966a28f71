package app.login;

import kotlin.jvm.internal.Intrinsics;

import R2.ShimmerDrawable;

import android.animation.ValueAnimator;
import android.view.View;

import app.binding.ActivityMainBinding;

import lu.xu.ry.MainActivity;

import crypto.StringDecryptor;

public final class ProgressUpdater implements Runnable {
    public final MainActivity activity;
    public final boolean loading;

    public ProgressUpdater(MainActivity activity, boolean loading) {
        this.activity = activity;
        this.loading = loading;
    }

    @Override
    public final void run() {
        String s = MainActivity.TAG;
        String s1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, s1);
        ActivityMainBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            throw null;
        }
        boolean loading = this.loading;
        binding.focusTarget.setClickable(!loading);
        if (loading) {
            ActivityMainBinding binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            binding1.header.setVisibility(4);
            ActivityMainBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            binding3.content.setVisibility(4);
            ActivityMainBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            // Start the shimmer animation if it is attached and not running yet
            ShimmerDrawable drawable = binding4.shimmer.f;
            ValueAnimator animator = drawable.e;
            if (animator != null && (animator == null || !animator.isStarted()) && drawable.getCallback() != null) {
                drawable.e.start();
            }
            ActivityMainBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            binding5.shimmer.setVisibility(0);
        } else {
            ActivityMainBinding binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            binding1.header.setVisibility(0);
            ActivityMainBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            binding3.content.setVisibility(0);
            ActivityMainBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            // Stop the shimmer animation if it is running
            ShimmerDrawable drawable = binding4.shimmer.f;
            ValueAnimator animator = drawable.e;
            if (animator != null && animator.isStarted()) {
                drawable.e.cancel();
            }
            ActivityMainBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            binding5.shimmer.setVisibility(8);
            ActivityMainBinding binding6 = activity.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            View focusTarget = binding6.focusTarget;
            focusTarget.requestFocus();
            focusTarget.requestFocusFromTouch();
        }
    }
}
