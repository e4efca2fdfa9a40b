package com.star.cosmo.base.task

import android.os.SystemClock
import java.util.concurrent.CountDownLatch

/**
 * The usual task: higher priority runs first, and among equal priorities the one added first
 * ([sequence]). A blocking task keeps its queue waiting after doTask until it calls unLockBlock.
 */
abstract class BaseOptimusTask : OptimusTask {

    override var sequence: Int = 0

    /**
     * [sequence] in the getter form the tasks' log lines call.
     */
    @JvmName("sequenceNumber")
    fun getSequence(): Int = sequence

    override var priority: TaskPriority = TaskPriority.DEFAULT

    @Volatile
    override var status: Boolean = false

    override val taskType: String?
        get() = javaClass.simpleName

    private var startTime = 0L
    private var endTime = 0L

    /**
     * How long the task ran, from doTask to finishTask (so far, while it runs).
     */
    override val duration: Long
        get() = (if (status) SystemClock.elapsedRealtime() else endTime) - startTime

    @Volatile
    private var block: CountDownLatch? = CountDownLatch(1)

    override fun doTask(taskGroup: String) {
        startTime = SystemClock.elapsedRealtime()
        status = true
    }

    override fun finishTask(taskGroup: String) {
        endTime = SystemClock.elapsedRealtime()
        status = false
    }

    override fun setPriority(mTaskPriority: TaskPriority): OptimusTask {
        priority = mTaskPriority
        return this
    }

    override fun blockTask() {
        block?.await()
    }

    override fun clearBlock() {
        val latch = block
        block = null
        latch?.countDown()
    }

    override fun unLockBlock() {
        block?.countDown()
    }

    override fun compareTo(other: OptimusTask): Int =
        if (priority != other.priority) other.priority.compareTo(priority)
        else sequence.compareTo(other.sequence)
}
