package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.ui.textfield.ColorPalette;

import compat.InsetsControllerApi20;
import compat.InsetsControllerApi23;
import compat.InsetsControllerApi26;
import compat.InsetsControllerApi30;
import compat.KeyboardController;

import events.EventSink;

import graphics.ColorConversions;

import insets.InsetsControllerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import crypto.StringDecryptor;

public final class StatusBarLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object view;
    public final Object data;

    public StatusBarLambda(Object view, int kind, Object data) {
        super(0);
        this.kind = kind;
        this.view = view;
        this.data = data;
    }

    @Override // Function0
    public final Object invoke() {
        Object target = this.view;
        Object value = this.data;
        switch (kind) {
            case 0:
                View view = (View) target;
                Context context = view.getContext();
                Intrinsics.checkNotNull(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Window window = ((Activity) context).getWindow();
                window.setStatusBarColor(ColorConversions.toArgb(((ColorPalette) value).primary));
                KeyboardController keyboard = new KeyboardController(view);
                int sdkInt = Build.VERSION.SDK_INT;
                InsetsControllerImpl controller;
                if (sdkInt >= 30) {
                    InsetsControllerApi30 api30 = new InsetsControllerApi30(window.getInsetsController(), keyboard);
                    controller = api30;
                    api30.window = window;
                } else {
                    controller = sdkInt >= 26 ? new InsetsControllerApi26(window, keyboard) : sdkInt >= 23 ? new InsetsControllerApi23(window, keyboard) : new InsetsControllerApi20(window, keyboard);
                }
                controller.setLightStatusBars(false);
                return Unit.INSTANCE;
            default:
                ((EventSink) target).send(value);
                return Unit.INSTANCE;
        }
    }
}
