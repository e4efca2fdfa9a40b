package com.star.cosmo.mine.ui.guild;

/**
 * Declares the one method through which a component fills an ApplyListFragment's injected members.
 */
public interface ApplyListFragment_GeneratedInjector {
  void injectApplyListFragment(ApplyListFragment applyListFragment);
}
