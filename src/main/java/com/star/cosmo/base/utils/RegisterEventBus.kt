package com.star.cosmo.base.utils

/**
 * Marks a fragment whose @Subscribe methods BaseFrameFragment registers with EventBus while the
 * fragment exists (onCreate to onDestroy).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RegisterEventBus
