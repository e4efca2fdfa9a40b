package com.star.cosmo.common.ui;

/**
 * Declares the single method a component uses to inject a CommonSvgaActivity.
 */
public interface CommonSvgaActivity_GeneratedInjector {
  void injectCommonSvgaActivity(CommonSvgaActivity commonSvgaActivity);
}
