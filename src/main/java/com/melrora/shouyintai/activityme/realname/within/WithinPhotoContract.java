/*
 * Groups the contracts for the photo screen; only the presenter adds a method, which opens the
 * photo-source dialog from the given activity.
 */
package com.melrora.shouyintai.activityme.realname.within;

import android.app.Activity;

import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;

/**
 * 上传照片：弹出拍照 / 相册选择框，结果回到页面的 onActivityResult（6000 拍照，6001 相册）
 */
public interface WithinPhotoContract {

    interface IModel extends IBaseModel {
    }

    interface IView extends IFunction {
    }

    interface IPresenter extends IBasePresenter {

        void withinPhotoDialog(Activity activity);
    }
}
