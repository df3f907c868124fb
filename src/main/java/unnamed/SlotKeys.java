/*
 * Table of saver pairs in which each SLOT_n couples one save function with one restore function,
 * each picked by a byte kind from shared multi-purpose function classes. Twenty-two slots wrap
 * their pair in a Multi with kind 5. The other ten (18 to 21, 24 to 26 and 30 to 32) are plain
 * FunctionPairs, and SLOT_18 uses the identity functions. resolveLocal turns an optional value
 * into whatever a LocalResolver makes of it, or Boolean.FALSE.
 */
package unnamed;

public abstract class SlotKeys {

   /**
    * Within these slots no kind value repeats inside one function class: SaveFunctions uses each
    * of 0 to 23 once, RestoreFunctions each of 0 to 29 once, and ByteSwitchFunction each of 23 to
    * 29 once.
    */
   public static final Multi SLOT_1 =
      new Multi(
         new ByteSwitchFunction((byte)23),
         new RestoreFunctions((byte)1),
         (byte)5
      );
   public static final Multi SLOT_2 =
      new Multi(
         new SaveFunctions((byte)0),
         new RestoreFunctions((byte)13),
         (byte)5
      );
   public static final Multi SLOT_3 =
      new Multi(
         new SaveFunctions((byte)12),
         new RestoreFunctions((byte)25),
         (byte)5
      );
   public static final Multi SLOT_4 =
      new Multi(
         new SaveFunctions((byte)19),
         new RestoreFunctions((byte)27),
         (byte)5
      );
   /**
    * SLOT_5 uses the same kind numbers, 21 and 28, as SavedStateMap.SAVER, but with SaveFunctions
    * and RestoreFunctions instead of ByteSwitchFunction and RouteHistoryMapper; because the kind
    * is read by a different class, the two savers are built from different functions.
    */
   public static final Multi SLOT_5 =
      new Multi(
         new SaveFunctions((byte)21),
         new RestoreFunctions((byte)28),
         (byte)5
      );
   public static final Multi SLOT_6 =
      new Multi(
         new ByteSwitchFunction((byte)28),
         new RestoreFunctions((byte)10),
         (byte)5
      );
   public static final Multi SLOT_7 =
      new Multi(
         new SaveFunctions((byte)9),
         new RestoreFunctions((byte)21),
         (byte)5
      );
   public static final Multi SLOT_8 =
      new Multi(
         new SaveFunctions((byte)20),
         new RestoreFunctions((byte)29),
         (byte)5
      );
   /**
    * SLOT_9 is the only slot whose restore side comes from AltRestoreFunctions.
    */
   public static final Multi SLOT_9 =
      new Multi(
         new SaveFunctions((byte)22),
         new AltRestoreFunctions((byte)0),
         (byte)5
      );
   public static final Multi SLOT_10 =
      new Multi(
         new SaveFunctions((byte)23),
         new RestoreFunctions((byte)0),
         (byte)5
      );
   public static final Multi SLOT_11 =
      new Multi(
         new ByteSwitchFunction((byte)24),
         new RestoreFunctions((byte)2),
         (byte)5
      );
   public static final Multi SLOT_12 =
      new Multi(
         new ByteSwitchFunction((byte)25),
         new RestoreFunctions((byte)3),
         (byte)5
      );
   public static final Multi SLOT_13 =
      new Multi(
         new ByteSwitchFunction((byte)26),
         new RestoreFunctions((byte)4),
         (byte)5
      );
   public static final Multi SLOT_14 =
      new Multi(
         new ByteSwitchFunction((byte)27),
         new RestoreFunctions((byte)5),
         (byte)5
      );
   public static final Multi SLOT_15 =
      new Multi(
         new ByteSwitchFunction((byte)29),
         new RestoreFunctions((byte)6),
         (byte)5
      );
   public static final Multi SLOT_16 =
      new Multi(
         new SaveFunctions((byte)1),
         new RestoreFunctions((byte)7),
         (byte)5
      );
   public static final Multi SLOT_17 =
      new Multi(
         new SaveFunctions((byte)2),
         new RestoreFunctions((byte)8),
         (byte)5
      );
   /**
    * SLOT_18 reuses the shared identity save and restore instances instead of building new
    * function objects.
    */
   public static final FunctionPair SLOT_18 =
      new FunctionPair(
         IdentityFunctions.SAVE,
         IdentityRestorers.RESTORE
      );
   public static final FunctionPair SLOT_19 =
      new FunctionPair(
         new SaveFunctions((byte)3),
         new RestoreFunctions((byte)9)
      );
   public static final FunctionPair SLOT_20 =
      new FunctionPair(
         new SaveFunctions((byte)4),
         new RestoreFunctions((byte)11)
      );
   public static final FunctionPair SLOT_21 =
      new FunctionPair(
         new SaveFunctions((byte)5),
         new RestoreFunctions((byte)12)
      );
   public static final Multi SLOT_22 =
      new Multi(
         new SaveFunctions((byte)6),
         new RestoreFunctions((byte)14),
         (byte)5
      );
   public static final Multi SLOT_23 =
      new Multi(
         new SaveFunctions((byte)7),
         new RestoreFunctions((byte)15),
         (byte)5
      );
   public static final FunctionPair SLOT_24 =
      new FunctionPair(
         new SaveFunctions((byte)8),
         new RestoreFunctions((byte)16)
      );
   public static final FunctionPair SLOT_25 =
      new FunctionPair(
         new SaveFunctions((byte)10),
         new RestoreFunctions((byte)17)
      );
   public static final FunctionPair SLOT_26 =
      new FunctionPair(
         new SaveFunctions((byte)11),
         new RestoreFunctions((byte)18)
      );
   public static final Multi SLOT_27 =
      new Multi(
         new SaveFunctions((byte)13),
         new RestoreFunctions((byte)19),
         (byte)5
      );
   public static final Multi SLOT_28 =
      new Multi(
         new SaveFunctions((byte)14),
         new RestoreFunctions((byte)20),
         (byte)5
      );
   public static final Multi SLOT_29 =
      new Multi(
         new SaveFunctions((byte)15),
         new RestoreFunctions((byte)22),
         (byte)5
      );
   public static final FunctionPair SLOT_30 =
      new FunctionPair(
         new SaveFunctions((byte)16),
         new RestoreFunctions((byte)23)
      );
   public static final FunctionPair SLOT_31 =
      new FunctionPair(
         new SaveFunctions((byte)17),
         new RestoreFunctions((byte)24)
      );
   public static final FunctionPair SLOT_32 =
      new FunctionPair(
         new SaveFunctions((byte)18),
         new RestoreFunctions((byte)26)
      );


   // Falls back to false when there is no value or the resolver yields nothing.
   public static final Object resolveLocal(Object value, LocalResolver resolver, LocalEntry entry) {
      // The resolver is never called with a null value. A non-null result is returned as it is, so
      // a null value, or a value the resolver maps to null, both end in FALSE; for example, a
      // value "x" whose resolver returns null yields FALSE.
      Object resolved;
      if (value != null) {
         resolved = resolver.resolve(entry, value);
         if (resolved != null) {
            return resolved;
         }
      }

      resolved = Boolean.FALSE;
      return resolved;
   }
}
