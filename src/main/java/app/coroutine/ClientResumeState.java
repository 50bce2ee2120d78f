/*
 * Resume frame for SessionRepository.loadClient. invokeSuspend stores the resumed value, sets the
 * top bit of state, and calls loadClient again with this frame.
 */
package app.coroutine;

import gd.c_2;

public final class ClientResumeState extends c_2 {
	public j5.b_2 session;
	public SessionRepository cachedRepository;
	public boolean cancelled;
	public final SessionRepository repository;
	public int state;

	public Object value;

	public ClientResumeState(SessionRepository var1, c_2 var2) {
		super(var2);
		this.repository = var1;
	}

	public final Object invokeSuspend(Object var1) {
		this.value = var1;
		this.state |= Integer.MIN_VALUE;
		return this.repository.loadClient(null, this);
	}
}
