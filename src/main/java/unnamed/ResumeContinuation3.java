/*
 * Resumes SuggestionsProvider.fetchSuggestions. Each resume stores the result, sets the top bit of
 * state, and calls fetchSuggestions again with null and zero arguments plus this frame.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationImpl2 {
	public String firstText;
	public SuggestionQuery query;
	public String secondText;
	public byte flag;
	public Object result;
	public int state;
	public final SuggestionsProvider owner;

	public ResumeContinuation3(SuggestionsProvider owner, ContinuationImpl2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.state |= Integer.MIN_VALUE;
		return this.owner.fetchSuggestions(null, null, 0, this);
	}
}
