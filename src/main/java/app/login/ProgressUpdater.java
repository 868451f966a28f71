/*
 * Switches MainActivity's playlist screen between a loading state and a loaded state, and it
 * touches views, so it must run on the UI thread. When loading, the spinner stops taking clicks,
 * the group list and channel grid are hidden, and a shimmer placeholder is started and shown.
 * Otherwise the lists come back, the shimmer stops and is removed from layout, and focus moves to
 * the spinner. Every step rereads activity.binding and throws UninitializedPropertyAccessException
 * if it is null, so a run with no binding fails instead of being skipped.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding.PlaylistBinding;

import lu.xu.ry.MainActivity;

import crypto.StringDecryptor;

public final class ProgressUpdater implements Runnable {
    public final MainActivity activity;
    /**
     * true selects the loading state and false the loaded state.
     */
    public final boolean loading;

    public ProgressUpdater(MainActivity activity, boolean loading) {
        this.activity = activity;
        this.loading = loading;
    }

    @Override
    public final void run() {
        String s1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, s1);
        PlaylistBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Unreachable, because the call above always throws.
            throw null;
        }
        boolean loading = this.loading;
        // The spinner is unclickable while loading and clickable again afterwards, so it cannot be
        // tapped while the lists are hidden.
        binding.playlistSpinner.setClickable(!loading);
        if (loading) {
            PlaylistBinding binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            // INVISIBLE keeps the lists' space in the layout, so nothing shifts when they are
            // shown again.
            binding1.groupList.setVisibility(View.INVISIBLE);
            PlaylistBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            binding3.channelGrid.setVisibility(View.INVISIBLE);
            PlaylistBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            // Start the shimmer animation if it is attached and not running yet
            binding4.shimmerLayout.startShimmer();
            PlaylistBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            // The shimmer is started before it is made visible, so it is already animating when it
            // first appears.
            binding5.shimmerLayout.setVisibility(View.VISIBLE);
        } else {
            PlaylistBinding binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            binding1.groupList.setVisibility(View.VISIBLE);
            PlaylistBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            binding3.channelGrid.setVisibility(View.VISIBLE);
            PlaylistBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            // Stop the shimmer animation if it is running
            binding4.shimmerLayout.stopShimmer();
            PlaylistBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            // GONE, unlike the INVISIBLE used for the lists, takes the shimmer out of layout
            // entirely once loading ends.
            binding5.shimmerLayout.setVisibility(View.GONE);
            PlaylistBinding binding6 = activity.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            View focusTarget = binding6.playlistSpinner;
            // requestFocus handles key navigation, and requestFocusFromTouch also leaves touch
            // mode so the spinner can take focus even when it is touched.
            focusTarget.requestFocus();
            focusTarget.requestFocusFromTouch();
        }
    }
}
