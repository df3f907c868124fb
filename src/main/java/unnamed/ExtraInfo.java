package unnamed;

// ItemSetHolder's optional extra, compared and hashed with its items.
public interface ExtraInfo {
}
