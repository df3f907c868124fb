/*
 * A Clock task passing two holder values to a two-argument callback, with the constructor's
 * argument order choosing the mode. Mode 1 does nothing when the key value is null and otherwise
 * trims the value; mode 0 forwards both values unchanged. Both return Unit2.INSTANCE.
 */
package unnamed;

public final class PreferenceSetTask implements Clock {
	public final byte mode;
	public final Function2 callback;
	public final ChannelHolder key;
	public final ChannelHolder value;

	public PreferenceSetTask(final ChannelHolder key, final Function2 callback, final ChannelHolder value) {
		super();
		this.mode = 1;
		this.callback = callback;
		this.key = key;
		this.value = value;
	}

	public PreferenceSetTask(final Function2 callback, final ChannelHolder key, final ChannelHolder value) {
		super();
		this.mode = 0;
		this.callback = callback;
		this.key = key;
		this.value = value;
	}

	@Override
	public Object invoke() {
		switch (this.mode) {
			case 1:
				final String t = (String) this.key.getValue();
				if (t != null) {
					// A blank value is passed on as null
					final String trimmed = StringUtils.trim((String) this.value.getValue()).toString();
					this.callback.invoke(t, trimmed.length() == 0 ? null : trimmed);
				}
				return Unit2.INSTANCE;
			case 0:
			default:
				this.callback.invoke(this.key.getValue(), this.value.getValue());
				return Unit2.INSTANCE;
		}
	}
}
