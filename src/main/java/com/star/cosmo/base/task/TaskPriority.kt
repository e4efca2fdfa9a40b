/*
 * Lists three task priority levels, declared in order from LOW to HIGH.
 */
package com.star.cosmo.base.task

//登记Task的优先级
enum class TaskPriority {
    LOW,
    DEFAULT,
    HIGH
}
