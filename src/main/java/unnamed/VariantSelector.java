package unnamed;

/** What picks a transit variant from a kind 16 chip (through ValueHandler); nothing of it is read there. */
public interface VariantSelector {
}
