package textinput;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import compat.KeyboardController;

import kotlin.LazyKt;

/**
 * Stand-in for compose ui's InputMethodManagerImpl (internal): the view, its InputMethodManager
 * (looked up lazily) and its keyboard controller.
 */
public class InputManagerHolder {
    public final Object view;
    public final Object lazyManager;
    public final Object keyboardController;

    public InputManagerHolder(View view) {
        this.view = view;
        this.lazyManager = LazyKt.lazy(() -> view.getContext().getSystemService(InputMethodManager.class));
        this.keyboardController = new KeyboardController(view);
    }
}
