/*
 * Resume frame for j5.b_2.f. invokeSuspend saves the resumed value, sets the top bit of state, and
 * calls f again with the repository and this frame.
 */
package app.coroutine;

import gd.c_2;
import se.b0_2;

public final class SignInResumeState extends c_2 {
	public j5.b_2 cachedRepository;
	public b0_2 session;
	public final j5.b_2 repository;
	public int state;
	public Object value;

	public SignInResumeState(j5.b_2 var1, c_2 var2) {
		super(var2);
		this.repository = var1;
	}

	public final Object invokeSuspend(Object var1) {
		this.value = var1;
		this.state |= Integer.MIN_VALUE;
		return j5.b_2.f(this.repository, this);
	}
}
