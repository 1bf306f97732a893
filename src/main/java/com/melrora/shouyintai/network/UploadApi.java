package com.melrora.shouyintai.network;

import com.melrora.shouyintai.activityme.realname.bean.MeUploadBean;
import com.melrora.shouyintai.base.BaseModel;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * 上传图片
 */
public class UploadApi {

    public static Call<MeUploadBean> uploadMemberIcon(List<MultipartBody.Part> parts) {
        return BaseModel.createApi().uploadMemberIcon(parts);
    }
}
