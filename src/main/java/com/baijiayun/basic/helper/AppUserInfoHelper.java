/*
 * Keeps the logged-in user's UserLoginBean in a static field, saves it as JSON in shared
 * preferences, and publishes changes through an RxJava BehaviorSubject. init() must run first: it
 * loads the saved JSON, builds the list of getters to compare, and creates the single instance
 * whose subject starts with the loaded bean. saveLoginInfo compares a new bean with the stored one
 * getter by getter. Only when some property differs does it replace the stored copy, emit the
 * changed property names and write preferences. Listeners register under a tag with optional
 * property names, and unSubscribe disposes everything held for that tag.
 */
package com.baijiayun.basic.helper;

import com.baijiayun.basic.bean.UserInfoChangeWrapper;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.basic.utils.GsonUtils;
import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.nj.baijiayun.logger.log.AppLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUserInfoHelper {

	private static boolean init = false;

	private static AppUserInfoHelper userInfoUtils;

	/**
	 * Public getters of UserLoginBean whose names start with get or is, that declare no type
	 * variables and return a value. initCheckMethods fills this list once.
	 */
	private static List<Method> sCheckMethods;

	/**
	 * Maps each checked getter to the property name that goes into change lists.
	 */
	private static Map<Method, String> sMethodPropertyMap;

	private static UserLoginBean sUserLoginBean;

	private Map<Object, CompositeDisposable> mCompositeMap = new HashMap<>();

	public static final String PROPERTY_ALL = "property_all";

	/**
	 * A BehaviorSubject replays its latest event, so each new subscriber first gets the current
	 * state if that event passes its filter. The first event carries sUserLoginBean as it stood at
	 * construction, marked PROPERTY_ALL.
	 */
	private BehaviorSubject<UserInfoChangeWrapper> mLoginSubject = BehaviorSubject.createDefault(new UserInfoChangeWrapper(sUserLoginBean, PROPERTY_ALL));

	private AppUserInfoHelper() {
	}

	public static AppUserInfoHelper getInstance() {
		if (userInfoUtils == null) {
			userInfoUtils = new AppUserInfoHelper();
		}
		return userInfoUtils;
	}


	public static void init() {
		if (userInfoUtils == null) {
			synchronized (AppUserInfoHelper.class) {
				if (userInfoUtils == null) {
					init = true;
					// The bean must be loaded before the constructor runs, because the subject's
					// default event reads sUserLoginBean during construction.
					sUserLoginBean = initUserInfo();
					initCheckMethods();
					userInfoUtils = new AppUserInfoHelper();
				}
			}
		}
	}

	private static void initCheckMethods() {
		sCheckMethods = new ArrayList<>();
		sMethodPropertyMap = new HashMap<>();
		Method[] methods = UserLoginBean.class.getMethods();
		for (Method method : methods) {
			TypeVariable<Method>[] params = method.getTypeParameters();
			String methodName = method.getName();
			Class<?> returnType = method.getReturnType();
			// getMethods also returns inherited public methods, so Object.getClass passes this
			// test and is tracked as the property "class".
			if (params.length == 0 && returnType != void.class && (methodName.startsWith("get") || methodName.startsWith("is"))) {
				sCheckMethods.add(method);
				// An is-getter keeps its full method name as the property name, while a get-getter
				// is renamed through getPropertyName.
				if (methodName.startsWith("is"))
					sMethodPropertyMap.put(method, methodName);
				else {
					sMethodPropertyMap.put(method, getPropertyName(methodName, "get"));
				}
			}
		}
	}

	private static String getPropertyName(String methodName, String type) {
		// Drops the prefix and lower-cases the next character, so getUserAcc with "get" yields
		// "userAcc".
		return Character.toLowerCase(methodName.charAt(type.length())) + methodName.substring(type.length() + 1);
	}

	private static UserLoginBean initUserInfo() {
		String loginDataJson = SharedPrefsUtil.getValue(AppUtils.getContext(), UserLoginInfoSp.SAVE_LOGIN_DATA, UserLoginInfoSp.SAVE_LOGIN_DATA, "");
		UserLoginBean userLoginBean = null;
		try {
			userLoginBean = GsonUtils.newInstance().getBean(loginDataJson, UserLoginBean.class);
		} catch (Exception e) {
			// If parsing throws, the error is logged and null is returned, so no stored user is
			// kept.
			AppLog.error(e.getMessage());
		}
		return userLoginBean;
	}


	private List<String> checkChange(UserLoginBean userLoginBean) throws InvocationTargetException, IllegalAccessException {
		List<String> changeList = new ArrayList<>();
		// With either side null there is nothing to compare per getter, so the whole bean counts
		// as changed; a first save or a null save is reported this way.
		if (userLoginBean == null || sUserLoginBean == null) {
			changeList.add(PROPERTY_ALL);
			return changeList;
		}
		for (Method sCheckMethod : sCheckMethods) {
			Object newValue = sCheckMethod.invoke(userLoginBean);
			Object oldValue = sCheckMethod.invoke(sUserLoginBean);
			// Both null is no change and a new null against a set value is a change. Otherwise
			// equals decides, so an old null against a new value also counts as changed.
			if (oldValue == null && newValue == null) {
				continue;
			}
			if (newValue == null) {
				changeList.add(sMethodPropertyMap.get(sCheckMethod));
			} else if (!newValue.equals(oldValue)) {
				changeList.add(sMethodPropertyMap.get(sCheckMethod));
			}
		}
		return changeList;
	}


	private void notifyUserInfoChanged(UserLoginBean userLoginBean,List<String> changeList){
		mLoginSubject.onNext(new UserInfoChangeWrapper(userLoginBean,changeList));
	}


	/*
	 * 保存用户信息到sp
	 */
	public boolean saveLoginInfo(UserLoginBean LoginInfo) {
		try {
			List<String> changeList = checkChange(LoginInfo);
			// An empty change list means the bean matches the stored one: nothing is emitted or
			// written, and true is still returned.
			if (changeList.size() > 0) {
				// The stored copy is replaced before the event fires, so getUserInfo called from a
				// listener returns the new state.
				sUserLoginBean = LoginInfo == null ? null : LoginInfo.clone();
				// Subscribers receive the caller's own object, not the stored clone.
				notifyUserInfoChanged(LoginInfo,changeList);
				String loginData = GsonUtils.newInstance().GsonToString(LoginInfo);
				SharedPrefsUtil.putValue(AppUtils.getContext(), UserLoginInfoSp.SAVE_LOGIN_DATA, UserLoginInfoSp.SAVE_LOGIN_DATA, loginData);
				// The last account is written only for a non-null bean, and clearAllInfo does not
				// remove it.
				if (LoginInfo != null) {
					SharedPrefsUtil.putValue(AppUtils.getContext(), UserLoginInfoSp.LAST_LOGIN_PHONE, UserLoginInfoSp.LAST_LOGIN_PHONE, LoginInfo.getUserAcc());
				}
			}
		} catch (Exception e) {
			AppLog.error(e.getMessage());
			// Reflection, serialization or preference errors are logged and reported as false.
			return false;
		}
		return true;
	}


	/*
	 * 获取当前用户信息的副本
	 */
	public UserLoginBean getUserInfo() {
		// Hands out clone() rather than the stored reference, and returns null when no user is
		// stored.
		return sUserLoginBean == null ? null : sUserLoginBean.clone();
	}


	public String getLastAccount() {
		String account = "";
		try {
			account = SharedPrefsUtil.getValue(
					AppUtils.getContext(), UserLoginInfoSp.LAST_LOGIN_PHONE, UserLoginInfoSp.LAST_LOGIN_PHONE, "");
		} catch (Exception e) {
			AppLog.error(e.getMessage());
		}
		return account;
	}

	private void clearJPushTags() {
		JPushHelper.getInstance().cancleTagAndAlias(AppUtils.getContext(), new JPushTagCallback());
	}

	/*
	 * 清除保存用户数据信息
	 */
	public boolean clearAllInfo() {
		try {
			clearJPushTags();
			SharedPrefsUtil.clearName(AppUtils.getContext(), UserLoginInfoSp.SAVE_IS_DISTRIBUTOR);
			SharedPrefsUtil.clearName(AppUtils.getContext(), UserLoginInfoSp.SAVE_LOGIN_DATA);
			sUserLoginBean = null;
			// A null bean with PROPERTY_ALL passes every filter, and UserInfoToLoginMapper turns
			// the null into UserLoginBean.getEmpty() for listeners.
			notifyUserInfoChanged(null,Collections.singletonList(PROPERTY_ALL));
			return true;
		} catch (Exception e) {
			AppLog.error(e.getMessage());
			return false;
		}
	}

	public void subscribe(Object tag, Consumer<UserLoginBean> changeListener) {
		// With PROPERTY_ALL as the only property, every change event reaches the listener.
		subscribe(tag,changeListener,PROPERTY_ALL);
	}

	public void unSubscribe(Object tag){
		// Removing the tag here means a later subscribe with the same tag starts a fresh group.
		CompositeDisposable compositeDisposable = mCompositeMap.remove(tag);
		if (compositeDisposable!=null){
			compositeDisposable.dispose();
		}
	}

	public void subscribe(Object tag, Consumer<UserLoginBean> changeListener, String... properties) {
		// Events are filtered by property, null beans are swapped for the empty bean, and delivery
		// moves to the Android main thread. Stream errors are only logged.
		Disposable disposable = mLoginSubject
				.filter(new ChangeFilterPredicate(properties)).map(new UserInfoToLoginMapper()).observeOn(AndroidSchedulers.mainThread()).subscribe(changeListener
						, new ErrorLogConsumer());
		// Subscriptions under one tag share a CompositeDisposable, so one unSubscribe(tag) ends
		// all of them.
		CompositeDisposable compositeDisposable = mCompositeMap.get(tag);
		if (compositeDisposable == null) {
			compositeDisposable = new CompositeDisposable();
			mCompositeMap.put(tag, compositeDisposable);
		}
		compositeDisposable.add(disposable);
	}
}
