/*
 * Hosts a player inside an Android service whose builder asks for the Audio definition first.
 * onCreate builds the player and registers activity lifecycle and status listeners. A bound client
 * calls attachPlayerView on the binder: if the player has started, it gets a view on the
 * application context and a floating control is shown; otherwise the service stops. bindCount,
 * kept by onBind and onUnbind, lets the status listener stop the service when playback completes
 * with no client bound, and onDestroy releases the player and unregisters the lifecycle callbacks.
 */
package com.nj.baijiayun.player.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Binder;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.statistics.b_2;
import com.baijiayun.videoplayer.widget.BJYPlayerView;
import com.imuxuan.floatingview.EnFloatingView;
import com.nj.baijiayun.logger.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Desc:后台播放音频
 */
public class BackgroundPlayService extends Service {

    /**
     * Set by showFloatingView and cleared by hideFloatingView; onStartCommand reads it to decide
     * whether to call hideFloatingView.
     */
    private boolean floatingShown = false;
    IBJYVideoPlayer player;
    private EnFloatingView floatingView;
    /**
     * Number of currently bound clients; only at zero may the completion listener stop the
     * service.
     */
    private int bindCount = 0;
    private ActivityLifecycleHandler lifecycleHandler;

    private void hideFloatingView() {
        floatingShown = false;
        com.imuxuan.floatingview.c_2.b().d();
    }

    private void showFloatingView() {
        floatingShown = true;
        com.imuxuan.floatingview.c_2.b().a();
        floatingView = com.imuxuan.floatingview.c_2.b().c();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Anchors the view at the bottom right; applyDimension turns 150dp into pixels with the
        // system display metrics, so at density 2 the margin is 300px.
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, Resources.getSystem().getDisplayMetrics());
        com.imuxuan.floatingview.c_2.b().a(params);
        // Closing stops the service, and onDestroy then releases the player.
        floatingView.setOnCloseClickListener(view -> stopPlayback());

        floatingView.setOnPlayClickListener(new FloatingPlayListener(this));
    }

    private void stopPlayback() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder object and counts up; onUnbind counts down again.
        bindCount++;
        return new PlayServiceBinder();
    }

    public class PlayServiceBinder extends Binder {
        public void attachPlayerView() {
            // Only a started player gets a view and the floating control; otherwise the service
            // stops itself and the player is released in onDestroy.
            if (player.getPlayerStatus() != PlayerStatus.STATE_STARTED)
                stopSelf();
            else {
                injectApplicationContext();
                // The view is created on the application context rather than on any client's
                // context.
                player.bindPlayerView(new BJYPlayerView(getApplicationContext()));
                showFloatingView();
            }
        }
        public IBJYVideoPlayer getPlayer() {
            return player;
        }
        /**
         * The status listener has to be registered again because the one added earlier belongs to
         * the released player.
         */
        public void resetPlayer() {
            player.release();
            createPlayer();
            registerStatusListener();
        }
    }



    @Override
    public void onCreate() {
        super.onCreate();
        if (player == null) {
            createPlayer();
        }
        // 注册Activity生命周期监听
        registerLifecycleCallbacks();
        registerStatusListener();
    }

    @Override
    public void onDestroy() {
        hideFloatingView();
        player.release();
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleHandler);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After the floating view was shown, a new start command hides it again.
        if (floatingShown) {
            hideFloatingView();
        }
        // START_REDELIVER_INTENT has the system recreate a killed service and deliver the last
        // intent again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        bindCount--;
        return super.onUnbind(intent);
    }

    private void registerStatusListener() {
        player.addOnPlayerStatusChangeListener(status -> {
            // Completion stops the service only while no client is bound, so a bound screen keeps
            // the player alive after completion.
            if (status == PlayerStatus.STATE_PLAYBACK_COMPLETED && bindCount == 0)
                stopPlayback();
        });
    }

    private void createPlayer() {
        // Builds a player with looping off, break-point play on with this service as its context,
        // and a preference list that holds only Audio.
        player = new VideoPlayerFactory.Builder()
                .setSupportLooping(false)
                .setSupportBackgroundAudio(false)
                .setSupportBreakPointPlay(true, this)
                .setPreferredDefinitions(new PreferredDefinitions(this))
                .build();
    }

    private void registerLifecycleCallbacks() {
        lifecycleHandler = new ActivityLifecycleHandler(this);
        getApplication().registerActivityLifecycleCallbacks(lifecycleHandler);
    }

    // 通过反射调用播放器内部方法，并把统计对象的 context 替换为 ApplicationContext
    @SuppressWarnings({"TryWithIdenticalCatches"})
    private void injectApplicationContext() {
        // Invokes on the player each declared method of the implementation class whose name ends
        // in Q, then sets the context field of the object held in field em to the application
        // context.
        try {
            Class<?> playerImpl = Class.forName("com.baijiayun.videoplayer.BJYVideoPlayerImpl");
            Method[] methods = playerImpl.getDeclaredMethods();
            for (Method method : methods) {
                if (method.getName().endsWith("Q")) {
                    method.setAccessible(true);
                    method.invoke(player);
                }
            }
            Field field = playerImpl.getDeclaredField("em");
            field.setAccessible(true);
            b_2 monitor = (b_2) field.get(player);

            // getField finds only public fields, including inherited ones.
            Field contextField = monitor.getClass().getField("context");
            contextField.setAccessible(true);
            contextField.set(monitor, getApplicationContext());
        } catch (IllegalAccessException e) {
            Logger.error(e);
        } catch (InvocationTargetException e) {
            Logger.error(e);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

    }
}
