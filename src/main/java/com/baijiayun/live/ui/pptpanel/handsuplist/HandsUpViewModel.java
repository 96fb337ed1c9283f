/*
 * Keeps the room's raised hands as LiveData. The constructor seeds it with a copy of the room's
 * current list, then replaces it with each list the room emits. agree and disagree pass a user id
 * straight to the room. The subscription is package-visible so the fragment can dispose it when
 * its view goes.
 */
package com.baijiayun.live.ui.pptpanel.handsuplist;

import android.arch.lifecycle.MutableLiveData;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IUserModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** The raised hands of the room; the teacher lets a user speak or not. */
public class HandsUpViewModel {
    private final LiveRoom liveRoom;
    public final MutableLiveData<List<IUserModel>> handsupList = new MutableLiveData<>();
    final Disposable subscription;

    public HandsUpViewModel(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
        // setValue works only on the main thread, so the view model must be built there.
        handsupList.setValue(new ArrayList<>(liveRoom.getHandsUpList()));
        subscription = liveRoom.getObservableOfHandsUpList().subscribe(new Consumer<List<IUserModel>>() {
            @Override
            public void accept(List<IUserModel> users) {
                // Each emitted list replaces the whole value rather than merging into it. It is
                // set with setValue, so emissions must arrive on the main thread.
                handsupList.setValue(users);
            }
        });
    }

    public void agree(String userId) {
        liveRoom.agreeSpeak(userId);
    }

    public void disagree(String userId) {
        liveRoom.disagreeSpeak(userId);
    }
}
