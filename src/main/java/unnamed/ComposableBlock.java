/*
 * Builds one of four UI blocks, chosen by kind, which each constructor fixes: 0 is header text
 * over content from ListContentLambda, 1 is an ap2.f button with an sb.a menu, 2 is an
 * organisation card, and 3, the default branch, is a progress indicator or a download button for a
 * voice pack. Constructors put their arguments into the shared fields first to fifth at positions
 * that differ per kind, and invoke casts them back by the same positions. Every branch has the
 * same outline. The changed-flags check either builds content or calls composer.U(). Nodes open
 * with d0 and close with p(true). Lambdas are taken from composer.O() and replaced through k0 only
 * when a checked input reports a change or the slot holds the wb0.a marker.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

import tm.takmyn.core.model.OpenStatus;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.VoicePackInfo;
import tm.takmyn.nav.voice.VoicePackStore;

/**
 * Several composable content blocks in one class; {@code kind} selects the block that runs.
 */
public final class ComposableBlock implements wk1 {
   /**
    * Only the constructors set this, to 0, 1, 2 or 3. invoke sends 3, and any other value, to the
    * default branch.
    */
   public final byte kind;
   /**
    * The five generic fields hold different types per kind, so a change to one constructor's
    * argument order must be matched by the casts in the matching invoke branch.
    */
   public final Object first;
   /**
    * Supplies the labels and the distance formatting used by kinds 2 and 3, and is passed into the
    * content lambdas of all four kinds.
    */
   public final ExtendedContext strings;
   public final Object fifth;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Kind 1: the cu2 goes into first and is read as the menu state. The four gk1 callbacks go into
    * fifth, second, third and fourth, which invoke reads as the first to fourth menu item actions
    * in that order.
    */
   public ComposableBlock(gk1 fifth, gk1 second, gk1 third, gk1 fourth, cu2 first, ExtendedContext strings) {
      this.kind = 1;
      this.first = first;
      this.strings = strings;
      this.fifth = fifth;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Kind 2: the org, its display text, an optional route callback in fifth, an optional distance
    * in third, and a Context in fourth that is used only to build the phone action. A null fifth
    * or third makes invoke leave out the route button or the distance text.
    */
   public ComposableBlock(OrgShort first, OrgDisplayText second, gk1 fifth, Double third, ExtendedContext strings, Context fourth) {
      this.kind = 2;
      this.first = first;
      this.second = second;
      this.fifth = fifth;
      this.third = third;
      this.strings = strings;
      this.fourth = fourth;
   }

   /**
    * Kind 3: the pack, a ContextHolder, the store and a FriendCallback go into first to fourth for
    * the click lambda. The cu2 in fifth is read back as a ds4 whose value is a map from pack id to
    * progress.
    */
   public ComposableBlock(VoicePackInfo first, ContextHolder second, VoicePackStore third, FriendCallback fourth, ExtendedContext strings, cu2 fifth) {
      this.kind = 3;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.strings = strings;
      this.fifth = fifth;
   }

   /**
    * Kind 0: the header text goes into first, and the selected id, select callback, item list and
    * done callback go into second to fifth. All of these feed the list content lambda.
    */
   public ComposableBlock(String first, ExtendedContext strings, Long second, ik1 third, List fourth, gk1 fifth) {
      this.kind = 0;
      this.first = first;
      this.strings = strings;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Receives the composer and the changed flags and returns te5.a in every branch. The fields are
    * copied to locals once so that every branch casts from the same set.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      ij verticalArrangement = mj.c;
      f72 nodeFactory = m72.X;
      te5 unit = te5.a;
      gr2 modifier = gr2.b;
      Object empty = wb0.a;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
      case 0:
         {
            String header = (String) first;
            Long selectedId = (Long) second;
            ik1 onSelect = (ik1) third;
            List items = (List) fourth;
            gk1 onDone = (gk1) fifth;
            sl1 composer = (sl1) composerArg;
            int changed = (Integer) changedArg;
            // The second argument is false only when the low two bits of changed equal 2. For
            // example, 6 & 3 = 2 gives false, while 7 & 3 = 3 gives true. When R returns false,
            // the branch skips all building and calls composer.U() instead.
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               l80 measurePolicy = j80.a(verticalArrangement, gt1.u, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               vh3 locals = composer.l();
               jr2 materialized = k12.E(composer, modifier);
               // After d0, k adds a node from the m72.X factory when composer.S is set, and n0
               // runs otherwise. The four gj4.n calls then pass the policy, locals, key hash and
               // modifier, the order every node in this method uses.
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }
               gj4.n(gt1.K, composer, measurePolicy);
               gj4.n(gt1.J, composer, locals);
               Integer keyHashValue = keyHash;
               gj4.n(gt1.L, composer, keyHashValue);
               gj4.m(composer);
               gj4.n(gt1.I, composer, materialized);
               y45 headerStyle = ((gd5) composer.j(id5.a)).k;
               g45.b(header, null, ((z70) composer.j(b80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle,
                     composer, 0, 0, 131066);
               dk4.g(composer, zm4.f(modifier, 8.0F));
               jr2 listModifier = zm4.h(modifier, 0.0F, 360.0F, 1);
               ExtendedContext strings = this.strings;
               // Joined with | rather than ||, so every h and f check runs on each pass, even
               // after an earlier one has already reported a change.
               boolean changedInputs = composer.h(strings) | composer.f(selectedId) | composer.f(onSelect) | composer.h(items) | composer.f(onDone);
               Object content = composer.O();
               // The stored lambda is reused while none of the five inputs reports a change. A new
               // ListContentLambda is built and stored with k0 when O returns the wb0.a marker or
               // when any input changes.
               if (changedInputs || content == empty) {
                  content = new ListContentLambda(items, strings, selectedId, onSelect, onDone, (byte) 3);
                  composer.k0(content);
               }
               k70.j(listModifier, null, null, null, null, null, false, null, (ik1) content, composer, 6, 510);
               // Pairs with the d0 above and closes the outer node once the header, the 8 spacer
               // and the list content have been added.
               composer.p(true);
            } else {
               composer.U();
            }
            return unit;
         }
      case 1:
         {
            cu2 menuOpen = (cu2) first;
            gk1 onFirstItem = (gk1) fifth;
            gk1 onSecondItem = (gk1) second;
            gk1 onThirdItem = (gk1) third;
            gk1 onFourthItem = (gk1) fourth;
            sl1 composer = (sl1) composerArg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               no2 measurePolicy = cs.c(gt1.i, false);
               int keyHash = Long.hashCode(composer.T);
               vh3 locals = composer.l();
               jr2 materialized = k12.E(composer, modifier);
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }
               gj4.n(gt1.K, composer, measurePolicy);
               gj4.n(gt1.J, composer, locals);
               Integer keyHashValue = keyHash;
               gj4.n(gt1.L, composer, keyHashValue);
               gj4.m(composer);
               gj4.n(gt1.I, composer, materialized);
               // Unlike the other cached lambdas, these two have no change checks. A
               // StateUpdateLambda over menuOpen (code 20 for openMenu, 21 for closeMenu) is built
               // only when O returns the wb0.a marker, and otherwise the stored one is reused.
               Object openMenu = composer.O();
               if (openMenu == empty) {
                  openMenu = new StateUpdateLambda(menuOpen, (byte) 20);
                  composer.k0(openMenu);
               }
               ExtendedContext strings = this.strings;
               ap2.f((gk1) openMenu, null, false, null, null, v9.O(1251216526, new MenuIconLambda(strings, (byte) 9), composer),
                     composer, 1572870, 62);
               // Read from menuOpen on every pass that builds content, so sb.a always receives the
               // state's current value.
               boolean expanded = (Boolean) menuOpen.getValue();
               Object closeMenu = composer.O();
               if (closeMenu == empty) {
                  closeMenu = new StateUpdateLambda(menuOpen, (byte) 21);
                  composer.k0(closeMenu);
               }
               // The MenuItemsLambda is built anew on each pass and captures menuOpen along with
               // the four callbacks, in first-to-fourth order.
               sb.a(expanded, (gk1) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                     v9.O(-1081048281, new MenuItemsLambda(onFirstItem, onSecondItem, onThirdItem, onFourthItem, menuOpen, strings), composer), composer, 48);
               composer.p(true);
            } else {
               composer.U();
            }
            return unit;
         }
      case 2:
         {
            OrgShort org = (OrgShort) first;
            // org.photo decides between two layouts. When it is non-null, the lv4.a image block
            // goes at the top and the row gets no logo. When it is null, the image is skipped and
            // the row starts with AppUi.o and a 12 spacer.
            String imageUrl = org.photo;
            OrgDisplayText text = (OrgDisplayText) second;
            gk1 onRoute = (gk1) fifth;
            // Held as a Number, and null is allowed: it means no distance text, while the route
            // button's label lambda still receives the value.
            Number distance = (Double) third;
            Context context = (Context) fourth;
            sl1 composer = (sl1) composerArg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // The outer column uses ut3.G(modifier, 12) and a kj spacing of 8. Every later part
               // of the card is added inside it, up to the final p(true) of this branch.
               jr2 padded = ut3.G(modifier, 12.0F);
               kj spacing = new kj(8.0F, true, new l8((byte) 19));
               kq start = gt1.u;
               l80 columnPolicy = j80.a(spacing, start, composer, 6);
               int keyHash = Long.hashCode(composer.T);
               vh3 locals = composer.l();
               jr2 materialized = k12.E(composer, padded);
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }
               // Kept in locals because every nested node in this card reuses them: the row, the
               // info column, the title row, the status row and the buttons row.
               cb0 setMeasurePolicy = gt1.K;
               gj4.n(setMeasurePolicy, composer, columnPolicy);
               cb0 setLocals = gt1.J;
               gj4.n(setLocals, composer, locals);
               Integer keyHashValue = keyHash;
               cb0 setKeyHash = gt1.L;
               gj4.n(setKeyHash, composer, keyHashValue);
               gj4.m(composer);
               cb0 setModifier = gt1.I;
               gj4.n(setModifier, composer, materialized);
               String phone = org.phone;
               boolean hasPromo = org.hasPromo;
               // Each optional part of the card opens a group with a0 and a distinct key and
               // closes it with p(false) on both paths. The empty branch therefore makes the same
               // pair of calls as the filled one.
               if (imageUrl == null) {
                  composer.a0(1826659347);
                  composer.p(false);
               } else {
                  composer.a0(1826659348);
                  x14 shape = y14.a(12.0F);
                  long color = ((z70) composer.j(b80.a)).G;
                  lv4.a(zm4.f(zm4.d(modifier, 1.0F), 112.0F), shape, color, 0L, 0.0F, 0.0F,
                        v9.O(-1655390129, new StringContentLambda(imageUrl, (byte) 18), composer), composer, 12582918, 120);
                  composer.p(false);
               }
               lq top = gt1.r;
               hj horizontalStart = mj.a;
               s64 rowPolicy = p64.a(horizontalStart, top, composer, 48);
               int rowKeyHash = Long.hashCode(composer.T);
               vh3 rowLocals = composer.l();
               jr2 rowModifier = k12.E(composer, modifier);
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }
               gj4.n(setMeasurePolicy, composer, rowPolicy);
               gj4.n(setLocals, composer, rowLocals);
               // Nested nodes pass the key hash through z63.t with setKeyHash, rather than the
               // boxed gj4.n call followed by gj4.m that the outer node uses.
               z63.t(rowKeyHash, composer, setKeyHash, composer);
               gj4.n(setModifier, composer, rowModifier);
               if (imageUrl == null) {
                  composer.a0(1354837320);
                  // The org logo is AppUi.o (icon, colour, size, modifier, composer, changed, defaults): OrgShort carries the icon and colour.
                  AppUi.o(org.icon, org.color, 40.0F, null, composer, 384, 8);
                  dk4.g(composer, zm4.o(modifier, 12.0F));
                  composer.p(false);
               } else {
                  composer.a0(1354968016);
                  composer.p(false);
               }
               c82 weight = new c82(1.0F, true);
               l80 infoPolicy = j80.a(verticalArrangement, start, composer, 0);
               int infoKeyHash = Long.hashCode(composer.T);
               vh3 infoLocals = composer.l();
               // The info column takes the weight c82(1.0, true) as its modifier instead of the
               // plain modifier that the other rows use.
               jr2 infoModifier = k12.E(composer, weight);
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }
               gj4.n(setMeasurePolicy, composer, infoPolicy);
               gj4.n(setLocals, composer, infoLocals);
               z63.t(infoKeyHash, composer, setKeyHash, composer);
               gj4.n(setModifier, composer, infoModifier);
               lq centerVertically = gt1.s;
               s64 titlePolicy = p64.a(horizontalStart, centerVertically, composer, 48);
               int titleKeyHash = Long.hashCode(composer.T);
               vh3 titleLocals = composer.l();
               jr2 titleModifier = k12.E(composer, modifier);
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }
               gj4.n(setMeasurePolicy, composer, titlePolicy);
               gj4.n(setLocals, composer, titleLocals);
               z63.t(titleKeyHash, composer, setKeyHash, composer);
               gj4.n(setModifier, composer, titleModifier);
               String title = text.title;
               y45 titleStyle = o01.A(composer).h;
               g45.b(title, new c82(1.0F, false), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer,
                     0, 24960, 110588);
               boolean verified = org.isVerified;
               ExtendedContext strings = this.strings;
               // The verified icon is added only when org.isVerified is set. It follows a 4 spacer
               // and uses strings.verifiedLabel() and the tint o01.y(composer).a.
               if (verified) {
                  composer.a0(-1303125521);
                  dk4.g(composer, zm4.o(modifier, 4.0F));
                  ow1 icon = pi4.e();
                  String label = strings.verifiedLabel();
                  long tint = o01.y(composer).a;
                  uv1.a(icon, label, zm4.k(modifier, 16.0F), tint, composer, 384, 0);
                  composer.p(false);
               } else {
                  composer.a0(-1302884310);
                  composer.p(false);
               }
               // Closes the title row. The subtitle that follows therefore belongs to the info
               // column, and the next p(true) closes that column.
               composer.p(true);
               String subtitle = text.subtitle;
               if (subtitle == null) {
                  composer.a0(909538553);
                  composer.p(false);
               } else {
                  composer.a0(909538554);
                  y45 subtitleStyle = o01.A(composer).l;
                  g45.b(subtitle, null, o01.y(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0,
                        24960, 110586);
                  composer.p(false);
               }
               composer.p(true);
               // Distance is added to the row after the info column, after an 8 spacer, formatted
               // by strings.formatDistance.
               if (distance == null) {
                  composer.a0(1355953629);
                  composer.p(false);
               } else {
                  composer.a0(1355953630);
                  double distanceValue = distance.doubleValue();
                  dk4.g(composer, zm4.o(modifier, 8.0F));
                  String distanceText = strings.formatDistance(distanceValue);
                  y45 distanceStyle = o01.A(composer).m;
                  g45.b(distanceText, null, o01.y(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, distanceStyle, composer, 0,
                        0, 131066);
                  composer.p(false);
               }
               // Closes the row opened after the image, so the details text and everything below
               // go back into the outer column.
               composer.p(true);
               String details = text.details;
               if (details == null) {
                  composer.a0(1828453379);
                  composer.p(false);
               } else {
                  composer.a0(1828453380);
                  g45.b(details, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, o01.A(composer).l, composer, 0,
                        24960, 110590);
                  composer.p(false);
               }
               Double rating = org.rating;
               // Rating and open status row, shown when there is a rating, a status text or a promo
               statusRow: {
                  // A null rating counts as 0.0 and fails the > 0 test, so the row then needs
                  // either a status text for which nt4.X returns false, or hasPromo. For example,
                  // a rating of 4.2 builds the row at once. A null rating with a null openStatus
                  // and hasPromo false breaks out with only the empty a0 and p(false) pair.
                  if (!((rating != null ? rating.doubleValue() : 0.0) > 0.0)) {
                     OpenStatus openStatus = org.openStatus;
                     String statusText;
                     if ((openStatus == null || (statusText = openStatus.text) == null || nt4.X(statusText)) && !hasPromo) {
                        composer.a0(1829232844);
                        composer.p(false);
                        break statusRow;
                     }
                  }
                  composer.a0(1828723080);
                  s64 statusPolicy = p64.a(new kj(10.0F, true, new l8((byte) 19)), centerVertically, composer, 54);
                  int statusKeyHash = Long.hashCode(composer.T);
                  vh3 statusLocals = composer.l();
                  jr2 statusModifier = k12.E(composer, modifier);
                  composer.d0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.n0();
                  }
                  gj4.n(setMeasurePolicy, composer, statusPolicy);
                  gj4.n(setLocals, composer, statusLocals);
                  z63.t(statusKeyHash, composer, setKeyHash, composer);
                  gj4.n(setModifier, composer, statusModifier);
                  // Both widgets are called whenever the row is built, even if org.rating or
                  // org.openStatus is itself null or zero, because only the combined test above
                  // gates the row.
                  OrgWidgets.rating(org.rating, org.reviewsCount, null, 14.0F, false, composer, 3072, 20);
                  OrgWidgets.openStatus(org.openStatus, new c82(1.0F, false), null, composer, 0, 4);
                  // The promo icon uses strings.promoLabel() and takes its tint from
                  // e55.c(composer).h, not from o01.y like the verified icon.
                  if (hasPromo) {
                     composer.a0(70879337);
                     ow1 icon = k70.F();
                     String label = strings.promoLabel();
                     long tint = e55.c(composer).h;
                     uv1.a(icon, label, zm4.k(modifier, 16.0F), tint, composer, 384, 0);
                     composer.p(false);
                  } else {
                     composer.a0(71026091);
                     composer.p(false);
                  }
                  // p(true) closes the status row node, and the p(false) after it closes the a0
                  // group opened for the row.
                  composer.p(true);
                  composer.p(false);
               }
               // The buttons row is built when at least one of onRoute and phone is non-null. Each
               // button has its own a0 group, so a card with only a phone builds just the phone
               // button.
               if (onRoute == null && phone == null) {
                  composer.a0(1831233708);
                  composer.p(false);
               } else {
                  composer.a0(1829348226);
                  s64 buttonsPolicy = p64.a(new kj(8.0F, true, new l8((byte) 19)), top, composer, 6);
                  int buttonsKeyHash = Long.hashCode(composer.T);
                  vh3 buttonsLocals = composer.l();
                  jr2 buttonsModifier = k12.E(composer, modifier);
                  composer.d0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.n0();
                  }
                  gj4.n(setMeasurePolicy, composer, buttonsPolicy);
                  gj4.n(setLocals, composer, buttonsLocals);
                  z63.t(buttonsKeyHash, composer, setKeyHash, composer);
                  gj4.n(setModifier, composer, buttonsModifier);
                  if (onRoute == null) {
                     composer.a0(303646337);
                     composer.p(false);
                  } else {
                     composer.a0(303646338);
                     x14 shape = y14.a(12.0F);
                     long color = o01.y(composer).c;
                     // lv4.c receives onRoute directly, and its label lambda gets the distance,
                     // possibly null, together with strings.
                     lv4.c(onRoute, zm4.f(new c82(1.0F, true), 48.0F), false, shape, color, 0L, 0.0F, null, null,
                           v9.O(-1721275582, new DistanceButtonLambda(distance, strings, (byte) 22), composer), composer, 0, 996);
                     composer.p(false);
                  }
                  if (phone == null) {
                     composer.a0(304775264);
                     composer.p(false);
                  } else {
                     composer.a0(304775265);
                     x14 shape = y14.a(12.0F);
                     long color = o01.y(composer).G;
                     jr2 buttonSize = zm4.l(modifier, 52.0F, 48.0F);
                     // The phone action is rebuilt only when context or phone reports a change or
                     // the slot holds the wb0.a marker. ContextAction code 2 captures both values.
                     boolean changedInputs = composer.h(context) | composer.f(phone);
                     Object onPhoneClick = composer.O();
                     if (changedInputs || onPhoneClick == empty) {
                        onPhoneClick = new ContextAction(context, phone, (byte) 2);
                        composer.k0(onPhoneClick);
                     }
                     lv4.c((gk1) onPhoneClick, buttonSize, false, shape, color, 0L, 0.0F, null, null,
                           v9.O(328403826, new PhoneButtonLambda(strings, (byte) 17), composer), composer, 48, 996);
                     composer.p(false);
                  }
                  composer.p(true);
                  composer.p(false);
               }
               // Closes the outer column of the card, after the buttons row has been closed.
               composer.p(true);
            } else {
               composer.U();
            }
            return unit;
         }
      default:
         {
            VoicePackInfo info = (VoicePackInfo) first;
            ContextHolder scope = (ContextHolder) second;
            VoicePackStore store = (VoicePackStore) third;
            FriendCallback callback = (FriendCallback) fourth;
            ds4 progressState = (ds4) fifth;
            sl1 composer = (sl1) composerArg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Looks up info.id in the map held by progressState. A present, non-null entry
               // selects the progress branch; an absent key or a null value selects the download
               // button. For example, a map holding 0.4f for this id builds ProgressLambda(0.4f)
               // and skips the button.
               Float progress = (Float) ((Map) progressState.getValue()).get(info.id);
               if (progress != null) {
                  composer.a0(361436344);
                  // Only the progress value is checked, so a new ProgressLambda is stored each
                  // time a different Float arrives for this pack.
                  boolean progressChanged = composer.f(progress);
                  Object progressLambda = composer.O();
                  if (progressChanged || progressLambda == empty) {
                     progressLambda = new ProgressLambda(progress, (byte) 0);
                     composer.k0(progressLambda);
                  }
                  fs3.b((gk1) progressLambda, zm4.k(modifier, 24.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 48);
                  composer.p(false);
               } else {
                  composer.a0(361566482);
                  // All five captured inputs are checked, the four here plus strings on the next
                  // line, before the stored VoicePackClickLambda is reused.
                  boolean changedInputs = composer.h(scope) | composer.h(store) | composer.h(info) | composer.h(callback);
                  ExtendedContext strings = this.strings;
                  boolean changedAll = changedInputs | composer.h(strings);
                  Object onClick = composer.O();
                  if (changedAll || onClick == empty) {
                     onClick = new VoicePackClickLambda(scope, store, info, callback, strings, (byte) 2);
                     composer.k0(onClick);
                  }
                  ie0.o((gk1) onClick, null, false, null, null, null, v9.O(-1571478129, new DownloadLabelLambda(strings, (byte) 28), composer),
                        composer, 805306368, 510);
                  composer.p(false);
               }
            } else {
               composer.U();
            }
            return unit;
         }
      }
   }
}
