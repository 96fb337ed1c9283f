package com.baijiayun.basic.libwapper.http;

import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_distribution.BuildConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one HTTP client: builds the Retrofit services against the server address and runs
 * their requests off the main thread, delivering results on it.
 * <p>
 * The address is the system property {@value #BASE_URL_PROPERTY}, or BuildConfig.BASE_URL when
 * it is not set. It is read on every use, so setting the property later takes effect at the next
 * request.
 */
public class HttpManager {

    public static final String BASE_URL_PROPERTY = "app.base_url";
    /** The address of the app's web pages and of their login cookies, when set; else the code's own. */
    public static final String H5_URL_PROPERTY = "app.h5_url";

    private static final int TIMEOUT_SECONDS = 30;

    private static volatile HttpManager instance;

    private final OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;
    private String mRetrofitBaseUrl;
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    private HttpManager() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new TokenHeaderInterceptor())
                .build();
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * The server address without a trailing slash, e.g. "https://admin.school.example"; callers
     * append paths that start with "/".
     */
    public String getBaseUrl() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, BuildConfig.BASE_URL);
        while (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        return baseUrl;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(Class<T> service) {
        // Retrofit needs the address to end with a slash.
        String baseUrl = getBaseUrl() + "/";
        if (mRetrofit == null || !baseUrl.equals(mRetrofitBaseUrl)) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(mOkHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mRetrofitBaseUrl = baseUrl;
            mServices.clear();
        }
        Object created = mServices.get(service);
        if (created == null) {
            created = mRetrofit.create(service);
            mServices.put(service, created);
        }
        return (T) created;
    }

    /**
     * Sends the request on an IO thread and delivers its result to the observer on the main
     * thread. A BJYNetObserver hears onPreRequest first, on the caller's thread.
     */
    @SuppressWarnings("unchecked")
    public void commonRequest(Observable observable, Observer observer) {
        if (observer instanceof BJYNetObserver) {
            ((BJYNetObserver) observer).onPreRequest();
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
