package com.star.cosmo.room.view

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * Overshoots the end and settles on it in damped swings: amplitude is the decay time (as a
 * fraction of the animation), frequency the swings' angular speed.
 */
class BounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
