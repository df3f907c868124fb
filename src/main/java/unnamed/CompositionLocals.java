/*
 * Declares app-wide composition local keys, each built once in the static initializer from a
 * factory tagged with a kind byte. Five are LocalKey instances over a LocalFactory with a second
 * byte argument, and one is a StaticLocalKey over a StaticLocalFactory. The helper throws when a
 * local is read without a provided value.
 */
package unnamed;

public abstract class CompositionLocals {
   public static final LocalKey LocalBackdropHandle;
   public static final LocalKey LocalBooming;
   public static final StaticLocalKey LocalDiscoverExpanded;
   public static final LocalKey LocalIsStreaming;
   public static final LocalKey LocalPlayback;
   public static final LocalKey LocalShowLoadingDialog;

   static {
      LocalFactory playbackFactory = new LocalFactory((byte) 16);
      LocalPlayback = new LocalKey(playbackFactory, (byte) 0);
      LocalFactory loadingDialogFactory = new LocalFactory((byte) 17);
      LocalShowLoadingDialog = new LocalKey(loadingDialogFactory, (byte) 1);
      StaticLocalFactory discoverExpandedFactory = new StaticLocalFactory((byte) 6);
      LocalDiscoverExpanded = new StaticLocalKey(discoverExpandedFactory);
      LocalFactory backdropHandleFactory = new LocalFactory((byte) 18);
      LocalBackdropHandle = new LocalKey(backdropHandleFactory, (byte) 1);
      LocalFactory streamingFactory = new LocalFactory((byte) 19);
      LocalIsStreaming = new LocalKey(streamingFactory, (byte) 1);
      LocalFactory boomingFactory = new LocalFactory((byte) 20);
      LocalBooming = new LocalKey(boomingFactory, (byte) 1);
   }

   /**
    * Always throws. For the name "LocalPlayback" the message reads "CompositionLocal LocalPlayback
    * not present".
    */
   public static final void throwNotPresent(String name) {
      throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
   }
}
