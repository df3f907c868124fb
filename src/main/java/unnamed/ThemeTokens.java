/*
 * Fixed theme tokens: four color roles plus an icon size of 40.
 */
package unnamed;

public abstract class ThemeTokens {
   public static final ColorRole primary;
   public static final ColorRole onSurface;
   public static final ColorRole onPrimary;
   public static final float iconSize = 40.0F;
   public static final ColorRole surfaceContent;
   public static final ColorRole onSurfaceVariant;

   static {
      // Reading the default scheme makes sure its holder is initialised first.
      TokenScheme scheme = TokenSchemes.defaultScheme;
      primary = ColorRole.Primary;
      onSurface = ColorRole.OnSurface;
      onPrimary = ColorRole.OnPrimary;
      // surfaceContent is the same role object as onSurface, not a separate role.
      surfaceContent = onSurface;
      onSurfaceVariant = ColorRole.OnSurfaceVariant;
   }
}
