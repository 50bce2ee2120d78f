/*
 * Supplies WorkManager's scheduler list through a six-argument function object that also carries
 * Kotlin function-reference metadata. Calling invoke creates a SystemJobScheduler over the work
 * database and enables SystemJobService. It logs that, then returns the scheduler together with a
 * GreedyScheduler. The GreedyScheduler is wired to the processor through a WorkLauncherImpl on the
 * task executor. INSTANCE is a single shared object, and invoke keeps no state between calls.
 */
package app.ocr

import android.content.Context
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.PackageManagerHelper
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to createSchedulers: builds the JobScheduler-backed scheduler and the greedy one.
class CreateSchedulersFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    (Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor) -> List<Scheduler> {

    override fun invoke(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        database: WorkDatabase,
        trackers: Trackers,
        processor: Processor
    ): List<Scheduler> {
        val systemJobScheduler = SystemJobScheduler(context, database, configuration)
        // The service component is enabled before the list is returned, since Android cannot start
        // a disabled component for the job scheduler path.
        PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
        Logger.get().debug(Schedulers.TAG, "Created SystemJobScheduler and enabled SystemJobService")
        // The system job scheduler comes first and the greedy scheduler second. The greedy one
        // uses the trackers and the launcher to start work within the app process.
        return listOf(
            systemJobScheduler,
            GreedyScheduler(context, configuration, trackers, processor, WorkLauncherImpl(processor, taskExecutor), taskExecutor)
        )
    }

    companion object {
        /**
         * Arity 6 matches invoke's six parameters. The signature string is the JVM descriptor of
         * those parameter types returning java.util.List.
         */
        @JvmField
        val INSTANCE = CreateSchedulersFunction(
            6,
            ScheduleIcons::class.java,
            "createSchedulers",
            "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;",
            1
        )
    }
}
