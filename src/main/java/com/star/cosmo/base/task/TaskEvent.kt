package com.star.cosmo.base.task

import java.lang.ref.WeakReference

class TaskEvent {
    /**
     * task 可以按照实际业务做处理
     */

    private var mTask: WeakReference<OptimusTask>? = null
    /**
     * Null once the task is garbage collected, because only a weak reference is held.
     */
    val task: OptimusTask?
        get() = mTask?.get()

    /**
     * Replaces any earlier task without keeping it alive.
     */
    fun setTask(mTask: OptimusTask) {
        this.mTask = WeakReference(mTask)
    }

    /**
     * 0 表示 task 执行 do 事件
     * 1 表示 task 执行 finish 事件
     */
    var mEventType = 0

    /**
     * Mirrors mEventType; EventType lists the meanings, but any Int is accepted.
     */
    var eventType: Int
        get() = mEventType
        set(mEventType) {
            this.mEventType = mEventType
        }

    object EventType {
        const val DO = 0
        const val FINISH = 1
    }

}
