/*
 * Composable lambda that renders Themes with the stored dark-theme flag, or skips its group when
 * the composer says no work is needed.
 */
package unnamed;

public final class ContentComposable implements Function2 {
  public final boolean useDarkTheme;

  public ContentComposable(boolean useDarkTheme) {
    this.useDarkTheme = useDarkTheme;
  }

  @Override
  public final Object invoke(Object composer, Object flags) {
    Composer currentComposer = (Composer) composer;
    int changed = ((Number) flags).intValue();
    // The composer decides from bit 0 of flags and from whether the low two bits differ from 2.
    if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
      Themes.INSTANCE.render(this.useDarkTheme, null, currentComposer, 3072);
    } else {
      currentComposer.skipToGroupEnd();
    }

    return UnitValue.INSTANCE;
  }
}
