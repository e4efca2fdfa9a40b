package com.star.cosmo.base.task

import android.os.Handler
import android.os.Looper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the tasks of one group one after another, the first by [OptimusTask]'s order first. A task's
 * doTask and finishTask run on the main thread; between them the queue waits for a blocking task
 * (added with action = true) until it calls unLockBlock.
 */
class OptimusTaskManager(private val taskGroup: String) {

    private val tasks = PriorityBlockingQueue<OptimusTask>()
    private val sequence = AtomicInteger()
    private val worker = ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, LinkedBlockingQueue())
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var current: OptimusTask? = null

    fun addTask(action: Boolean, task: OptimusTask) {
        task.sequence = sequence.incrementAndGet()
        if (!action) task.clearBlock()
        tasks.add(task)
        worker.execute { runNext() }
    }

    /**
     * Drops every waiting task and lets the running one end.
     */
    fun clearAllTask() {
        tasks.clear()
        current?.clearBlock()
    }

    private fun runNext() {
        val task = tasks.poll() ?: return
        current = task
        mainHandler.post { task.doTask(taskGroup) }
        try {
            task.blockTask()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        current = null
        mainHandler.post { task.finishTask(taskGroup) }
    }
}
