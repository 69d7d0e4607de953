package compat;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * Stand-in for androidx.core's SoftwareKeyboardControllerCompat as compose reaches it: `impl` (the
 * private Impl there) is what shows and hides the keyboard; here both hand on to the real class.
 */
public class KeyboardController {
    public final Object impl = this;
    private final SoftwareKeyboardControllerCompat controller;

    public KeyboardController(View view) {
        this.controller = new SoftwareKeyboardControllerCompat(view);
    }

    public void show() {
        controller.show();
    }

    public void hide() {
        controller.hide();
    }
}
