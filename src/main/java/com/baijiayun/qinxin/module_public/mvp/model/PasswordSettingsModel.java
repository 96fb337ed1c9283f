/*
 * Implements the contract interface but adds no requests and no state.
 */
package com.baijiayun.qinxin.module_public.mvp.model;

import com.baijiayun.qinxin.module_public.mvp.contract.PasswordSettingsContract;

public class PasswordSettingsModel implements PasswordSettingsContract.IPasswordSettingsModel {
}
