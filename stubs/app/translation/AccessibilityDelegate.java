package app.translation;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;

import platform.ComposeHostView;
import platform.NodeSnapshot;

import semantics.Node;

/**
 * Stand-in for compose ui's AndroidContentCaptureManager (internal): it diffs the semantics tree of the view for content capture (TaskRunnable
 * kind 2) and applies view translation (ViewTranslator). The library supplies the tree walks.
 */
public abstract class AccessibilityDelegate {
    public final ComposeHostView view;
    public final MutableIntObjectMap<NodeSnapshot> previousNodes = new MutableIntObjectMap<>();
    public NodeSnapshot previousRoot;
    public boolean checkingForChanges;

    protected AccessibilityDelegate(ComposeHostView view) {
        this.view = view;
    }

    public abstract boolean isEnabled();

    /** The nodes now on screen by id (platform.NodeEntry values). */
    public abstract IntObjectMap currentNodes();

    public abstract void updateNode(Node node, NodeSnapshot previous);

    public abstract void updateSubtree(Node node, NodeSnapshot previous);

    public abstract void notifyTextChanged(String text, int id);

    public abstract Object runUpdateLoop(ResumeContinuation continuation);
}
