/*
 * Decides whether a user-info change event reaches a subscriber. It passes when the subscriber
 * asked for PROPERTY_ALL, when the event is PROPERTY_ALL, or when the two name lists overlap.
 */
package com.baijiayun.basic.helper;

import com.baijiayun.basic.bean.UserInfoChangeWrapper;
import com.nj.baijiayun.logger.log.AppLog;

import io.reactivex.functions.Predicate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class ChangeFilterPredicate implements Predicate<UserInfoChangeWrapper> {

	String[] propertyNames;

	ChangeFilterPredicate(String[] propertyNames) {
		this.propertyNames = propertyNames;
	}

	@Override
	public boolean test(UserInfoChangeWrapper userInfoChangeWrapper) throws Exception {
		AppLog.debug("login subject test");
		List<String> filterList = Arrays.asList(propertyNames);
		List<String> changeList = userInfoChangeWrapper.getChangeList();
		// 只在有关注的属性发生变化时通过，不修改共享的变化列表
		boolean isFit = filterList.contains(AppUserInfoHelper.PROPERTY_ALL) || changeList.contains(AppUserInfoHelper.PROPERTY_ALL) || !Collections.disjoint(changeList, filterList);
		// For example, a subscriber with "userAcc" is skipped for an event listing only
		// "nickName".
		return isFit;
	}
}
