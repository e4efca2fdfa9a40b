/*
 * An empty singleton object with no members declared.
 */
package com.star.cosmo.common.helper

object ViewHelper {

}
