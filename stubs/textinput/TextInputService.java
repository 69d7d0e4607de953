package textinput;

import android.view.View;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Stand-in for compose ui's TextInputServiceAndroid (internal): the text-input commands queued
 * until TaskRunnable kind 1 folds them on the next frame.
 */
public class TextInputService {
    public Runnable frameCallback;
    public final MutableVector<TextInputCommand> commandQueue = new MutableVector<>(new TextInputCommand[16], 0);
    public final InputManagerHolder inputManager;

    public TextInputService(View view) {
        this.inputManager = new InputManagerHolder(view);
    }
}
