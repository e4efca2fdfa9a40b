package com.star.cosmo.room.ui.dialog

/**
 * Changing this string changes the key for every user of GAME_ANIM.
 */
const val GAME_ANIM = "enable.game.animation"
