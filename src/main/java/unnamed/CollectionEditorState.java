package unnamed;

/**
 * The edit-place editor's state (CollectionEditorViewModel.state): the place id (null for a new
 * place), its name and point. SavePlaceLambda reads it as PlaceState (location, saving) and the
 * edit screen as EditState (target, busy, result); the other fields start null or false and no
 * reader tells them apart.
 */
public final class CollectionEditorState {
    public final Long placeId;
    public final Object place;
    public final String name;
    public final LatLng2 location;
    public final boolean loading;
    public final boolean saving;
    public final Object result;
    // The save body's building and address (SavePlaceLambda kind 0): an AddOrg's (MainScreen), the address as typed.
    public Long buildingId;
    public String address = "";

    public CollectionEditorState(Long placeId, Object place, String name, LatLng2 location, boolean loading, boolean saving, Object result) {
        this.placeId = placeId;
        this.place = place;
        this.name = name;
        this.location = location;
        this.loading = loading;
        this.saving = saving;
        this.result = result;
    }
}
