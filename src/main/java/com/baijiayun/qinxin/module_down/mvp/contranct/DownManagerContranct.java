/*
 * MVP contract for download management: the model supplies the downloads as an Observable of
 * DownManagerBean plus a Long refresh stream, and the presenter, typed to this view and model,
 * delivers results to the view through SuccessData and reshData.
 */
package com.baijiayun.qinxin.module_down.mvp.contranct;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_down.bean.DownManagerBean;

import io.reactivex.Observable;

public interface DownManagerContranct {

  interface DownManagerView extends MultiStateView {
    void SuccessData(DownManagerBean data);

    void reshData();  //不在需要刷新数据

  }


  interface DownManagerModel extends BaseModel {

    Observable<DownManagerBean> getAllDownVideo();

    /**
     * 只更新数据来驱圖更新其它化的數據
     */
    Observable<Long> reshData();

  }


  abstract class DownManagerPresenter extends IBasePresenter<DownManagerView, DownManagerModel> {
    public abstract void getAllDownVideo();

    public abstract void reshData();   //不在需要刷新数据
  }
}
