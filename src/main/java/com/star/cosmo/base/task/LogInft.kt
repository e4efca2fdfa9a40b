/*
 * Declares one logging hook, i, taking a tag and a message.
 */
package com.star.cosmo.base.task

interface LogInft {
    fun i(tag: String, msg: String)
}
