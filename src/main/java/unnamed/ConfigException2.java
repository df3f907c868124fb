/*
 * IOException that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class ConfigException2 extends IOException {
	public ConfigException2(String str) {
		super(str);
	}
}
