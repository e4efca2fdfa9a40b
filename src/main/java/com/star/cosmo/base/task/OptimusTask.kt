/*
 * Describes a comparable unit of work: doTask and finishTask take a group name, while blockTask,
 * clearBlock and unLockBlock manage blocking.
 */
package com.star.cosmo.base.task

interface OptimusTask : Comparable<OptimusTask> {

    /**
     * The only writable property here, so it can be set after creation.
     */
    var sequence: Int

    val priority: TaskPriority
    val status: Boolean
    val taskType: String?

    //获取当前Task的耗时
    val duration: Long

    //执行Task内容
    fun doTask(taskGroup: String)

    //结束Task
    fun finishTask(taskGroup: String)

    //设置当前Task的优先级 进行动态调整Task优先级的操作。
    fun setPriority(mTaskPriority: TaskPriority): OptimusTask

    //设置线程同步
    @Throws(Exception::class)
    fun blockTask()

    //取消线程同步
    fun clearBlock()

    //解开线程同步
    fun unLockBlock()
}
