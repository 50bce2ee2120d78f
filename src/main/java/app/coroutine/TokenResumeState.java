/*
 * Resume frame for SessionRepository.loadToken. invokeSuspend stores the resumed value in error,
 * sets the top bit of state, and re-enters loadToken with this frame.
 */
package app.coroutine;

import gd.c_2;
import se.y_2;

public final class TokenResumeState extends c_2 {
	public int state;
	public SessionRepository repository;
	public Object pending;
	public y_2 session;
	public Object result;
	public final SessionRepository repository2;

	public Object error;

	public TokenResumeState(SessionRepository var1, c_2 var2) {
		super(var2);
		this.repository2 = var1;
	}

	public final Object invokeSuspend(Object var1) {
		this.error = var1;
		this.state |= Integer.MIN_VALUE;
		return this.repository2.loadToken(null, this);
	}
}
