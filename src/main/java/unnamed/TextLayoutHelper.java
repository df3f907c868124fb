/*
 * Steps through text a page at a time: preceding and following return a range covering one node
 * height of laid-out lines before or after an offset. Both get the page height from the node's
 * bounds and read line metrics from the layout result. Both finish through lineBoundary, which
 * picks a line edge by paragraph direction. node and layoutResult must be set before use. A
 * missing layoutResult raises an uninitialized error, while an IllegalStateException while reading
 * the node's bounds yields null.
 */
package unnamed;

public final class TextLayoutHelper extends TextSegmentIterator {
   public static TextLayoutHelper instance;
   public static final TextDirection rtl = TextDirection.Rtl;
   public static final TextDirection ltr = TextDirection.Ltr;
   public TranslationData node;
   public LayoutResult layoutResult;

   @Override
   public final int[] preceding(int offset) {
      // Empty text, or an offset at or before the start, has no preceding page.
      if (this.text().length() <= 0 || offset <= 0) {
         return null;
      } else {
         int height;
         try {
            TranslationData current = this.node;
            if (current == null) {
               Objects2.throwUninitialized("node");
               throw null;
            }

            Bounds bounds = current.bounds();
            // The page height is the node's bounds height, rounded to whole pixels.
            height = Math.round(bounds.bottom - bounds.top);
         } catch (IllegalStateException e) {
            return null;
         }

         int length = this.text().length();
         // Offsets past the end are clamped to the text length.
         if (length <= offset) {
            offset = length;
         }

         LayoutResult result = this.layoutResult;
         if (result == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
         } else {
            int line = result.runs.lineForOffset(offset);
            result = this.layoutResult;
            if (result == null) {
               Objects2.throwUninitialized("layoutResult");
               throw null;
            } else {
               float top = result.runs.lineTop(line) - (float)height;
               int startLine;
               if (top > (float)0) {
                  result = this.layoutResult;
                  if (result == null) {
                     Objects2.throwUninitialized("layoutResult");
                     throw null;
                  }

                  startLine = result.runs.lineForVertical(top);
               } else {
                  startLine = 0;
               }

               // At the very end of the text, the start moves down one line when the page spans
               // more than one line.
               if (offset == this.text().length() && startLine < line) {
                  ++startLine;
               }

               // Passing rtl means an LTR paragraph's line yields its start offset, so the range
               // begins at the start of startLine.
               return this.range(this.lineBoundary(startLine, rtl), offset);
            }
         }
      }
   }

   @Override
   public final int[] following(int offset) {
      // There is no following page for empty text or at or past the end.
      if (this.text().length() <= 0 || offset >= this.text().length()) {
         return null;
      } else {
         int height;
         try {
            TranslationData current = this.node;
            if (current == null) {
               Objects2.throwUninitialized("node");
               throw null;
            }

            Bounds bounds = current.bounds();
            height = Math.round(bounds.bottom - bounds.top);
         } catch (IllegalStateException e) {
            return null;
         }

         // Negative offsets clamp to 0.
         if (offset <= 0) {
            offset = 0;
         }

         LayoutResult result = this.layoutResult;
         if (result == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
         } else {
            int line = result.runs.lineForOffset(offset);
            result = this.layoutResult;
            if (result == null) {
               Objects2.throwUninitialized("layoutResult");
               throw null;
            } else {
               // The target is one page height below the top of the offset's line.
               float bottom = result.runs.lineTop(line) + (float)height;
               LayoutResult last = this.layoutResult;
               if (last == null) {
                  Objects2.throwUninitialized("layoutResult");
                  throw null;
               } else {
                  BidiRuns runs = last.runs;
                  float lastTop = runs.lineTop(runs.lineCount - 1);
                  last = this.layoutResult;
                  int endLine;
                  // A target above the last line's top ends on the line at that height; otherwise
                  // the range runs to the last line through lineCount.
                  if (bottom < lastTop) {
                     if (last == null) {
                        Objects2.throwUninitialized("layoutResult");
                        throw null;
                     }

                     endLine = last.runs.lineForVertical(bottom);
                  } else {
                     if (last == null) {
                        Objects2.throwUninitialized("layoutResult");
                        throw null;
                     }

                     endLine = last.runs.lineCount;
                  }

                  // endLine - 1 is the last line included. For an LTR paragraph, lineBoundary
                  // returns lineEnd - 1, so adding 1 gives the line's end offset.
                  return this.range(offset, this.lineBoundary(endLine - 1, ltr) + 1);
               }
            }
         }
      }
   }

   // Start offset of the line when the direction differs from the paragraph's, otherwise its last offset.
   public final int lineBoundary(int line, TextDirection direction) {
      LayoutResult result = this.layoutResult;
      if (result == null) {
         Objects2.throwUninitialized("layoutResult");
         throw null;
      } else {
         int lineStart = result.lineStart(line);
         result = this.layoutResult;
         if (result == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
         } else {
            // The direction is read at the line's start offset.
            TextDirection paragraphDirection = result.paragraphDirection(lineStart);
            result = this.layoutResult;
            if (direction != paragraphDirection) {
               if (result == null) {
                  Objects2.throwUninitialized("layoutResult");
                  throw null;
               } else {
                  return result.lineStart(line);
               }
            } else if (result == null) {
               Objects2.throwUninitialized("layoutResult");
               throw null;
            } else {
               // This is the last offset on the line; a line ending at offset 10 returns 9.
               return result.runs.lineEnd(line, false) - 1;
            }
         }
      }
   }
}
