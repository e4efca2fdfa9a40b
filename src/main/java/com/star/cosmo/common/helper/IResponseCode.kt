/*
 * Describes a response status as a number code with display text.
 */
package com.star.cosmo.common.helper

interface IResponseCode {
    val code: Int

    val message: String
}
