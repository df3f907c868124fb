/*
 * Builds lazy-list content when invoked with the list scope. It adds one item per entry in the
 * group list, drawn by RubricListContent with the navigation stack and the four shared flag
 * holders. It then adds one extra item keyed "sync", drawn by ScreenContent from the view models
 * and the two state flows. All fields are captured at construction and read again on every invoke.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.flow.StateFlow;

public final class ItemsBuilder implements Callback3 {
   public final ArrayList GroupItems;
   public final NavBackStack $navController;
   public final InstallFlag $items;
   public final InstallFlag $pinned;
   public final InstallFlag $summaries;
   public final InstallFlag $onPin;
   public final ExtendedContext $viewModel;
   public final AppContainer $managerViewModel;
   public final StateFlowHolder $summariesUnparsed;
   public final StateFlowHolder $pinnedParsed;

   public ItemsBuilder(ArrayList groupItems, NavBackStack navController, InstallFlag items, InstallFlag pinned, InstallFlag summaries, InstallFlag onPin, ExtendedContext viewModel, AppContainer managerViewModel, StateFlowHolder summariesUnparsed, StateFlowHolder pinnedParsed) {
      this.GroupItems = groupItems;
      this.$navController = navController;
      this.$items = items;
      this.$pinned = pinned;
      this.$summaries = summaries;
      this.$onPin = onPin;
      this.$viewModel = viewModel;
      this.$managerViewModel = managerViewModel;
      this.$summariesUnparsed = summariesUnparsed;
      this.$pinnedParsed = pinnedParsed;
   }

   @Override
   public final Object invoke(Object value) {
      // The getClass() call on the next line acts as a null check: a null scope throws there
      // before any item is added.
      ListScope scope = (ListScope) value;
      scope.getClass();
      MapLayerFunction keys = new MapLayerFunction((byte) 7);
      ArrayList groupItems = this.GroupItems;
      int size = groupItems.size();
      // The key function and the index function read the same list whose size was taken, so
      // indexes 0 to size-1 are valid for both.
      MultiCaseFunction keyFunction = new MultiCaseFunction(keys, groupItems, (byte) 14);
      ItemsIndexFunction indexFunction = new ItemsIndexFunction(groupItems, (byte) 1);
      NavBackStack navController;
      RubricListContent content = new RubricListContent(groupItems, groupItems, navController = this.$navController, (ChannelHolder) this.$items, (ChannelHolder) this.$pinned, (ChannelHolder) this.$summaries, (ChannelHolder) this.$onPin);
      scope.items(size, keyFunction, indexFunction, new Composable(2039820996, true, content));
      ScreenContent screen = new ScreenContent(this.$viewModel, navController, this.$managerViewModel, (StateFlow) this.$summariesUnparsed, (StateFlow) this.$pinnedParsed, (byte) 1);
      // This item is added after the group items under a fixed key, so it stays a single item
      // however many groups there are.
      ListScope.item(scope, "sync", new Composable(1994954337, true, screen), 2);
      return Unit2.INSTANCE;
   }
}
