package app.coroutines.scheduling

/** What a queue is told once one of its tasks has run. */
internal interface TaskContext {
    fun afterTask()
}

/** The queue of tasks that need no bookkeeping after they run. */
internal object NonBlockingContext : TaskContext {
    override fun afterTask() {}
}

/** A task that reports to its queue when it has run. */
internal abstract class SchedulerTask : Runnable {
    @JvmField
    var queue: TaskContext = NonBlockingContext
}
