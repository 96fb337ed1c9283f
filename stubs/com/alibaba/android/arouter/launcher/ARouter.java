// Stand-in for ARouter (com.alibaba:arouter-api), whose served library finds its route tables by
// reading the APK's dex files, which Robolectric has not. This one loads the project's own tables
// (package com.alibaba.android.arouter.routes) by name at init, a group's routes when a path of
// that group is first built, and on navigation runs the interceptors, then starts the activity
// with the postcard's extras, or returns the fragment or provider. d.a.a.a.e.a_2 is its
// obfuscated name.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.InterceptorsLoader;
import com.alibaba.android.arouter.facade.template.ProvidersLoader;
import com.alibaba.android.arouter.facade.template.RootLoader;

import d.a.a.a.d.c.RouteEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ARouter extends d.a.a.a.e.a_2 {
    private static final String TAG = "ARouter";
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    /** The modules whose tables are looked for: ARouter$$Root$$, $$Interceptors$$, $$Providers$$ + name. */
    private static final String[] MODULES = {
            "module_main", "module_course", "module_down", "module_user", "module_public", "module_order",
            "module_community", "module_books", "module_library", "module_teacher", "module_favorites",
            "module_distribution", "module_common", "sdk_bjy"};

    private static final ARouter instance = new ARouter();

    private Context context;
    private final Map<String, Class<? extends GroupLoader>> groupsIndex = new HashMap<>();
    private final Map<String, RouteEntry> routes = new HashMap<>();
    private final Map<String, RouteEntry> providersIndex = new HashMap<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();
    private final List<IInterceptor> interceptors = new ArrayList<>();

    private ARouter() {
    }

    public static ARouter getInstance() {
        return instance;
    }

    /**
     * Loads the root, interceptor and provider tables of every module and initialises the
     * interceptors. A later call (a new application, as each Robolectric test has) starts over.
     */
    public static synchronized void init(Application application) {
        instance.load(application);
    }

    private void load(Application application) {
        context = application;
        // ARouter itself ignores init after it first succeeds. Clearing here is what lets each
        // test's application reload the tables.
        groupsIndex.clear();
        routes.clear();
        providersIndex.clear();
        providers.clear();
        interceptors.clear();
        Map<Integer, List<Class<? extends IInterceptor>>> byPriority = new TreeMap<>();
        for (String module : MODULES) {
            Object root = newTable("ARouter$$Root$$" + module);
            if (root instanceof RootLoader) {
                ((RootLoader) root).loadInto(groupsIndex);
            }
            Object providerTable = newTable("ARouter$$Providers$$" + module);
            if (providerTable instanceof ProvidersLoader) {
                ((ProvidersLoader) providerTable).loadInto(providersIndex);
            }
            Object interceptorTable = newTable("ARouter$$Interceptors$$" + module);
            if (interceptorTable instanceof InterceptorsLoader) {
                Map<Integer, Class<? extends IInterceptor>> table = new TreeMap<>();
                ((InterceptorsLoader) interceptorTable).loadInto(table);
                for (Map.Entry<Integer, Class<? extends IInterceptor>> entry : table.entrySet()) {
                    List<Class<? extends IInterceptor>> list = byPriority.get(entry.getKey());
                    if (list == null) {
                        list = new ArrayList<>();
                        byPriority.put(entry.getKey(), list);
                    }
                    list.add(entry.getValue());
                }
            }
        }
        for (List<Class<? extends IInterceptor>> list : byPriority.values()) {
            for (Class<? extends IInterceptor> type : list) {
                try {
                    IInterceptor interceptor = type.newInstance();
                    interceptor.init(application);
                    interceptors.add(interceptor);
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "Cannot create interceptor " + type.getName(), e);
                }
            }
        }
    }

    private static Object newTable(String simpleName) {
        try {
            return Class.forName(ROUTES_PACKAGE + "." + simpleName).newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Cannot load route table " + simpleName, e);
            return null;
        }
    }

    /** Builds a postcard for the path; the first path of a group loads that group's table. */
    public Postcard build(String path) {
        int end = path.indexOf('/', 1);
        String group = end > 0 ? path.substring(1, end) : "";
        synchronized (ARouter.class) {
            Class<? extends GroupLoader> table = groupsIndex.remove(group);
            if (table != null) {
                try {
                    table.newInstance().loadInto(routes);
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "Cannot load route group " + group, e);
                }
            }
        }
        return new Postcard(path);
    }

    @Override
    public Postcard a(String path) {
        return build(path);
    }

    /**
     * Returns the provider or the fragment (arguments: the extras) the path names; for an
     * activity runs the interceptors and starts it, for a result when requestCode >= 0 and the
     * context is an activity, and returns null. A null context means the application.
     */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        RouteEntry entry = routes.get(postcard.getPath());
        if (entry == null) {
            // ARouter would hand a missing route to the navigation callback's onLost or to its
            // degrade service; this one only logs and returns null.
            Log.w(TAG, "No route for path " + postcard.getPath());
            return null;
        }
        Context current = context != null ? context : this.context;
        Class<?> destination = entry.getDestination();
        try {
            if (IProvider.class.isAssignableFrom(destination)) {
                IProvider provider = providers.get(destination);
                if (provider == null) {
                    provider = (IProvider) destination.newInstance();
                    // ARouter initialises a provider with the application context; here it gets
                    // the caller's context when one is given.
                    provider.init(current);
                    providers.put(destination, provider);
                }
                return provider;
            }
            if (android.app.Fragment.class.isAssignableFrom(destination)) {
                android.app.Fragment fragment = (android.app.Fragment) destination.newInstance();
                fragment.setArguments(postcard.j());
                return fragment;
            }
            if (android.support.v4.app.Fragment.class.isAssignableFrom(destination)) {
                android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment) destination.newInstance();
                fragment.setArguments(postcard.j());
                return fragment;
            }
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Cannot create " + destination.getName(), e);
            return null;
        }
        intercept(0, current, postcard, destination, requestCode);
        return null;
    }

    private void intercept(final int index, final Context context, final Postcard postcard,
                           final Class<?> destination, final int requestCode) {
        // ARouter runs interceptors on its own thread pool under a timeout. Here each runs in turn
        // on the caller's thread with no timeout, so one that never answers leaves the navigation
        // pending.
        if (postcard.isGreenChannel() || index >= interceptors.size()) {
            start(context, postcard, destination, requestCode);
            return;
        }
        interceptors.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard continued) {
                intercept(index + 1, context, continued, destination, requestCode);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                // An interruption is only logged here; ARouter would pass it to the navigation
                // callback's onInterrupt.
                Log.i(TAG, "Navigation to " + postcard.getPath() + " interrupted", exception);
            }
        });
    }

    private void start(final Context context, final Postcard postcard, final Class<?> destination,
                       final int requestCode) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    start(context, postcard, destination, requestCode);
                }
            });
            return;
        }
        Intent intent = new Intent(context, destination);
        intent.putExtras(postcard.j());
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
