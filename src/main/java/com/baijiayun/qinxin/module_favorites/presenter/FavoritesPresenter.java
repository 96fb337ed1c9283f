/*
 * Only wires the given view and a new FavoritesModel into its base presenter's fields; it adds no
 * behaviour of its own.
 */
package com.baijiayun.qinxin.module_favorites.presenter;

import com.baijiayun.qinxin.module_favorites.contact.FavoritesContact;
import com.baijiayun.qinxin.module_favorites.model.FavoritesModel;

public class FavoritesPresenter extends FavoritesContact.IFavoritesPresenter {
    public FavoritesPresenter(FavoritesContact.IFavoritesView view) {
        mView = view;
        mModel = new FavoritesModel();
    }
}
