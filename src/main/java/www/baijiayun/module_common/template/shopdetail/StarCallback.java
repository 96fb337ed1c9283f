/*
 * Callback of the favorites request sent by changeStar. It hands the view's loading view to
 * HRCallback and, on success, shows the opposite of the star state captured when the request was
 * made.
 */
package www.baijiayun.module_common.template.shopdetail;

import com.baijiayun.basic.libwapper.http.HRCallback;
import com.google.gson.JsonObject;

/**
 * The favorites toggle went through: the star shows the other state.
 */
class StarCallback extends HRCallback<JsonObject> {
    final ShopDetailPresenter<?, ?> presenter;
    final boolean isStar;

    StarCallback(ShopDetailPresenter<?, ?> presenter, boolean isStar) {
        super(presenter.mView.getLoadingView());
        this.presenter = presenter;
        this.isStar = isStar;
    }

    @Override
    public void onSuccess(JsonObject data) {
        presenter.mView.showStarResult(!isStar);
    }
}
