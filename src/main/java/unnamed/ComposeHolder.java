/*
 * Two composable functions skip their body when no argument changed since the last composition,
 * and register a restart lambda that repeats the call. Change state is packed into ints with three
 * bits per parameter slot: slot n is tested with mask 6 << 3n, where 4 << 3n means changed and 2
 * << 3n means unchanged, and bit 0 is passed separately to shouldExecute. Surface resolves a
 * session through the shared cache entry and passes its content on. Badge fills omitted arguments,
 * resolves a color and a merged session, then delegates to AppUi.render.
 */
package unnamed;

public abstract class ComposeHolder {
   /**
    * Shared entry that both functions consume from the composer: Surface resolves its session
    * against it, and Badge reads it as the default session.
    */
   public static final CacheEntry cache;

   public static final void Surface(Session session, Composable content, Composer composer, int changed) {
      composer.startRestartGroup(15327438);
      // The session's bits go into slot 0 directly, while content (slot 1, mask 48) is compared
      // only when the caller left that slot empty. With changed 0 and nothing changed, dirty is 2
      // | 16 = 18.
      int dirty = (composer.changed(session) ? 4 : 2) | changed;
      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      // Mask 19 keeps bit 0 and the unchanged bits of slots 0 and 1, so only a result of exactly
      // 18 skips the body.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         CacheEntry local = cache;
         // The mask 112 forwards all three bits of content's slot to apply, and the fixed bit 8 is
         // added.
         DensityUtils.apply(local.get(((Session) composer.consume(local)).resolve(session)), content, composer, dirty & 112 | 8);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda keeps the original arguments and changed word, so a restart repeats this
         // exact call.
         scope.block = new SurfaceLambda(session, content, changed, (byte) 1);
      }
   }

   public static final void Badge(String text, ComposableFunction modifier, long color, long fontSize, Shape shape, Brush brush,
         long letterSpacing, TextStyle textStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         Callback3 onTextLayout, Session session, Composer composer, int changed, int changed1, int defaults) {
      composer.startRestartGroup(1809465675);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Bits of defaults mark omitted arguments: 2 modifier, 4 color, 16 fontSize, 32 shape, 64
      // brush, 1024 textStyle, 4096 overflow, 8192 softWrap, 16384 maxLines, 32768 minLines, 65536
      // onTextLayout and 131072 session. An omitted argument gets both bits of its slot set
      // instead of a comparison.
      int modifierDefault = defaults & 2;
      ComposableFunction modifierValue;
      if (modifierDefault != 0) {
         dirty |= 48;
         modifierValue = modifier;
      } else if ((changed & 48) == 0) {
         modifierValue = modifier;
         dirty |= composer.changed(modifier) ? 32 : 16;
      } else {
         modifierValue = modifier;
      }

      int colorDefault = defaults & 4;
      if (colorDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= composer.changed(color) ? 256 : 128;
      }

      // Slot 3 (3072) is always set to both bits; when fontSize is omitted, 27648 = 3072 | 24576
      // also sets slot 4.
      int dirty2 = dirty | 3072;
      int fontSizeDefault = defaults & 16;
      int flag8192 = 8192;
      if (fontSizeDefault != 0) {
         dirty2 = dirty | 27648;
      } else if ((changed & 24576) == 0) {
         dirty2 |= composer.changed(fontSize) ? 16384 : 8192;
      }

      int shapeDefault = defaults & 32;
      Shape shapeValue;
      if (shapeDefault != 0) {
         dirty2 |= 196608;
         shapeValue = shape;
      } else {
         shapeValue = shape;
         if ((changed & 196608) == 0) {
            dirty2 |= composer.changed(shape) ? 131072 : 65536;
         }
      }

      int brushDefault = defaults & 64;
      int flag524288 = 524288;
      Brush brushValue;
      if (brushDefault != 0) {
         dirty2 |= 1572864;
         brushValue = brush;
      } else {
         brushValue = brush;
         if ((changed & 1572864) == 0) {
            dirty2 |= composer.changed(brush) ? 1048576 : 524288;
         }
      }

      // The value 918552576 = 12582912 + 100663296 + 805306368 sets both bits of slots 7, 8 and 9,
      // so those slots are never compared.
      int dirty3 = dirty2 | 918552576;
      int textStyleDefault = defaults & 1024;
      int dirty4;
      if (textStyleDefault != 0) {
         // In the second word, textStyle is slot 0 and slot 1 (48) is always both bits. Overflow,
         // softWrap, maxLines, minLines, onTextLayout and session take slots 2 to 7.
         dirty4 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty4 = changed1 | (composer.changed(textStyle) ? 4 : 2);
      } else {
         dirty4 = changed1;
      }

      int withLineHeight = dirty4 | 48;
      int overflowDefault = defaults & 4096;
      int dirty5;
      if (overflowDefault != 0) {
         dirty5 = dirty4 | 432;
      } else {
         dirty5 = (changed1 & 384) == 0 ? withLineHeight | (composer.changedInt(overflow) ? 256 : 128) : withLineHeight;
      }

      int softWrapDefault = defaults & 8192;
      int dirty6;
      if (softWrapDefault != 0) {
         dirty6 = dirty5 | 3072;
      } else {
         dirty6 = (changed1 & 3072) == 0 ? dirty5 | (composer.changedBoolean(softWrap) ? 2048 : 1024) : dirty5;
      }

      int maxLinesDefault = defaults & 16384;
      if (maxLinesDefault != 0) {
         dirty6 |= 24576;
      } else if ((changed1 & 24576) == 0) {
         dirty6 |= composer.changedInt(maxLines) ? 16384 : flag8192;
      }

      int minLinesDefault = defaults & 32768;
      if (minLinesDefault != 0) {
         dirty6 |= 196608;
      } else if ((changed1 & 196608) == 0) {
         dirty6 |= composer.changedInt(minLines) ? 131072 : 65536;
      }

      int onTextLayoutDefault = defaults & 65536;
      if (onTextLayoutDefault != 0) {
         dirty6 |= 1572864;
      } else if ((changed1 & 1572864) == 0) {
         dirty6 |= composer.changedInstance(onTextLayout) ? 1048576 : flag524288;
      }

      if ((changed1 & 12582912) == 0) {
         // An omitted session short-circuits the && and reads as unchanged (4194304).
         dirty6 |= (defaults & 131072) == 0 && composer.changed(session) ? 8388608 : 4194304;
      }

      int minLinesValue = 1;
      TextStyle textStyleValue;
      Session sessionValue;
      Callback3 onTextLayoutValue;
      // The values 306783378 and 4793490 hold the unchanged bit of every slot in each word (slots
      // 0-9 and 0-7). The body is skipped only when both words match and bit 0 is clear. For
      // example, a changed text puts 4 in slot 0, which clears bit 1, so the body runs.
      if (composer.shouldExecute(dirty3 & 1, (dirty3 & 306783379) != 306783378 || (dirty6 & 4793491) != 4793490)) {
         composer.startDefaults();
         // When bit 0 of changed is set and the defaults are still valid, the caller's values from
         // an earlier pass are used instead of recomputing defaults.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 131072) != 0) {
               // The value -29360129 is ~29360128, which clears all three bits of session's slot
               // 7.
               dirty6 &= -29360129;
            }

            textStyleValue = textStyle;
            minLinesValue = minLines;
            onTextLayoutValue = onTextLayout;
            sessionValue = session;
         } else {
            if (modifierDefault != 0) {
               modifierValue = BoxSize.DEFAULT;
            }

            if (colorDefault != 0) {
               color = Color2.Unspecified;
            }

            if (fontSizeDefault != 0) {
               fontSize = TextUnit.Unspecified;
            }

            onTextLayoutValue = null;
            if (shapeDefault != 0) {
               shapeValue = null;
            }

            if (brushDefault != 0) {
               brushValue = null;
            }

            letterSpacing = TextUnit.Unspecified;
            if (textStyleDefault != 0) {
               textStyleValue = null;
            } else {
               textStyleValue = textStyle;
            }

            if (overflowDefault != 0) {
               overflow = 1;
            }

            if (softWrapDefault != 0) {
               softWrap = true;
            }

            if (maxLinesDefault != 0) {
               maxLines = Integer.MAX_VALUE;
            }

            if (minLinesDefault == 0) {
               minLinesValue = minLines;
            }

            if (onTextLayoutDefault == 0) {
               onTextLayoutValue = onTextLayout;
            }

            if ((defaults & 131072) != 0) {
               sessionValue = (Session) composer.consume(cache);
               dirty6 &= -29360129;
            } else {
               sessionValue = session;
            }

            lineHeight = letterSpacing;
         }

         composer.endDefaults();
         composer.startReplaceableGroup(-565217106);
         long resolvedColor;
         // At each step 16L counts as no color: an explicit color wins, then the session's color,
         // then LocalContentColor. The inner replaceable group exists only on that fallback path.
         if (color != 16L) {
            resolvedColor = color;
         } else {
            composer.startReplaceableGroup(-565216333);
            resolvedColor = sessionValue.color();
            if (resolvedColor == 16L) {
               resolvedColor = ((Color2) composer.consume(LocalContentColor.INSTANCE)).value;
            }

            composer.endReplaceableGroup(false);
         }

         composer.endReplaceableGroup(false);
         Session merged = Session.copy(sessionValue, resolvedColor, fontSize, brushValue, shapeValue, letterSpacing,
               textStyleValue != null ? textStyleValue.value : 0, lineHeight, 16609104);
         // The change bits are moved to the slot positions of render's parameters; for example,
         // dirty3 & 126 keeps text and modifier in slots 0 and 1.
         int shifted = dirty6 << 6;
         AppUi.render(text, modifierValue, merged, onTextLayoutValue, overflow, softWrap, maxLines, minLinesValue, composer,
               dirty6 >> 9 & 7168 | dirty3 & 126 | shifted & 57344 | shifted & 458752 | shifted & 3670016 | shifted & 29360128
               | dirty3 << 18 & 1879048192, 256);
      } else {
         // The caller's values are kept so the restart lambda receives them unchanged.
         composer.skipToGroupEnd();
         minLinesValue = minLines;
         onTextLayoutValue = onTextLayout;
         sessionValue = session;
         textStyleValue = textStyle;
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new BadgeLambda(text, modifierValue, color, fontSize, shapeValue, brushValue, letterSpacing, textStyleValue,
               lineHeight, overflow, softWrap, maxLines, minLinesValue, onTextLayoutValue, sessionValue, changed, changed1, defaults);
      }
   }

   static {
      CacheKey key = new CacheKey((byte) 5);
      cache = new CacheEntry(key, (byte) 0);
   }
}
