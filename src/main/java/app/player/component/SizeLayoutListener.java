/*
 * Layout listener that copies the gesture component's view width and height into its viewWidth and
 * viewHeight once layout has run, then unregisters itself.
 */
package app.player.component;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewTreeObserver;

class SizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final GestureComponent component;

    SizeLayoutListener(GestureComponent component) {
        this.component = component;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onGlobalLayout() {
        this.component.viewWidth = this.component.getView().getWidth();
        this.component.viewHeight = this.component.getView().getHeight();
        // removeOnGlobalLayoutListener exists only from API 16. Below that version this listener
        // stays registered and updates the size on every layout pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.component.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

    }
}
