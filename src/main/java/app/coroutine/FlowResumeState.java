/*
 * Resume frame for FlowRepository.openFlow. invokeSuspend saves the resumed value, sets the top
 * bit of state, and re-enters openFlow with this frame.
 */
package app.coroutine;

import gd.c_2;
import se.t_2;
import se.z_2;

public final class FlowResumeState extends c_2 {
	public final FlowRepository repository;
	public t_2 firstSession;
	public t_2 secondSession;
	public z_2 config;
	public int state;
	public Object value;

	public FlowResumeState(FlowRepository var1, c_2 var2) {
		super(var2);
		this.repository = var1;
	}

	public final Object invokeSuspend(Object var1) {
		this.value = var1;
		this.state |= Integer.MIN_VALUE;
		return this.repository.openFlow(null, this);
	}
}
