/*
 * Holds some text, a selection value, the platform TextClassification and an icon list as one
 * value object, with equals, hashCode and toString over those four fields in order.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {

	public final CharSequence text;

	public final long selection;

	public final TextClassification textClassification;

	public final ArrayList icons;

	public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification,
				 ArrayList icons) {
		this.text = text;
		this.selection = selection;
		this.textClassification = textClassification;
		this.icons = icons;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TextClassificationResult)) return false;
		TextClassificationResult that = (TextClassificationResult) other;
		if (!StringUtils.equal(text, that.text)) return false;
		// Compares the selection long through r45.b rather than with ==.
		if (!r45.b(selection, that.selection)) return false;
		if (!StringUtils.equal(textClassification, that.textClassification)) return false;
		return icons.equals(that.icons);
	}

	@Override
	public int hashCode() {
		// text, textClassification and icons are dereferenced directly, so hashing needs all three
		// to be non-null; selection is mixed in through HashUtils.mixLong.
		int result = text.hashCode() * 31;
		int rangeConstant = r45.c;
		result = HashUtils.mixLong(result, 31, selection);
		result = (textClassification.hashCode() + result) * 31;
		return icons.hashCode() + result;
	}

	@Override
	public String toString() {
		// Prints the selection through r45.h rather than as a raw long.
		String sel = r45.h(selection);
		TextClassification tc = textClassification;
		return "TextClassificationResult(text=" + text + ", selection=" + sel + ", textClassification=" + tc + ", icons=" + icons + ")";
	}
}
