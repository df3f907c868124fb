/*
 * Draws the account profile screen in one composable pass. When the user value is present, it lays
 * out a header, phone, email, security, connected-app and device-session sections, an optional
 * revoke-all button and a fixed list of link rows; when it is null, it shows a loading label or an
 * error banner with retry and sign-out. All data comes through the constructor's fields, and each
 * branch reads the state holders at most a couple of times. Every click handler is built once,
 * stored with composer.k0 and taken back from composer.O() on later passes unless a captured input
 * is reported changed. Each conditional branch pairs its own a0 key with a p(false), even when
 * nothing is emitted between them.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import tm.takmyn.core.model.AccountSession;
import tm.takmyn.core.model.ConnectedApp;
import tm.takmyn.core.model.User;
import tm.takmyn.core.model.UserEmail;
import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps only final references handed in by the caller and rebuilds the whole screen from them on
 * each call to b; no state of its own survives between passes.
 */
public final class ProfileScreenContent implements xk1 {
   /**
    * Read once at the start of each pass; a null value selects the loading or error layout instead
    * of the profile sections.
    */
   public final ds4 userState;
   /**
    * Supplies every displayed string, including the relative-time text from
    * AvatarImage.formatRelativeTime, and is captured by most of the click handlers.
    */
   public final Clock3 texts;
   /**
    * Coroutine scope captured by the email, toast-dismiss, retry and session-revoke handlers; the
    * drawing code itself launches nothing on it.
    */
   public final CoroutineScope actions;
   /**
    * Captured by every ConsentHandler and the async handlers; a change reported by composer.h for
    * it rebuilds those handlers on the next pass.
    */
   public final AuthRepository launcher;
   public final Context context;
   /**
    * Listed in iteration order under the connected-apps heading; when it is empty, the heading and
    * hint are left out as well.
    */
   public final vp4 connectedApps;
   /**
    * Iterated twice per pass, once to draw a row per session and once to count the non-current
    * ones, and also handed to the toast-dismiss and revoke handlers.
    */
   public final vp4 sessions;
   /**
    * Only passed into the StateUpdateLambda behind the revoke-all button; this class never reads
    * its value.
    */
   public final cu2 showRevokeAll;
   /**
    * Read only when there is no user: null shows the loading label, anything else is shown in an
    * error banner whose retry handler receives this holder.
    */
   public final cu2 errorMessage;
   /**
    * Captured by each email's action handler and by the revoke content of every non-current
    * session.
    */
   public final FriendCallback emailHandler;
   /**
    * Passed to each email's EmailItemAction; its value is not read here.
    */
   public final cu2 emailState;
   /**
    * Passed to the trailing UserEvent of every connected-app row.
    */
   public final cu2 appActions;
   /**
    * Read up to twice per pass: a false value makes fs3.a draw below the devices heading, and only
    * a true value lets the toast banner appear.
    */
   public final cu2 isLoading;
   /**
    * Shown as a dismissible banner only while isLoading is true; the dismiss handler receives the
    * holder itself.
    */
   public final cu2 toastMessage;
   /**
    * Handed to the ConditionalContent built for each non-current session's revoke button.
    */
   public final cu2 currentSession;

   /**
    * Stores each argument as given, with no null checks; userState arrives as cu2 and is kept in a
    * ds4 field.
    */
   public ProfileScreenContent(cu2 userState, Clock3 texts, CoroutineScope actions, AuthRepository launcher, Context context, vp4 connectedApps, vp4 sessions, cu2 showRevokeAll, cu2 errorMessage, FriendCallback emailHandler, cu2 emailState, cu2 appActions, cu2 isLoading, cu2 toastMessage, cu2 currentSession) {
      this.userState = userState;
      this.texts = texts;
      this.actions = actions;
      this.launcher = launcher;
      this.context = context;
      this.connectedApps = connectedApps;
      this.sessions = sessions;
      this.showRevokeAll = showRevokeAll;
      this.errorMessage = errorMessage;
      this.emailHandler = emailHandler;
      this.emailState = emailState;
      this.appActions = appActions;
      this.isLoading = isLoading;
      this.toastMessage = toastMessage;
      this.currentSession = currentSession;
   }

