/*
 * A marker interface with no members, implemented by both response exception classes.
 */
package com.star.cosmo.common.helper

interface IResponseException
