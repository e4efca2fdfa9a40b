/*
 * Declares the hook through which a SearchActivity receives its injected dependencies.
 */
package com.star.cosmo.search.ui;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity activity);
}