   /**
    * Draws one pass of the screen by casting the three arguments to padding, composer and change
    * flags, building the root column from the padding and filling it with the branch chosen by the
    * user value; te5.a is returned on every path.
    */
   @Override
   public final Object b(Object paddingArg, Object composerArg, Object changedArg) {
      lc3 padding = (lc3)paddingArg;
      sl1 composer = (sl1)composerArg;
      int changed = (Integer)changedArg;
      // Dereferences padding so that a null argument throws NullPointerException before any node
      // is started.
      padding.getClass();
      // When neither bit of mask 6 is set, the flags gain 4 if composer.f(padding) is true and 2
      // otherwise. For example, changed 0 with f true becomes 4, and 4 & 19 is 0, so R gets true
      // as its second argument; changed 18 already has bit 2 set, stays 18, and 18 & 19 equals 18,
      // so R gets false.
      if ((changed & 6) == 0) {
         changed |= composer.f(padding) ? 4 : 2;
      }

      // When R returns false, no screen content is emitted and composer.U() runs instead.
      if (composer.R(changed & 1, (changed & 19) != 18)) {
         // Every section below works from this single snapshot of the user, so a change during the
         // pass does not mix two users' data.
         User user = (User)this.userState.getValue();
         jr2 columnModifier = eo2.N(ut3.F(zm4.c, padding), eo2.I(composer), true);
         kq start = gt1.u;
         ij top = mj.c;
         l80 columnPolicy = j80.a(top, start, composer, 0);
         // The hash is taken from composer.T before the node starts. The same sequence of hash,
         // l(), k12.E, d0, then k or n0 chosen by composer.S, followed by the gj4 setter calls,
         // repeats for the header row and the name column below.
         int keyHash = Long.hashCode(composer.T);
         vh3 locals = composer.l();
         jr2 materialized = k12.E(composer, columnModifier);
         composer.d0();
         f72 nodeFactory = m72.X;
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }

         cb0 setMeasurePolicy = gt1.K;
         gj4.n(setMeasurePolicy, composer, columnPolicy);
         cb0 setLocals = gt1.J;
         gj4.n(setLocals, composer, locals);
         Integer boxedKeyHash = keyHash;
         cb0 setKeyHash = gt1.L;
         gj4.n(setKeyHash, composer, boxedKeyHash);
         gj4.m(composer);
         cb0 setModifier = gt1.I;
         gj4.n(setModifier, composer, materialized);
         composer.a0(-878545223);
         gr2 base = gr2.b;
         Clock3 texts = this.texts;
         CoroutineScope actions = this.actions;
         AuthRepository launcher = this.launcher;
         Context context = this.context;
         // Each cached-handler check below compares composer.O() against this marker; a stored
         // value equal to it means nothing was cached yet and forces a new handler.
         Object empty = wb0.a;
         // A null user takes the else branch at the end, which shows only a loading label or the
         // error banner with sign-out.
         if (user != null) {
            boolean passwordSet = user.hasPassword;
            List emails = user.emails;
            composer.a0(-877859845);
            composer.p(false);

            // Header row: avatar, name and subtitle
            jr2 rowModifier = ut3.G(zm4.d(base, 1.0F), 16.0F);
            lq centerVertically = gt1.s;
            s64 rowPolicy = p64.a(mj.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            vh3 rowLocals = composer.l();
            jr2 rowMaterialized = k12.E(composer, rowModifier);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.n0();
            }

            gj4.n(setMeasurePolicy, composer, rowPolicy);
            gj4.n(setLocals, composer, rowLocals);
            z63.t(rowKeyHash, composer, setKeyHash, composer);
            gj4.n(setModifier, composer, rowMaterialized);
            // The avatar gets the user's avatar and name at size 56; the name is passed even when
            // it is blank, because the blank fallback is applied only to the text line below.
            CommonUi.avatar(user.avatar, user.name, 56.0F, null, composer, 384);
            c82 nameColumnModifier = zo2.h(base, 12.0F, composer, 1.0F, true);
            l80 nameColumnPolicy = j80.a(top, start, composer, 0);
            int nameKeyHash = Long.hashCode(composer.T);
            vh3 nameLocals = composer.l();
            jr2 nameMaterialized = k12.E(composer, nameColumnModifier);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.n0();
            }

            gj4.n(setMeasurePolicy, composer, nameColumnPolicy);
            gj4.n(setLocals, composer, nameLocals);
            z63.t(nameKeyHash, composer, setKeyHash, composer);
            gj4.n(setModifier, composer, nameMaterialized);
            String name = user.name;
            // A name that nt4.X flags is replaced by texts.noName(), so the header shows a
            // placeholder instead of an empty title.
            String displayName = nt4.X(name) ? texts.noName() : name;
            gx0 localTypography = id5.a;
            g45.b(displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((gd5)composer.j(localTypography)).g, composer, 0, 0, 131070);
            String subtitle = texts.oneAccountDescription();
            y45 subtitleStyle = ((gd5)composer.j(localTypography)).l;
            gx0 localColors = b80.a;
            g45.b(subtitle, null, ((z70)composer.j(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            composer.p(true);
            composer.p(true);
            xt0.h(null, composer, 0);

            // Phone section
            AppUi.sectionHeader(texts.phoneLabel(), null, null, composer, 0, 6);
            String phone = user.phone;
            // A phone that nt4.X flags is treated exactly like a missing one, so the row offers
            // adding a phone instead of showing an empty number.
            if (phone == null || nt4.X(phone)) {
               phone = null;
            }

            if (phone != null) {
               composer.a0(-877019745);
               String formattedPhone = AppServices.formatPhone(phone);
               // The subtitle depends only on phoneVerified; the number itself goes through
               // AppServices.formatPhone before display.
               String phoneStatus = user.phoneVerified ? texts.confirmed() : texts.notConfirmed();
               ra0 phoneIcon = AppLazyProvider.phoneIcon;
               ra0 phoneTrailing = v9.O(1676542705, new UserEvent(launcher, context, texts, (byte)2), composer);
               // A handler is rebuilt only when composer.h reports launcher or context as changed
               // or the stored value is the empty marker; the same guard protects every
               // ConsentHandler on this screen, each with its own byte tag.
               boolean phoneInvalid = composer.h(launcher) | composer.h(context);
               Object phoneClick = composer.O();
               if (phoneInvalid || phoneClick == empty) {
                  phoneClick = new ConsentHandler(launcher, context, (byte)5);
                  composer.k0(phoneClick);
               }

               AppUi.listItem(formattedPhone, null, phoneStatus, phoneIcon, phoneTrailing, null, 0, (gk1)phoneClick, composer, 27648, 98);
               composer.p(false);
            } else {
               composer.a0(-876425382);
               String addPhone = texts.addPhone();
               ra0 addPhoneIcon = AppLazyProvider.addPhoneIcon;
               boolean addPhoneInvalid = composer.h(launcher) | composer.h(context);
               Object addPhoneClick = composer.O();
               if (addPhoneInvalid || addPhoneClick == empty) {
                  addPhoneClick = new ConsentHandler(launcher, context, (byte)6);
                  composer.k0(addPhoneClick);
               }

               AppUi.listItem(addPhone, null, null, addPhoneIcon, null, null, 0, (gk1)addPhoneClick, composer, 3072, 118);
               composer.p(false);
            }

            // Email section
            AppUi.sectionHeader(texts.emailTitle(), null, null, composer, 0, 6);
            // With no linked emails the hint is texts.nationalMailHint(); with one or more it
            // switches to texts.maxEmailsLinked().
            String emailsHint = emails.isEmpty() ? texts.nationalMailHint() : texts.maxEmailsLinked();
            y45 emailsHintStyle = ((gd5)composer.j(localTypography)).l;
            long emailsHintColor = ((z70)composer.j(localColors)).s;
            g45.b(emailsHint, ut3.I(base, 16.0F, 0.0F, 2), emailsHintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, emailsHintStyle, composer, 48, 0, 131064);
            composer.a0(-1552270947);
            FriendCallback emailHandler = this.emailHandler;
            Iterator emailIterator = emails.iterator();
            while (emailIterator.hasNext()) {
               UserEmail email = (UserEmail)emailIterator.next();
               // The email object is part of the check, so a replaced or edited email rebuilds its
               // action. Each iteration reads two stored slots in a fixed order, action then
               // click.
               boolean actionInvalid = composer.h(actions) | composer.h(emailHandler) | composer.h(texts) | composer.h(launcher) | composer.h(email);
               Object emailAction = composer.O();
               if (actionInvalid || emailAction == empty) {
                  emailAction = new EmailItemAction(actions, this.emailState, launcher, email, emailHandler, texts, (byte)7);
                  composer.k0(emailAction);
               }

               boolean clickInvalid = composer.h(launcher) | composer.h(context);
               Object emailClick = composer.O();
               if (clickInvalid || emailClick == empty) {
                  emailClick = new ConsentHandler(launcher, context, (byte)7);
                  composer.k0(emailClick);
               }

               AuthScreenUtilsKt.ShowEmailItem(email, (gk1)emailAction, (gk1)emailClick, composer, 0);
            }

            composer.p(false);
            // The link-email row appears only while fewer than three emails are linked: two emails
            // show it, three or more hide it, and the else branch keeps the a0/p pairing.
            if (emails.size() < 3) {
               composer.a0(-875039558);
               String addEmail = texts.linkEmail();
               ra0 addEmailIcon = AppLazyProvider.addEmailIcon;
               boolean addEmailInvalid = composer.h(launcher) | composer.h(context);
               Object addEmailClick = composer.O();
               if (addEmailInvalid || addEmailClick == empty) {
                  addEmailClick = new ConsentHandler(launcher, context, (byte)8);
                  composer.k0(addEmailClick);
               }

               AppUi.listItem(addEmail, null, null, addEmailIcon, null, null, 0, (gk1)addEmailClick, composer, 3072, 118);
               composer.p(false);
            } else {
               composer.a0(-874792581);
               composer.p(false);
            }

            // Security section
            AppUi.sectionHeader(texts.securityAndSignIn(), null, null, composer, 0, 6);
            // Both texts follow hasPassword: with a password the row offers changing it, and
            // without one it offers setting it.
            String passwordTitle = passwordSet ? texts.changePassword() : texts.setPassword();
            String passwordSubtitle = passwordSet ? texts.signInWithPassword() : texts.passwordNotSet();
            ra0 securityIcon = AppLazyProvider.securityIcon;
            boolean passwordInvalid = composer.h(launcher) | composer.h(context);
            Object passwordClick = composer.O();
            if (passwordInvalid || passwordClick == empty) {
               passwordClick = new ConsentHandler(launcher, context, (byte)9);
               composer.k0(passwordClick);
            }

            AppUi.listItem(passwordTitle, null, passwordSubtitle, securityIcon, null, null, 0, (gk1)passwordClick, composer, 3072, 114);

            // Connected apps section
            vp4 connectedApps = this.connectedApps;
            // An empty list skips the heading, hint and rows entirely; only the paired a0/p in the
            // else branch is emitted.
            if (!connectedApps.isEmpty()) {
               composer.a0(-874217717);
               AppUi.sectionHeader(texts.connectedAppsSites(), null, null, composer, 0, 6);
               String appsHint = texts.connectedServicesTitle();
               y45 appsHintStyle = ((gd5)composer.j(id5.a)).l;
               long appsHintColor = ((z70)composer.j(b80.a)).s;
               g45.b(appsHint, ut3.I(base, 16.0F, 0.0F, 2), appsHintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appsHintStyle, composer, 48, 0, 131064);
               ListIterator appIterator = connectedApps.listIterator();
               while (appIterator.hasNext()) {
                  ConnectedApp app = (ConnectedApp)appIterator.next();
                  String appName = app.name;
                  // An app name that nt4.X flags falls back to the app's clientId, so every row
                  // has a title.
                  if (nt4.X(appName)) {
                     appName = app.clientId;
                  }

                  // Scope text that nt4.X flags becomes null, so it is left out of the joined
                  // details.
                  String scope = texts.consentScopes(app.scopes);
                  if (nt4.X(scope)) {
                     scope = null;
                  }

                  String lastUsed = AvatarImage.formatRelativeTime(texts, app.lastUsedAt);
                  // Details join the scope text and the "active" text with " · " through bk.a0 and
                  // n70.f0; a result flagged by nt4.X is turned into null before reaching the row.
                  String details = n70.f0(bk.a0(new String[]{scope, lastUsed != null ? texts.active(lastUsed) : null}), " \u00b7 ", null, null, null, 62);
                  if (nt4.X(details)) {
                     details = null;
                  }

                  // The row itself gets no click handler (null), and its only interaction comes
                  // from the trailing UserEvent built with appActions.
                  AppUi.listItem(appName, null, details, AppLazyProvider.connectedAppIcon, v9.O(-278102694, new UserEvent(app, this.appActions, texts, (byte)3), composer), null, 0, null, composer, 27648, 226);
               }

               composer.p(false);
            } else {
               composer.a0(-873279781);
               composer.p(false);
            }

            // Sessions section
            AppUi.sectionHeader(texts.devices(), null, null, composer, 0, 6);
            cu2 isLoading = this.isLoading;
            // fs3.a is drawn only when isLoading is false; a true value emits an empty a0/p pair.
            if (!(Boolean)isLoading.getValue()) {
               composer.a0(-873168119);
               fs3.a(zm4.k(ut3.G(base, 16.0F), 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
               composer.p(false);
            } else {
               composer.a0(-873058565);
               composer.p(false);
            }

            cu2 toastMessage = this.toastMessage;
            String message = (String)toastMessage.getValue();
            // The toast text is kept only when it is non-null and isLoading is true; otherwise no
            // banner is shown.
            if (message == null || !(Boolean)isLoading.getValue()) {
               message = null;
            }

            vp4 sessions = this.sessions;
            if (message == null) {
               composer.a0(-872998364);
               composer.p(false);
            } else {
               composer.a0(-872998363);
               jr2 bannerModifier = ut3.H(base, 16.0F, 8.0F);
               boolean dismissInvalid = composer.h(actions) | composer.h(launcher) | composer.h(texts);
               Object onDismiss = composer.O();
               if (dismissInvalid || onDismiss == empty) {
                  // The dismiss handler captures the scope, isLoading, launcher, sessions, texts
                  // and toastMessage; its cache check looks at actions, launcher and texts.
                  onDismiss = new EmailItemAction(actions, isLoading, launcher, sessions, texts, toastMessage, (byte)8);
                  composer.k0(onDismiss);
               }

               AppUi.errorBanner(48, 0, (gk1)onDismiss, composer, bannerModifier, message);
               composer.p(false);
            }

            composer.a0(-1552174110);
            ListIterator sessionIterator = sessions.listIterator();
            while (sessionIterator.hasNext()) {
               AccountSession session = (AccountSession)sessionIterator.next();
               String deviceName;
               // The current session is always labelled texts.thisDevice(), whatever its device
               // string holds.
               if (session.current) {
                  deviceName = texts.thisDevice();
               } else {
                  String userAgent = session.device;
                  String trimmed;
                  if (userAgent != null) {
                     trimmed = nt4.s0(userAgent).toString();
                  } else {
                     trimmed = null;
                  }

                  // A null device string becomes empty and, like a string that trims to nothing,
                  // is shown as texts.device().
                  if (trimmed == null) {
                     trimmed = "";
                  }

                  if (trimmed.length() == 0) {
                     deviceName = texts.device();
                  } else {
                     Locale locale = Locale.ROOT;
                     // The lowered copy is used only for the generic-name test. For example, a
                     // device of " Android " trims to "Android", lowers to "android", matches the
                     // list and is shown as texts.device(); "admin-web-…" prefixes are tested on
                     // the lowered copy with false as the third argument.
                     String lower = z63.o(locale, trimmed, locale);
                     // Generic client identifiers carry no useful device name
                     if (!bk.l0(new String[]{"web", "web map", "android", "ios", "device", "unknown"}).contains(lower) && !vt4.H(lower, "admin-web-", false)) {
                        // Strings for which vt4.H finds "Mozilla/" with true as the third argument
                        // go to the browser branch; all others are parsed word by word.
                        if (!vt4.H(trimmed, "Mozilla/", true)) {
                           // Custom client: keep the readable words and a "v<digits>" version token
                           Iterable parts = nt4.j0(trimmed, new char[]{' '});
                           ArrayList words = new ArrayList<>();
                           for (Object part : parts) {
                              if (!nt4.X((String)part)) {
                                 words.add(part);
                              }
                           }

                           // Only the first word that passes all three tests becomes the version:
                           // vt4.H with "v", a length from 2 to 9, and all digits in nt4.N(1,
                           // word). A word such as "v" alone, or one of ten or more characters, is
                           // skipped.
                           String version = null;
                           versionSearch:
                           for (int w = 0; w < words.size(); w++) {
                              String word = (String)words.get(w);
                              if (!vt4.H(word, "v", false)) {
                                 continue;
                              }

                              int length = word.length();
                              if (2 > length || length >= 10) {
                                 continue;
                              }

                              String digits = nt4.N(1, word);
                              for (int c = 0; c < digits.length(); c++) {
                                 if (!Character.isDigit(digits.charAt(c))) {
                                    // A single non-digit abandons this word and moves on to the
                                    // next one, not to the next character.
                                    continue versionSearch;
                                 }
                              }

                              version = word;
                              break;
                           }

                           // Drop the version and long id-like tokens that contain digits
                           ArrayList kept = new ArrayList<>();
                           wordFilter:
                           for (int w = 0; w < words.size(); w++) {
                              Object wordObject = words.get(w);
                              String word = (String)wordObject;
                              // The version word is matched through l12.n and left out, so it
                              // appears only once, after the client name.
                              if (l12.n(word, version)) {
                                 continue;
                              }

                              // A word of 16 or more characters made only of letters, digits, '-'
                              // and '_' is dropped if it holds at least one digit. For example,
                              // "abcdef1234567890" (16 characters) is dropped, while
                              // "Transportation-app" has no digits and is kept.
                              if (word.length() >= 16) {
                                 boolean tokenLike = true;
                                 for (int c = 0; c < word.length(); c++) {
                                    char ch = word.charAt(c);
                                    if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_') {
                                       tokenLike = false;
                                       break;
                                    }
                                 }

                                 if (tokenLike) {
                                    for (int c = 0; c < word.length(); c++) {
                                       if (Character.isDigit(word.charAt(c))) {
                                          continue wordFilter;
                                       }
                                    }
                                 }
                              }

                              kept.add(wordObject);
                           }

                           // The kept words are rejoined with spaces, trimmed, stripped by nt4.t0
                           // of '·', '-' and ',', and trimmed again; an empty result falls back to
                           // texts.device().
                           String client = nt4.s0(nt4.t0(nt4.s0(n70.f0(kept, " ", null, null, null, 62)).toString(), '\u00b7', '-', ',')).toString();
                           if (client.length() == 0) {
                              client = texts.device();
                           }

                           // The label is the client name and the version joined with " · "; when
                           // no version was found, only the client name remains.
                           deviceName = n70.f0(bk.a0(new String[]{client, version}), " \u00b7 ", null, null, null, 62);
                        } else {
                           // Browser: derive browser and operating system from the user agent
                           String browser;
                           // The first marker found in this order wins, so a user agent holding
                           // both "Edg/" and "Chrome/" is labelled Edge, and one holding "Chrome/"
                           // and "Safari/" is labelled Chrome.
                           if (nt4.L(trimmed, "Edg/", true)) {
                              browser = "Edge";
                           } else if (nt4.L(trimmed, "OPR/", true) || nt4.L(trimmed, "Opera", true)) {
                              browser = "Opera";
                           } else if (nt4.L(trimmed, "Firefox/", true)) {
                              browser = "Firefox";
                           } else if (nt4.L(trimmed, "Chrome/", true) || nt4.L(trimmed, "CriOS/", true)) {
                              browser = "Chrome";
                           } else if (nt4.L(trimmed, "Safari/", true)) {
                              browser = "Safari";
                           } else {
                              browser = null;
                           }

                           String os;
                           // Android is tested before Linux and iPhone/iPad before Mac OS X, so a
                           // string matching both is given the earlier name.
                           if (nt4.L(trimmed, "Windows", true)) {
                              os = "Windows";
                           } else if (nt4.L(trimmed, "Android", true)) {
                              os = "Android";
                           } else if (nt4.L(trimmed, "iPhone", true) || nt4.L(trimmed, "iPad", true)) {
                              os = "iOS";
                           } else if (nt4.L(trimmed, "Mac OS X", true) || nt4.L(trimmed, "Macintosh", true)) {
                              os = "macOS";
                           } else if (nt4.L(trimmed, "Linux", true)) {
                              os = "Linux";
                           } else {
                              os = null;
                           }

                           // Browser and operating system are joined with " · "; when both are
                           // null the joined text is empty and texts.device() is used instead.
                           deviceName = n70.f0(bk.a0(new String[]{browser, os}), " \u00b7 ", null, null, null, 62);
                           if (deviceName.length() == 0) {
                              deviceName = texts.device();
                           }
                        }
                     } else {
                        deviceName = texts.device();
                     }
                  }
               }

               // A null relative time leaves the row without an "active" subtitle.
               String lastActive = AvatarImage.formatRelativeTime(texts, session.lastUsedAt);
               String lastActiveText = lastActive != null ? texts.active(lastActive) : null;
               ra0 sessionIcon = v9.O(1555420301, new SessionEvent(session, (byte)26), composer);
               ra0 revokeButton;
               // The current session gets no trailing revoke button; every other session gets
               // ConditionalContent capturing the scope, handlers, currentSession and sessions
               // list.
               if (session.current) {
                  composer.a0(-885172169);
                  composer.p(false);
                  revokeButton = null;
               } else {
                  composer.a0(-1136931267);
                  ConditionalContent revokeContent = new ConditionalContent(session, actions, launcher, emailHandler, texts, this.currentSession, sessions, (byte)4);
                  revokeButton = v9.O(-187978190, revokeContent, composer);
                  composer.p(false);
               }

               AppUi.listItem(deviceName, null, lastActiveText, sessionIcon, revokeButton, null, 0, null, composer, 3072, 226);
            }

            composer.p(false);
            // Number of sessions other than the current one
            int otherSessions = 0;
            if (!sessions.isEmpty()) {
               ListIterator countIterator = sessions.listIterator();
               while (countIterator.hasNext()) {
                  // If the counter wraps past Integer.MAX_VALUE to a negative number, mm0.H() is
                  // called and the loop throws instead of continuing with a wrong count.
                  if (!((AccountSession)countIterator.next()).current && ++otherSessions < 0) {
                     mm0.H();
                     throw null;
                  }
               }
            }

            if (otherSessions > 0) {
               composer.a0(-871318349);
               cu2 showRevokeAll = this.showRevokeAll;
               boolean revokeInvalid = composer.f(showRevokeAll);
               Object onRevokeAll = composer.O();
               // The revoke-all handler depends only on showRevokeAll, and is rebuilt when
               // composer.f reports that holder as changed.
               if (revokeInvalid || onRevokeAll == empty) {
                  onRevokeAll = new StateUpdateLambda(showRevokeAll, (byte)8);
                  composer.k0(onRevokeAll);
               }

               ie0.o((gk1)onRevokeAll, ut3.I(base, 8.0F, 0.0F, 2), false, null, null, null, v9.O(-818974182, new ConnectedAppsEvent(texts, (byte)5), composer), composer, 805306416, 508);
               composer.p(false);
            } else {
               composer.a0(-871095397);
               composer.p(false);
            }

            // After the divider come seven fixed rows (sign out, help, feedback, privacy, terms,
            // libraries, about); each has its own ConsentHandler tag and the same launcher/context
            // cache check.
            AppUi.divider(null, 0.0F, composer, 0, 3);
            String signOutTitle = texts.signOut();
            String signOutSubtitle = texts.signOutSubtitle();
            ra0 signOutIcon = AppLazyProvider.signOutIcon;
            ra0 signOutTrailing = AppLazyProvider.signOutTrailing;
            boolean signOutInvalid = composer.h(launcher) | composer.h(context);
            Object signOutClick = composer.O();
            if (signOutInvalid || signOutClick == empty) {
               signOutClick = new ConsentHandler(launcher, context, (byte)11);
               composer.k0(signOutClick);
            }

            AppUi.listItem(signOutTitle, null, signOutSubtitle, signOutIcon, signOutTrailing, null, 0, (gk1)signOutClick, composer, 27648, 98);
            String helpTitle = texts.helpTitle();
            String helpSubtitle = texts.helpSubtitle();
            ra0 helpIcon = AppLazyProvider.helpIcon;
            ra0 helpTrailing = AppLazyProvider.helpTrailing;
            boolean helpInvalid = composer.h(launcher) | composer.h(context);
            Object helpClick = composer.O();
            if (helpInvalid || helpClick == empty) {
               helpClick = new ConsentHandler(launcher, context, (byte)12);
               composer.k0(helpClick);
            }

            AppUi.listItem(helpTitle, null, helpSubtitle, helpIcon, helpTrailing, null, 0, (gk1)helpClick, composer, 27648, 98);
            String feedbackTitle = texts.feedbackLabel();
            String feedbackSubtitle = texts.feedbackPrompt();
            ra0 feedbackIcon = AppLazyProvider.feedbackIcon;
            ra0 feedbackTrailing = AppLazyProvider.feedbackTrailing;
            boolean feedbackInvalid = composer.h(launcher) | composer.h(context);
            Object feedbackClick = composer.O();
            if (feedbackInvalid || feedbackClick == empty) {
               feedbackClick = new ConsentHandler(launcher, context, (byte)13);
               composer.k0(feedbackClick);
            }

            AppUi.listItem(feedbackTitle, null, feedbackSubtitle, feedbackIcon, feedbackTrailing, null, 0, (gk1)feedbackClick, composer, 27648, 98);
            String privacyTitle = texts.privacyLabel();
            String privacySubtitle = texts.privacySubtitle();
            ra0 privacyIcon = AppLazyProvider.privacyIcon;
            ra0 privacyTrailing = AppLazyProvider.privacyTrailing;
            boolean privacyInvalid = composer.h(launcher) | composer.h(context);
            Object privacyClick = composer.O();
            if (privacyInvalid || privacyClick == empty) {
               privacyClick = new ConsentHandler(launcher, context, (byte)14);
               composer.k0(privacyClick);
            }

            AppUi.listItem(privacyTitle, null, privacySubtitle, privacyIcon, privacyTrailing, null, 0, (gk1)privacyClick, composer, 27648, 98);
            String termsTitle = texts.termsLabel();
            String termsSubtitle = texts.termsSubtitle();
            ra0 termsIcon = AppLazyProvider.termsIcon;
            ra0 termsTrailing = AppLazyProvider.termsTrailing;
            boolean termsInvalid = composer.h(launcher) | composer.h(context);
            Object termsClick = composer.O();
            if (termsInvalid || termsClick == empty) {
               termsClick = new ConsentHandler(launcher, context, (byte)1);
               composer.k0(termsClick);
            }

            AppUi.listItem(termsTitle, null, termsSubtitle, termsIcon, termsTrailing, null, 0, (gk1)termsClick, composer, 27648, 98);
            String licensesTitle = texts.librariesTitle();
            String licensesSubtitle = texts.mapAttribution();
            ra0 licensesIcon = AppLazyProvider.licensesIcon;
            ra0 licensesTrailing = AppLazyProvider.licensesTrailing;
            boolean licensesInvalid = composer.h(launcher) | composer.h(context);
            Object licensesClick = composer.O();
            if (licensesInvalid || licensesClick == empty) {
               licensesClick = new ConsentHandler(launcher, context, (byte)3);
               composer.k0(licensesClick);
            }

            AppUi.listItem(licensesTitle, null, licensesSubtitle, licensesIcon, licensesTrailing, null, 0, (gk1)licensesClick, composer, 27648, 98);
            String aboutTitle = texts.aboutTitle();
            String aboutSubtitle = texts.versionLabel();
            ra0 aboutIcon = AppLazyProvider.aboutIcon;
            ra0 aboutTrailing = AppLazyProvider.aboutTrailing;
            boolean aboutInvalid = composer.h(launcher) | composer.h(context);
            Object aboutClick = composer.O();
            if (aboutInvalid || aboutClick == empty) {
               aboutClick = new ConsentHandler(launcher, context, (byte)4);
               composer.k0(aboutClick);
            }

            AppUi.listItem(aboutTitle, null, aboutSubtitle, aboutIcon, aboutTrailing, null, 0, (gk1)aboutClick, composer, 27648, 98);
            dk4.g(composer, zm4.f(base, 32.0F));
            composer.p(false);
         } else {
            // Without a user, only errorMessage decides what is shown: a plain loading label, or a
            // banner with retry followed by a sign-out row.
            composer.a0(-878843909);
            cu2 errorMessage = this.errorMessage;
            String error = (String)errorMessage.getValue();
            if (error == null) {
               composer.a0(-878797812);
               g45.b(texts.loadingLabel(), ut3.G(base, 16.0F), ((z70)composer.j(b80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
               composer.p(false);
            } else {
               composer.a0(-878630970);
               jr2 bannerModifier = ut3.G(base, 16.0F);
               boolean retryInvalid = composer.h(actions) | composer.h(launcher) | composer.h(texts);
               Object onRetry = composer.O();
               if (retryInvalid || onRetry == empty) {
                  // The retry handler captures errorMessage together with the scope, launcher and
                  // texts; its cache check covers actions, launcher and texts.
                  onRetry = new LoginAction(actions, errorMessage, launcher, texts, (byte)1);
                  composer.k0(onRetry);
               }

               AppUi.errorBanner(48, 0, (gk1)onRetry, composer, bannerModifier, error);
               String signOutTitle = texts.signOut();
               String signOutSubtitle = texts.signOutSubtitle();
               // The error layout uses its own sign-out icons and ConsentHandler tag 2, separate
               // from the tag-11 sign-out row in the profile layout.
               ra0 signOutIcon = AppLazyProvider.errorSignOutIcon;
               ra0 signOutTrailing = AppLazyProvider.errorSignOutTrailing;
               boolean signOutInvalid = composer.h(launcher) | composer.h(context);
               Object signOutClick = composer.O();
               if (signOutInvalid || signOutClick == empty) {
                  signOutClick = new ConsentHandler(launcher, context, (byte)2);
                  composer.k0(signOutClick);
               }

               AppUi.listItem(signOutTitle, null, signOutSubtitle, signOutIcon, signOutTrailing, null, 0, (gk1)signOutClick, composer, 27648, 98);
               composer.p(false);
            }

            composer.p(false);
            composer.p(false);
         }

         // This p(true) pairs with the root column started before the user check and runs on both
         // the profile and the no-user paths.
         composer.p(true);
      } else {
         composer.U();
      }

      // te5.a is returned on every path, including when composer.U ran instead of drawing.
      return te5.a;
   }
}
