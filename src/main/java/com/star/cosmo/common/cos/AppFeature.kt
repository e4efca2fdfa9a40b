/*
 * An immutable value holder wrapping one Int, line, with data-class equality.
 */
package com.star.cosmo.common.cos

data class AppFeature(val line: Int)
