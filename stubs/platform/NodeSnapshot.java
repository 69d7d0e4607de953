package platform;

import androidx.collection.IntObjectMap;

import semantics.Config;
import semantics.Node;

/** Stand-in for compose ui's SemanticsNodeCopy (internal): a node's properties as last seen. */
public class NodeSnapshot {
    public final Config config;

    public NodeSnapshot(Node node, IntObjectMap currentNodes) {
        this.config = node.config;
    }
}
