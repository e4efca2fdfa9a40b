package com.star.cosmo.base.utils

/**
 * Marks a fragment or activity whose @Subscribe methods BaseFrameFragment / BaseFrameActivity register
 * with EventBus while it exists (onCreate to onDestroy).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RegisterEventBus
