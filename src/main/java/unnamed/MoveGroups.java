/*
 * Moves a later sibling group in front of the current group in the slot table. The sibling
 * distance comes from layout.intAt(0). The code walks that many siblings forward, opens room at
 * the current position, and copies the group records and their slot data there. It then rebases
 * data indexes and anchors, deletes the old copy and fixes the parent's size. A distance of 0 does
 * nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class MoveGroups extends BaseCellLayout {
   public static final MoveGroups Default = new MoveGroups(1, 0, 2);

   @Override
   public final void render(TextLayout layout, NodeEditor editor, SlotTable table, Tracker tracker, Measurable measurable) {
      int offset = layout.intAt(0);
      if (table.insertCount != 0) {
         Preconditions.fail("Cannot move a group while inserting");
      }

      if (offset < 0) {
         Preconditions.fail("Parameter offset is out of bounds");
      }

      if (offset != 0) {
         int current = table.currentGroup;
         int parent = table.parent;
         int end = table.currentGroupEnd;
         int group = current;
         int[] groups;
         // Field 3 of each five-int group record is the group's size, so adding it jumps to the
         // next sibling. For example, current 10 with size 3 reaches 13, and a size of 4 there
         // reaches 17; passing currentGroupEnd fails.
         while (true) {
            groups = table.groups;
            if (offset <= 0) {
               break;
            }
            group += groups[table.groupAddress(group) * 5 + 3];
            if (group > end) {
               Preconditions.fail("Parameter offset is out of bounds");
            }
            offset--;
         }

         int size = groups[table.groupAddress(group) * 5 + 3];
         int currentData = table.dataIndex(table.groups, table.groupAddress(table.currentGroup));
         int groupData = table.dataIndex(table.groups, table.groupAddress(group));
         int[] groups1 = table.groups;
         int groupEnd = group + size;
         int endData = table.dataIndex(groups1, table.groupAddress(groupEnd));
         int moveLen = endData - groupData;
         // After size groups are inserted at the current position, the old copy sits at [groupEnd,
         // groupEnd + size). With current 10, group 17 and size 4, that range is [21, 25).
         table.insertSlots(moveLen, Math.max(table.currentGroup - 1, 0));
         table.insertGroups(size);
         int[] groups2 = table.groups;
         int endAddress = table.groupAddress(groupEnd) * 5;
         ArrayStats.copyRange(groups2, table.groupAddress(current) * 5, endAddress, groups2, size * 5 + endAddress);
         if (moveLen > 0) {
            Object[] slots = table.slots;
            int from = table.dataAddress(groupData + moveLen);
            System.arraycopy(slots, from, slots, currentData, table.dataAddress(endData + moveLen) - from);
         }

         int movedData = groupData + moveLen;
         // The copied groups still hold data indexes of the old location shifted by moveLen;
         // subtracting dataOffset points them at the copied data.
         int dataOffset = movedData - currentData;
         int gapStart = table.slotsGapStart;
         int gapLen = table.slotsGapLen;
         int capacity = table.slots.length;
         int gapOwner = table.slotsGapOwner;
         int limit = current + size;
         for (int index = current; index < limit; index++) {
            int address = table.groupAddress(index);
            groups2[address * 5 + 4] = SlotTable.dataAnchor(SlotTable.dataAnchor(table.dataIndex(groups2, address) - dataOffset, gapOwner < address ? 0 : gapStart, gapLen, capacity), table.slotsGapStart, table.slotsGapLen, table.slots.length);
         }

         int movedEnd = groupEnd + size;
         int tableSize = table.capacity();
         int anchorPos = AnchorIndex.search(table.anchors, groupEnd, tableSize);
         ArrayList list = new ArrayList<>();
         // Anchors into the old copy are pulled out before removeGroups runs, because removing an
         // anchor there is treated as a failure below.
         if (anchorPos >= 0) {
            while (anchorPos < table.anchors.size()) {
               Anchor anchor = (Anchor) table.anchors.get(anchorPos);
               int location = table.anchorIndex(anchor);
               if (location < groupEnd || location >= movedEnd) {
                  break;
               }
               list.add(anchor);
               Anchor removed = (Anchor) table.anchors.remove(anchorPos);
            }
         }

         // The shift moves an anchor from the old copy to the new one: 10 - 21 = -11, so location
         // 22 becomes 11. Locations at or past the group gap are stored as negative distances from
         // the capacity.
         int shift = current - groupEnd;
         int count = list.size();
         for (int i = 0; i < count; i++) {
            Anchor anchor = (Anchor) list.get(i);
            int newLocation = table.anchorIndex(anchor) + shift;
            if (newLocation >= table.groupGapStart) {
               anchor.location = -(tableSize - newLocation);
            } else {
               anchor.location = newLocation;
            }
            int insertAt = AnchorIndex.search(table.anchors, newLocation, tableSize);
            table.anchors.add(insertAt, anchor);
         }

         if (table.removeGroups(groupEnd, size)) {
            Preconditions.fail("Unexpectedly removed anchors");
         }

         table.updateParent(parent, table.currentGroupEnd, current);
         // The old data starts at movedData and is removed only after the group records have been
         // rebased.
         if (moveLen > 0) {
            groupEnd--;
            table.removeSlots(movedData, moveLen, groupEnd);
         }
         return;
      }
   }

   public MoveGroups(int first, int second, int third) {
      super(first, second, third);
   }
}
