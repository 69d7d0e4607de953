package platform;

import semantics.Node;

/** Stand-in for compose ui's SemanticsNodeWithAdjustedBounds (internal): a node on screen. */
public class NodeEntry {
    public final Node node;

    public NodeEntry(Node node) {
        this.node = node;
    }
}
