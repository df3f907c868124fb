/*
 * Three input-handling modes; the constants carry no data or behavior.
 */
package unnamed;

public enum InputPolicy {
	Default,
	UserInput,
	PreventUserInput;

	InputPolicy() {
	}
}
