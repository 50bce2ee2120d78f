package app.main

/**
 * TaskActionFunction's default kind (signing in with two texts), moved out of its when until the
 * view model's launch that takes its suspend block is settled with the profile screen; it goes
 * back into TaskActionFunction's when then.
 */
internal fun taskActionFunctionParkedKinds(kind: Int, target: PlannerViewModel, firstText: String, secondText: String) {
        when(kind) {
            else -> target.syncNow(CourseNotesView(target, firstText, secondText, null, 3))
        }
}
