/*
 * Renders one of fifteen small composable bodies from a shared state holder and a resource
 * provider, picked by a mode byte fixed at construction. The bodies are button labels that swap
 * their text for a 20-size fs3.a element while work is pending, two option chips, a text button, a
 * circular color picker, a menu row, a review summary and a title. The b entry point casts its
 * three arguments and forwards them to the body for the current mode. Each body reads
 * state.getValue() during composition. Bodies that attach callbacks keep them in composer slots
 * and build a new action only when the change checks report true or the slot still holds wb0.a.
 */
package unnamed;

import java.util.List;

import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.ui.edit.ReportForm;

/**
 * One class serves fifteen bodies picked by mode, so the value held by state must match the mode:
 * CollectionEditorState for 0, SelectionState for 1 to 3, String for 4, Number for 5 and 6, Boolean for 9,
 * ReportForm for 11, ReviewList for 12, TransitStopState for 13 and WriteState for any other mode.
 * A mismatch throws ClassCastException only when that body runs.
 */
public final class ComposableSlot implements xk1 {
   /**
    * Selects the body in b. Values 0 to 13 map to named bodies, and every other byte, negative
    * ones included, falls to progressLabel.
    */
   public final byte mode;
   /**
    * Read again on every pass rather than copied, so each recomposition sees the current value.
    * Modes 7, 8 and 10 pass the holder itself to an action or to ComposeFieldBinder instead of
    * casting its value here.
    */
   public final cu2 state;
   /**
    * Supplies every displayed string, for example selectedCountText(count) and progressText(done,
    * total). It is also a key for the swatch semantics action.
    */
   public final ExtendedContext resources;

   /**
    * Both constructors store the same three fields and differ only in parameter order, so callers
    * can pass state or resources first.
    */
   public ComposableSlot(cu2 state, ExtendedContext resources, byte mode) {
      this.mode = mode;
      this.state = state;
      this.resources = resources;
   }

   public ComposableSlot(ExtendedContext resources, cu2 state, byte mode) {
      this.mode = mode;
      this.resources = resources;
      this.state = state;
   }

   // The sign-in form's and the reviews list's states come typed as InstallFlag (the one made is the same MutableState).
   public ComposableSlot(ExtendedContext resources, InstallFlag state, byte mode) {
      this(resources, (cu2) state, mode);
   }

   // Each mode is a separate composable lambda body sharing this class.
   @Override
   public final Object b(Object o, Object o1, Object o2) {
      // The third argument is cast to Integer and unboxed into the int changed parameter, so a
      // null there throws NullPointerException before any body runs. A first argument of the wrong
      // scope type throws ClassCastException in the same way.
      switch (this.mode) {
         case 0:
            return this.submitLabel((t64) o, (sl1) o1, (Integer) o2);
         case 1:
            return this.selectionLabel((t64) o, (sl1) o1, (Integer) o2);
         case 2:
            return this.actionLabel((t64) o, (sl1) o1, (Integer) o2);
         case 3:
            return this.selectionButtonLabel((t64) o, (sl1) o1, (Integer) o2);
         case 4:
            return this.colorOptions((y91) o, (sl1) o1, (Integer) o2);
         case 5:
            return this.firstOptionChip((i92) o, (sl1) o1, (Integer) o2);
         case 6:
            return this.secondOptionChip((i92) o, (sl1) o1, (Integer) o2);
         case 7:
            return this.textButton((i92) o, (sl1) o1, (Integer) o2);
         case 8:
            return this.proceedLabel((t64) o, (sl1) o1, (Integer) o2);
         case 9:
            return this.toggleLabel((t64) o, (sl1) o1, (Integer) o2);
         case 10:
            return this.menuItem((m80) o, (sl1) o1, (Integer) o2);
         case 11:
            return this.editSubmitLabel((t64) o, (sl1) o1, (Integer) o2);
         case 12:
            return this.orgSummary((i92) o, (sl1) o1, (Integer) o2);
         case 13:
            return this.title((i92) o, (sl1) o1, (Integer) o2);
         default:
            return this.progressLabel((t64) o, (sl1) o1, (Integer) o2);
      }
   }

