/*
 * Match sequence that can derive further sequences, either one capped at a count or one from
 * take().
 */
package unnamed;

public interface BranchSource extends GeoMatchSequence {
   GeoMatchSequence limit(int count);

   GeoMatchSequence take();
}
