package com.melrora.shouyintai.activityme.realname.within;

import com.melrora.shouyintai.base.BaseModel;

/**
 * 上传照片：选择照片不访问网络，Model 没有请求
 */
public class WithinPhotoModel extends BaseModel implements WithinPhotoContract.IModel {
}