   private te5 submitLabel(t64 scope, sl1 composer, int changed) {
      // Throws NullPointerException at once if scope is null. No body uses the scope in any other
      // way.
      scope.getClass();
      // The second test is false only when bit 0 of changed is clear and bit 4 is set. For
      // example, changed 16 gives 16 & 0x11 = 16, so false, while 17 gives 17 and 0 gives 0, both
      // true. Every body repeats this gate and takes its else branch when R returns false.
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         if (((CollectionEditorState) this.state.getValue()).saving) {
            composer.a0(1662286500);
            fs3.a(zm4.k(gr2.b, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
         } else {
            composer.a0(1662288781);
            g45.b(
               this.resources.submitText(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
            );
         }

         // Called once after either branch rather than inside each, so the saving path and the
         // text path both end with the same single call after their a0.
         composer.p(false);
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 selectionLabel(t64 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         // A count of 3 yields selectedCountText(3). A count of zero, or any negative count, falls
         // back to noSelectionText, so the resource is never asked for a count below 1.
         String text = ((SelectionState) this.state.getValue()).selectedCount > 0
            ? this.resources.selectedCountText(((SelectionState) this.state.getValue()).selectedCount)
            : this.resources.noSelectionText();
         g45.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 actionLabel(t64 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         // While isLoading is true, the single 20-size fs3.a element replaces the icon, the 8-wide
         // spacer and the text. Unlike submitLabel, each branch makes its own p(false) call.
         if (((SelectionState) this.state.getValue()).isLoading) {
            composer.a0(2112928553);
            fs3.a(zm4.k(gr2.b, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
            composer.p(false);
         } else {
            composer.a0(2113052212);
            uv1.a(tr0.L(), null, zm4.k(gr2.b, 20.0F), 0L, composer, 432, 8);
            dk4.g(composer, zm4.o(gr2.b, 8.0F));
            g45.b(
               this.resources.actionText(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
            );
            composer.p(false);
         }
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 selectionButtonLabel(t64 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         // Same rule and output as selectionLabel; mode 3 differs from mode 1 only in its dispatch
         // slot.
         String text = ((SelectionState) this.state.getValue()).selectedCount > 0
            ? this.resources.selectedCountText(((SelectionState) this.state.getValue()).selectedCount)
            : this.resources.noSelectionText();
         g45.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
         composer.U();
      }

      return te5.a;
   }

   @SuppressWarnings("unchecked")
   private te5 colorOptions(y91 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         // The cast is unchecked, so a non-String entry in swatches throws ClassCastException when
         // the loop assigns it. Each swatch emits an outer 48-size node clipped to circle y14.a,
         // and inside it a 32-size node of the same shape filled with
         // DefaultNames.colorFor(color).
         for (String color : (List<String>) DefaultNames.swatches) {
            // Recomputed for each swatch on every pass, so changing the held String moves the
            // border and check icon on the next recomposition.
            boolean selected = vt4.B(color, (String) this.state.getValue());
            jr2 outerSize = zm4.k(gr2.b, 48.0F);
            x14 circle = y14.a;
            jr2 outerClipped = l12.p(outerSize, circle);
            t04 role = new t04(3);
            // Both checks are joined with the non-short-circuit |, so each runs on every pass even
            // when the first is already true. If either is true or the slot holds wb0.a, a
            // StringStateAction for this color is built and stored; otherwise the stored one is
            // reused.
            boolean clickChanged = composer.f(this.state) | composer.f(color);
            Object onClick = composer.O();
            if (clickChanged || onClick == wb0.a) {
               onClick = new StringStateAction(color, this.state, (byte) 0);
               composer.k0(onClick);
            }

            jr2 selectable = b14.D(outerClipped, selected, false, role, (gk1) onClick, 10);
            // Same caching rule as the click action, keyed by resources and color. It produces the
            // StringResourceAction passed to ih4.b.
            boolean semanticsChanged = composer.h(this.resources) | composer.f(color);
            Object semantics = composer.O();
            if (semanticsChanged || semantics == wb0.a) {
               semantics = new StringResourceAction(this.resources, color, (byte) 0);
               composer.k0(semantics);
            }

            jr2 outerModifier = ih4.b(selectable, false, (ik1) semantics);
            mq alignment = gt1.m;
            no2 outerPolicy = cs.c(alignment, false);
            // The outer node follows a fixed sequence: capture the hash and locals, materialize
            // the modifier and call d0. It then calls k(factory) when composer.S is true and n0
            // otherwise, and only after that applies the policy, locals, hash and modifier through
            // the gt1 setter keys. The inner node below repeats this order with the same factory
            // and setters.
            int outerHash = Long.hashCode(composer.T);
            vh3 outerLocals = composer.l();
            jr2 outerMaterialized = k12.E(composer, outerModifier);
            qb0.d.getClass();
            composer.d0();
            boolean inserting = composer.S;
            f72 factory = m72.X;
            if (inserting) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            cb0 setMeasurePolicy = gt1.K;
            gj4.n(setMeasurePolicy, composer, outerPolicy);
            cb0 setLocals = gt1.J;
            gj4.n(setLocals, composer, outerLocals);
            Integer outerKey = outerHash;
            cb0 setHash = gt1.L;
            gj4.n(setHash, composer, outerKey);
            gj4.m(composer);
            cb0 setModifier = gt1.I;
            gj4.n(setModifier, composer, outerMaterialized);
            jr2 swatch = k12.n(l12.p(zm4.k(gr2.b, 32.0F), circle), DefaultNames.colorFor(color), rr.v);
            jr2 border;
            // A selected swatch gets a 3-width border in the q color of the theme value read
            // through b80.a. An unselected swatch opens and closes an empty group and uses gr2.b,
            // the base value every modifier chain here starts from.
            if (selected) {
               composer.a0(-1567603440);
               long borderColor = ((z70) composer.j(b80.a)).q;
               eq4 brush = new eq4(borderColor);
               border = new kr(3.0F, brush, circle);
               composer.p(false);
            } else {
               composer.a0(-1567601318);
               composer.p(false);
               border = gr2.b;
            }

            jr2 innerModifier = swatch.d(border);
            no2 innerPolicy = cs.c(alignment, false);
            int innerHash = Long.hashCode(composer.T);
            vh3 innerLocals = composer.l();
            jr2 innerMaterialized = k12.E(composer, innerModifier);
            composer.d0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            gj4.n(setMeasurePolicy, composer, innerPolicy);
            gj4.n(setLocals, composer, innerLocals);
            z63.t(innerHash, composer, setHash, composer);
            gj4.n(setModifier, composer, innerMaterialized);
            // The check icon is 18 in size and tinted with DefaultNames.contentColorFor applied to
            // the swatch's own fill color. An unselected swatch opens a group with no content.
            if (selected) {
               composer.a0(723998470);
               ow1 checkIcon = ut3.u();
               long tint = DefaultNames.contentColorFor(DefaultNames.colorFor(color));
               uv1.a(checkIcon, null, zm4.k(gr2.b, 18.0F), tint, composer, 432, 0);
            } else {
               composer.a0(724125322);
            }

            // These three closing calls pair, innermost first, with the icon-branch a0, the inner
            // node's d0 and the outer node's d0. The last two pass true, where every other closing
            // call in this class passes false.
            composer.p(false);
            composer.p(true);
            composer.p(true);
         }
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 firstOptionChip(i92 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         // Selected only when the held number is exactly -1. The value is read through
         // Number.longValue, so an Integer -1 also matches, and a null value throws
         // NullPointerException.
         boolean selected = ((Number) this.state.getValue()).longValue() == -1L;
         boolean stateChanged = composer.f(this.state);
         Object onClick = composer.O();
         if (stateChanged || onClick == wb0.a) {
            // This chip uses StateAction kind 18 and ResourceContent kind 3; the second chip uses
            // 19 and 6.
            onClick = new StateAction(this.state, (byte) 18);
            composer.k0(onClick);
         }

         b50.e(
            selected,
            (gk1) onClick,
            v9.O(1118423020, new ResourceContent(this.resources, (byte) 3), composer),
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            composer,
            384,
            4088
         );
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 secondOptionChip(i92 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         // Same rule as firstOptionChip but with -2, so the two chips are never both selected for
         // one held value.
         boolean selected = ((Number) this.state.getValue()).longValue() == -2L;
         boolean stateChanged = composer.f(this.state);
         Object onClick = composer.O();
         if (stateChanged || onClick == wb0.a) {
            onClick = new StateAction(this.state, (byte) 19);
            composer.k0(onClick);
         }

         b50.e(
            selected,
            (gk1) onClick,
            v9.O(-1647300701, new ResourceContent(this.resources, (byte) 6), composer),
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            composer,
            384,
            4088
         );
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 textButton(i92 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         boolean stateChanged = composer.f(this.state);
         Object onClick = composer.O();
         if (stateChanged || onClick == wb0.a) {
            // Rebuilt only when the holder check reports a change or the slot holds wb0.a. The
            // button's content is ResourceLambda kind 7.
            onClick = new StateCallback(this.state, (byte) 17);
            composer.k0(onClick);
         }

         ie0.b(
            (gk1) onClick,
            ut3.H(zm4.d(gr2.b, 1.0F), 16.0F, 8.0F),
            false,
            null,
            null,
            null,
            null,
            null,
            v9.O(-1689039478, new ResourceLambda(this.resources, (byte) 7), composer),
            composer,
            805306416,
            508
         );
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 proceedLabel(t64 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         // The holder is passed whole, so the loading rule lives in ComposeFieldBinder.isLoading.
         // Unlike submitLabel, the 20-size element here takes its second argument from the theme
         // value read through b80.a.
         if (ComposeFieldBinder.isLoading(this.state)) {
            composer.a0(1006822231);
            fs3.a(zm4.k(gr2.b, 20.0F), ((z70) composer.j(b80.a)).b, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
            composer.p(false);
         } else {
            composer.a0(1007057583);
            g45.b(
               this.resources.proceedText(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
            );
            composer.p(false);
         }
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 toggleLabel(t64 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         // A null held value passes the Boolean cast and then throws NullPointerException on
         // booleanValue.
         String text = ((Boolean) this.state.getValue()).booleanValue() ? this.resources.onText() : this.resources.offText();
         g45.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 menuItem(m80 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         ow1 icon = gs0.A();
         String text = this.resources.menuItemText();
         boolean stateChanged = composer.f(this.state);
         Object onClick = composer.O();
         // StateHandler kind 10 is created or reused under the same rule as the other cached
         // actions and becomes the row's click handler.
         if (stateChanged || onClick == wb0.a) {
            onClick = new StateHandler(this.state, (byte) 10);
            composer.k0(onClick);
         }

         ActionRows.ActionRow(icon, text, null, 0L, false, (gk1) onClick, composer, 24960, 8);
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 editSubmitLabel(t64 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         // Same layout as submitLabel and the same submitText, but driven by ReportForm.busy.
         if (((ReportForm) this.state.getValue()).busy) {
            composer.a0(1502010929);
            fs3.a(zm4.k(gr2.b, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
         } else {
            composer.a0(1502013210);
            g45.b(
               this.resources.submitText(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
            );
         }

         composer.p(false);
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 orgSummary(i92 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         // Unpacks orgDetails, score, count and isSelected and passes them with resources to
         // AccountContent.OrgSummary. The score is a boxed Double and is forwarded as it is, null
         // included.
         OrgDetails orgDetails = ((ReviewList) this.state.getValue()).orgDetails;
         Double score = ((ReviewList) this.state.getValue()).score;
         int count = ((ReviewList) this.state.getValue()).count;
         boolean selected = ((ReviewList) this.state.getValue()).isSelected;
         OrgDetails.Companion companion = OrgDetails.Companion;
         AccountContent.OrgSummary(orgDetails, score, count, selected, this.resources, composer, 8);
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 title(i92 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         // The title text comes from activeTitle when isActive is true and from inactiveTitle
         // otherwise.
         String text = ((TransitStopState) this.state.getValue()).isActive ? this.resources.activeTitle() : this.resources.inactiveTitle();
         AppUi.Label(text, null, composer, 0);
      } else {
         composer.U();
      }

      return te5.a;
   }

   private te5 progressLabel(t64 scope, sl1 composer, int changed) {
      scope.getClass();
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         // When busy, the 20-size element always appears, and text follows only when progress is
         // non-null. When idle, only startText is shown.
         if (((WriteState) this.state.getValue()).busy) {
            composer.a0(1082681207);
            fs3.a(zm4.k(gr2.b, 20.0F), ((z70) composer.j(b80.a)).b, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
            pd3 progress = ((WriteState) this.state.getValue()).progress;
            if (progress == null) {
               composer.a0(1082852543);
               composer.p(false);
            } else {
               composer.a0(1082852544);
               // Both values are read as Number and truncated by intValue, so a Long 10 or a
               // Double 10.7 becomes 10. Done 3 and total 10 give progressText(3, 10), shown after
               // an 8-size spacer.
               int done = ((Number) progress.f).intValue();
               int total = ((Number) progress.g).intValue();
               dk4.g(composer, zm4.k(gr2.b, 8.0F));
               g45.b(
                  this.resources.progressText(done, total), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
               );
               composer.p(false);
            }

            // Pairs with the a0 that opened the busy branch, after the nested progress group has
            // already been closed.
            composer.p(false);
         } else {
            composer.a0(1083045860);
            g45.b(
               this.resources.startText(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
            );
            composer.p(false);
         }
      } else {
         composer.U();
      }

      return te5.a;
   }
}
