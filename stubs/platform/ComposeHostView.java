package platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import semantics.Node;

/** Stand-in for compose ui's AndroidComposeView (internal), with only the members called. */
public abstract class ComposeHostView extends View {
    public boolean hoverExitPending;
    public MotionEvent lastMotionEvent;

    protected ComposeHostView(Context context) {
        super(context);
    }

    public abstract void measureAndLayout(boolean sendPointerUpdate);

    public abstract Owner getSemanticsOwner();

    public abstract void handleMotionEvent(MotionEvent event);

    /** The view's semantics tree (SemanticsOwner). */
    public interface Owner {
        Node getRootNode();
    }
}
