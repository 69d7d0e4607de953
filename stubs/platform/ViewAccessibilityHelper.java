package platform;

/**
 * Stand-in for compose ui's AndroidComposeViewAccessibilityDelegateCompat (internal), with only the
 * members TaskRunnable kind 10 calls; the library supplies the semantics check.
 */
public abstract class ViewAccessibilityHelper {
    public final ComposeHostView view;
    public boolean checkingForSemanticsChanges;

    protected ViewAccessibilityHelper(ComposeHostView view) {
        this.view = view;
    }

    public abstract void checkForSemanticsChanges();
}
