/*
 * Wraps a database cursor and reads single columns, turning a SQL NULL into a Java null so callers
 * need not call isNull themselves.
 */
package unnamed;

import android.database.Cursor;

public final class CursorReader {
	public final Cursor cursor;

	public CursorReader(Cursor cursor) {
		this.cursor = cursor;
	}

	public final Long getLongOrNull(int column) {
		Long result;
		if (this.cursor.isNull(column)) {
			result = null;
		} else {
			result = this.cursor.getLong(column);
		}

		return result;
	}

	public final String getStringOrNull(int column) {
		String result;
		if (this.cursor.isNull(column)) {
			result = null;
		} else {
			String text = this.cursor.getString(column);
			// Text for which TextChecks.isBlank returns true also yields null here, unlike
			// getString below, which returns such text unchanged.
			if (text != null && TextChecks.isBlank(text) ^ true) {
				result = text;
			} else {
				result = null;
			}
		}

		return result;
	}
	// The nullable reads as the record collectors call them: SQL NULL comes back as null.
	public final Long getLong(int column) {
		return getLongOrNull(column);
	}

	public final String getString(int column) {
		return this.cursor.isNull(column) ? null : this.cursor.getString(column);
	}
}
