package com.star.cosmo.common.ui;

/**
 * Declares the single method a component uses to inject a ReportActivity.
 */
public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity reportActivity);
}
