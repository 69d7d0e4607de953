package semantics;

/** Stand-in for Compose's SemanticsNode as the copied library code reads it (id, unmerged config). */
public class Node {
    public final int id;
    public final Config config;

    public Node(int id, Config config) {
        this.id = id;
        this.config = config;
    }
}
