package com.star.cosmo;

/**
 * Hook the singleton component implements to inject the CosmoApplication.
 */
public interface CosmoApplication_GeneratedInjector {
  void injectCosmoApplication(CosmoApplication cosmoApplication);
}
