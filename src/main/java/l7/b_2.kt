// Bridge: WorkManager's WorkManagerTaskExecutor under its obfuscated name b_2; a is its serial task executor.
package l7

import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.util.concurrent.Executor

class b_2(executor: TaskExecutor) {
    @JvmField
    val a: Executor = executor.serialTaskExecutor
}
