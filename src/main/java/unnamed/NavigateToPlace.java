/*
 * Starts loading the home or work favorite: a() picks the key "home" when kind is 0 and "work" for
 * every other value, builds the home/work launch (CoroutineStateMachine2 kind 12, the one takmyn://home
 * runs) with the navigator (the search view model), passes it to b14.x along with fj5.a(navigator), and
 * returns te5.a.
 */
package unnamed;

public final class NavigateToPlace implements gk1 {
    public final byte kind;

    public NavigateToPlace(MapSearchViewModel navigator, byte b) {
        this.kind = b;
        this.navigator = navigator;
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        te5 instance = te5.a;
        MapSearchViewModel navigator = this.navigator;
        switch (b) {
            case 0:
                b14.x(fj5.a(navigator), null, null, new CoroutineStateMachine2(navigator, "home", null, (byte) 12), 3);
                break;
            default:
                b14.x(fj5.a(navigator), null, null, new CoroutineStateMachine2(navigator, "work", null, (byte) 12), 3);
                break;
        }
        return instance;
    }

    public final MapSearchViewModel navigator;
}
