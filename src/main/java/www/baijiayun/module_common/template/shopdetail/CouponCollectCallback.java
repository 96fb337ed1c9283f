/*
 * Built for each collect request, with the screen's loading view passed to HRCallback; only on
 * success does it tell the view which dialog row, by position, to update.
 */
package www.baijiayun.module_common.template.shopdetail;

import com.baijiayun.basic.libwapper.http.HRCallback;
import com.google.gson.JsonObject;

/**
 * The coupon was collected: its row in the dialog turns to collected.
 */
class CouponCollectCallback extends HRCallback<JsonObject> {
    final ShopDetailPresenter<?, ?> presenter;
    final int position;

    CouponCollectCallback(ShopDetailPresenter<?, ?> presenter, int position) {
        // presenter.mView must already be set, since the loading view is read here.
        super(presenter.mView.getLoadingView());
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(JsonObject data) {
        presenter.mView.showCouponCollected(position);
    }
}
