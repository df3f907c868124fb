package unnamed;

// lifecycle-viewmodel's copied factory base, merged (byte tag) with its CreationExtras key objects:
// kind 9 is APPLICATION_KEY, 10 the Android view-model factory, 11 and 13 the other shared keys;
// a key is matched by identity.
public class ViewModelFactoryBase {
    public final byte kind;

    public ViewModelFactoryBase(byte kind) {
        this.kind = kind;
    }
}
