/*
 * Wraps a single online room user into one event object.
 */
package com.star.cosmo.room.event

import com.star.cosmo.room.bean.OnlineUserBean

class RewardEvent(val user: OnlineUserBean.User)
