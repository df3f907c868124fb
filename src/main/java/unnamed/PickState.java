package unnamed;

/**
 * Immutable value for a picked point with its title, subtitle and loading flag. equals, hashCode
 * and toString all cover the four fields, so states with equal fields compare equal and hash the
 * same.
 */
public final class PickState {

  public final LatLng2 point;
  public final String title;
  public final String subtitle;
  public final boolean loading;

  // Bits 1, 2 and 4 of defaults drop point, title and subtitle; loading is true unless bit 8 is set.
  public PickState(LatLng2 point, String title, String subtitle, int defaults) {
    // Example: defaults 0 keeps every argument with loading true; defaults 15 gives a null point,
    // title and subtitle with loading false; defaults 6 keeps only the point, with loading true.
    LatLng2 pointValue = (defaults & 1) != 0 ? null : point;
    String titleValue = (defaults & 2) != 0 ? null : title;
    String subtitleValue = (defaults & 4) != 0 ? null : subtitle;
    boolean loadingValue = (defaults & 8) == 0;
    this.point = pointValue;
    this.title = titleValue;
    this.subtitle = subtitleValue;
    this.loading = loadingValue;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PickState)) return false;
    PickState pickState = (PickState) other;
    // Point, title and subtitle are compared through StringUtils.areEqual, and each of them may be
    // null.
    if (!StringUtils.areEqual(this.point, pickState.point)) return false;
    if (!StringUtils.areEqual(this.title, pickState.title)) return false;
    if (!StringUtils.areEqual(this.subtitle, pickState.subtitle)) return false;
    return this.loading == pickState.loading;
  }


  @Override
  public final int hashCode() {
    LatLng2 latLng2 = this.point;
    // Null fields hash as 0, and the result is ((point * 31 + title) * 31 + subtitle) * 31 + the
    // hash of loading, which matches the fields equals compares.
    int result = (latLng2 == null ? 0 : latLng2.hashCode()) * 31;
    String str = this.title;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.subtitle;
    result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
    return Boolean.hashCode(loading) + result;
  }
  

  @Override
  public final String toString() {
    return "PickState(point=" + point
        + ", title=" + title
        + ", subtitle=" + subtitle
        + ", loading=" + loading + ")";
  }
  
  
}
