/*
 * Relative endpoint paths used in the distribution API annotations.
 */
package com.baijiayun.qinxin.module_distribution.config;

public interface DistributionHttpUrlConfig {

    String  GET_USER_DATA= "api/app/selfStatistics";
    //获取邀请用户数据
    String DISTRIBUTION_USER_INFO = "api/app/distributerUsers";

    //数据中心
    String DISTRIBUTION_CENTER = "api/app/disCenterIndex";

    //成为分销员
    String BECOME_DISTRIBUTOR = "api/app/becomeDistributer";

    String GET_SHAREINFO = "api/app/shareApp/basis_id={share_id}";

}
