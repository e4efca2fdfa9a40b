package com.star.cosmo.mine.ui.guild;

/**
 * Declares the one method that Hilt_MemberRoleMyGuildActivity's inject uses to fill the activity's
 * members.
 */
public interface MemberRoleMyGuildActivity_GeneratedInjector {
  void injectMemberRoleMyGuildActivity(MemberRoleMyGuildActivity memberRoleMyGuildActivity);
}
