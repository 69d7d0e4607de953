package indication;

/** Stand-in for the indication node type LazyValueSupplier kind 2 casts to (not reachable). */
public interface IndicationNode {
}
