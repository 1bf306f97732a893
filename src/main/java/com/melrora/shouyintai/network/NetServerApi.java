/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each annotated method
 * describes a form-encoded POST to a path relative to the client's base URL, except one multipart
 * upload, and Retrofit generates the implementation at runtime. Callers fill a Map or a single
 * field and subscribe to the returned RxJava 2 Flowable. The reply arrives converted to the bean
 * type or as a raw String. Several paths are posted by more than one method with different result
 * types, so one server call can be decoded in different shapes. Trailing String constants hold
 * further relative paths that have no request method attached.
 */
package com.melrora.shouyintai.network;

import com.melrora.shouyintai.activitydata.bean.BriefingBean;
import com.melrora.shouyintai.activityflowing.bean.FlowDetailsBean;
import com.melrora.shouyintai.activityflowing.bean.FlowingDetailsBean;
import com.melrora.shouyintai.activityflowing.bean.TongbuBean;
import com.melrora.shouyintai.activityhome.account.bean.BalanceAccountBean;
import com.melrora.shouyintai.activityhome.authorize.bean.AuthorizeBean;
import com.melrora.shouyintai.activityhome.authorize.bill.bean.AuthorizeBillBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.melrora.shouyintai.activityhome.collect.bean.CollectScanBean;
import com.melrora.shouyintai.activityhome.collect.bean.JudgeSuccessBean;
import com.melrora.shouyintai.activityhome.collect.code.bean.CollectCodeBean;
import com.melrora.shouyintai.activityhome.cumpus.bean.NoticeInfoBean;
import com.melrora.shouyintai.activityhome.cumpus.bean.StudentInfoBean;
import com.melrora.shouyintai.activityhome.cumpus.bean.TeacherInfoBean;
import com.melrora.shouyintai.activityhome.cumpus.bean.TeacherListBean;
import com.melrora.shouyintai.activityhome.cumpus.payment.bean.ClassListBean;
import com.melrora.shouyintai.activityhome.cumpus.payment.bean.PayTypeBean;
import com.melrora.shouyintai.activityhome.cumpus.payment.bean.PaymentManageBean;
import com.melrora.shouyintai.activityhome.cumpus.payment.bean.PaymentProjectBean;
import com.melrora.shouyintai.activityhome.cumpus.payment.bean.ProjectDetailBean;
import com.melrora.shouyintai.activityhome.cumpus.payment.bean.SchoolListBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerDetailsBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerFeilvBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerStagesBean;
import com.melrora.shouyintai.activityhome.flower.bill.bean.FlowerBillBean;
import com.melrora.shouyintai.activityhome.integral.member.bean.MemberCountBean;
import com.melrora.shouyintai.activityhome.integral.member.bean.StatisticBean;
import com.melrora.shouyintai.activityhome.integral.member.code.bean.MemberCodeBean;
import com.melrora.shouyintai.activityhome.integral.member.detail.bean.MemberDetailBean;
import com.melrora.shouyintai.activityhome.integral.member.list.bean.MemberListBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.ModifySuccessBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticConditionBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticNewBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticUseBean;
import com.melrora.shouyintai.activityhome.market.bean.MarketManagerBean;
import com.melrora.shouyintai.activityhome.market.bean.RechargeDeleteBean;
import com.melrora.shouyintai.activityhome.market.bean.RechargeDetailBean;
import com.melrora.shouyintai.activityhome.market.recharge.bean.RechargeResultBean;
import com.melrora.shouyintai.activityhome.market.recharge.store.RechargeStoreBean;
import com.melrora.shouyintai.activityhome.news.bean.MyNewsBean;
import com.melrora.shouyintai.activityhome.news.bean.TongzhiBean;
import com.melrora.shouyintai.activityhome.reward.bean.RewardListBean;
import com.melrora.shouyintai.activityhome.reward.bean.SelectTypeBean;
import com.melrora.shouyintai.activityhome.reward.turnout.bean.DetailListBean;
import com.melrora.shouyintai.activityhome.reward.turnout.bean.ProvingCodeBean;
import com.melrora.shouyintai.activityhome.reward.turnout.bean.QueryBindingBean;
import com.melrora.shouyintai.activityhome.reward.turnout.bean.WithdrawBean;
import com.melrora.shouyintai.activityhome.service.bean.ServiceBean;
import com.melrora.shouyintai.activityhome.yanjuan.bean.YanJuanBean;
import com.melrora.shouyintai.activityme.channel.bean.ApplyChannelBean;
import com.melrora.shouyintai.activityme.channel.detail.bean.ApplyDetailBean;
import com.melrora.shouyintai.activityme.equipment.bean.AddEquBean;
import com.melrora.shouyintai.activityme.equipment.bean.DeleteEquBean;
import com.melrora.shouyintai.activityme.equipment.bean.EquTypeBean;
import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
import com.melrora.shouyintai.activityme.exercise.bean.ExerciseCenterBean;
import com.melrora.shouyintai.activityme.exercise.bean.ExerciseDetailsBean;
import com.melrora.shouyintai.activityme.exercise.bean.HistoryProfitBean;
import com.melrora.shouyintai.activityme.phone.bean.ContactCustomerBean;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.activityme.realname.ali.bean.BindingAliBean;
import com.melrora.shouyintai.activityme.realname.banktype.bean.BankTypeBean;
import com.melrora.shouyintai.activityme.realname.bean.AttestationInfoBean;
import com.melrora.shouyintai.activityme.realname.bean.AttestationSuccessBean;
import com.melrora.shouyintai.activityme.realname.bean.MeUploadBean;
import com.melrora.shouyintai.activityme.realname.bean.StoreCategoryBean;
import com.melrora.shouyintai.activityme.realname.branch.bean.BankBranchBean;
import com.melrora.shouyintai.activityme.setting.bean.BindCodeBean;
import com.melrora.shouyintai.activityme.setting.bean.CheckPayBean;
import com.melrora.shouyintai.activityme.setting.bean.CheckWeixinBean;
import com.melrora.shouyintai.activityme.setting.bean.LoginPwdBean;
import com.melrora.shouyintai.activityme.setting.bean.OrderBean;
import com.melrora.shouyintai.activityme.setting.bean.OrderIsopenBean;
import com.melrora.shouyintai.activityme.setting.bean.StoreCallBean;
import com.melrora.shouyintai.activityme.setting.bean.WeixinCodeBean;
import com.melrora.shouyintai.activityme.store.addbranch.bean.AddBranchBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.details.bean.ModifyBranchBean;
import com.melrora.shouyintai.activityme.store.details.bean.StoreDetailsBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.activityme.store.staffcode.bean.StaffCodeBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.BindWeixinBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.CheckStoreBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.StoreEmailBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.StoreWeixinBean;
import com.melrora.shouyintai.fragment.data.bean.DatasBean;
import com.melrora.shouyintai.fragment.fill.bean.FlowingBean;
import com.melrora.shouyintai.fragment.home.bean.HomePageBean;
import com.melrora.shouyintai.fragment.home.bean.IsSetBean;
import com.melrora.shouyintai.fragment.home.bean.ScanSuccessBean;
import com.melrora.shouyintai.fragment.me.bean.MeListBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.fragment.me.bean.MedifyIconBean;
import com.melrora.shouyintai.login.login.bean.LoginBean;
import com.melrora.shouyintai.login.register.invitation.bean.InvitationCodeBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface NetServerApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/merchant/login")
    Flowable<LoginBean> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/basequery/appUpdate")
    Flowable<String> requestUpData(@FieldMap Map<String, String> map);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("api/Sms/send")
    Flowable<InvitationCodeBean> requestSmsCode(@Field("sign") String sign);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("api/Sms/send")
    Flowable<InvitationCodeBean> requestSmeTokenCode(@FieldMap Map<String, String> map);

    /**
     * Posts to the same add_store path as requestAddStoreMain but decodes the reply as
     * AttestationSuccessBean. Editing the path here leaves the other method on the old route. Map
     * keys become form field names exactly as given.
     */
    @FormUrlEncoded
    @POST("api/merchant/add_store")
    Flowable<AttestationSuccessBean> requestBindingBank(@FieldMap Map<String, String> map);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/merchant/register_n")
    Flowable<InvitationCodeBean> requestRegister(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/school/teacher/login/info")
    Flowable<String> requestTeacherInfoS(@Field("token") String token);

    /**
     * Shares the register_n path with requestRegister and requestInvitationCode. All three send a
     * caller-built map and decode into InvitationCodeBean, so what the server does with the
     * request depends only on the map's contents.
     */
    @FormUrlEncoded
    @POST("api/merchant/register_n")
    Flowable<InvitationCodeBean> requestProvingCode(@FieldMap Map<String, String> map);

    /**
     * The only multipart request, and the only method returning a plain Retrofit Call, so
     * subscribing does not run it. The caller must call execute(), which blocks and belongs off
     * the main thread, or enqueue(). Each MultipartBody.Part is sent as built, so it must carry
     * its own form name and content type. An empty list fails when OkHttp builds the body, because
     * a multipart body needs at least one part.
     */
    @Multipart
    @POST("api/basequery/upload")
    Call<MeUploadBean> uploadMemberIcon(@Part List<MultipartBody.Part> parts);

    /**
     * 获取认证信息
     */
    @FormUrlEncoded
    @POST("api/merchant/store")
    Flowable<AttestationInfoBean> requestQueryAttestationInfo(@Field("token") String token);

    /**
     * 获取银行卡类型
     */
    @FormUrlEncoded
    @POST("api/basequery/bank")
    Flowable<BankTypeBean> requestBankType(@FieldMap Map<String, String> map);

    /**
     * 获取支行
     */
    @FormUrlEncoded
    @POST("api/merchant/sub_bank")
    Flowable<BankBranchBean> requestBankBranch(@FieldMap Map<String, String> map);

    /**
     * 获取地址信息
     */
    @FormUrlEncoded
    @POST("api/basequery/city")
    Flowable<StoreAddressBean> requestAddress(@Field("area_code") String area_code);

    /**
     * 查询绑定支付宝
     */
    @FormUrlEncoded
    @POST("api/wallet/account")
    Flowable<QueryBindingBean> requestQueryBinding(@Field("token") String token);

    /**
     * 绑定支付宝
     */
    @FormUrlEncoded
    @POST("api/merchant/alipay_auth")
    Flowable<BindingAliBean> requestBingingAli(@Field("token") String token);

    /**
     * 添加支付宝
     */
    @FormUrlEncoded
    @POST("api/wallet/add_account")
    Flowable<ProvingCodeBean> requestProvingAliCode(@FieldMap Map<String, String> map);

    /**
     * One of five methods posting to store_lists. This one and requestStoreManageNoJson send only
     * a token and return the raw String. requestStoreManage decodes a StoreManageBean, and the Map
     * variants can carry extra form fields. If the server route moves, all five paths must be
     * changed together.
     */
    @FormUrlEncoded
    @POST("api/merchant/store_lists")
    Flowable<String> requestStoreCode(@Field("token") String token);

    /**
     * Uses order_count_print, a path separate from requestBriefing's order_count, and returns the
     * raw body String.
     */
    @FormUrlEncoded
    @POST("api/merchant/order_count_print")
    Flowable<String> requestBriefPrint(@FieldMap Map<String, String> map);

    /**
     * requestAccount posts the same order_count path but decodes into BalanceAccountBean. The two
     * calls differ only in the expected reply shape and in the fields each caller puts in the map.
     */
    @FormUrlEncoded
    @POST("api/merchant/order_count")
    Flowable<BriefingBean> requestBriefing(@FieldMap Map<String, String> map);

    /**
     * Every form field is taken from the caller's map as is, and the server's reply in
     * WithdrawBean is the only result. Any checks on the values must happen before the call.
     */
    @FormUrlEncoded
    @POST("api/wallet/out_wallet")
    Flowable<WithdrawBean> requestWithdraw(@FieldMap Map<String, String> map);

    /**
     * Lists entries under the same wallet prefix as requestWithdraw. Paging or filtering can only
     * travel as map entries.
     */
    @FormUrlEncoded
    @POST("api/wallet/out_wallet_list")
    Flowable<DetailListBean> requestDetailList(@FieldMap Map<String, String> map);

    /**
     * Sends only the token, and the home summary is decoded straight into HomePageBean. A
     * conversion failure, for example JSON that does not match the bean, also ends the stream in
     * onError.
     */
    @FormUrlEncoded
    @POST("api/merchant/weixinapp_index_count")
    Flowable<HomePageBean> requestHomePage(@Field("token") String token);

    /**
     * 扫一扫
     */
    @FormUrlEncoded
    @POST("api/merchant/scan")
    Flowable<ScanSuccessBean> requestHomeScan(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/my")
    Flowable<MeListBean> requestMeList(@Field("token") String token);

    /**
     * Unlike requestMeList, which sends only a token, this store info call takes a map, so the
     * caller chooses which store fields to send.
     */
    @FormUrlEncoded
    @POST("api/merchant/store_info")
    Flowable<MeStoreBean> requestMeStore(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/edit_merchant")
    Flowable<MedifyIconBean> requestModifyIcon(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/edit_login_phone")
    Flowable<LoginPwdBean> requestModifyPhone(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/set_password")
    Flowable<LoginPwdBean> requestLoginPwd(@FieldMap Map<String, String> map);

    /**
     * Posts to edit_password yet decodes a LoginBean, while the neighbouring password methods
     * expect LoginPwdBean. The bean must match the JSON the server returns for this path, or the
     * stream ends with a conversion error.
     */
    @FormUrlEncoded
    @POST("api/merchant/edit_password")
    Flowable<LoginBean> requestFgProvingCode(@FieldMap Map<String, String> map);

    /**
     * Order refunds go to refund_order, while requestFlowerRefund posts to fq/refund. Both decode
     * into FlowingDetailsBean, so that bean has to fit both response bodies.
     */
    @FormUrlEncoded
    @POST("api/merchant/refund_order")
    Flowable<FlowingDetailsBean> requestFlowingRefund(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/fq/refund")
    Flowable<FlowingDetailsBean> requestFlowerRefund(@FieldMap Map<String, String> map);

    /**
     * requestFlowing and requestNewFlowing decode the same FlowingBean from two paths,
     * merchant/order and new_merchant/order. Which one is used is up to the caller.
     */
    @FormUrlEncoded
    @POST("api/merchant/order")
    Flowable<FlowingBean> requestFlowing(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/new_merchant/order")
    Flowable<FlowingBean> requestNewFlowing(@FieldMap Map<String, String> map);

    /**
     * requestJudgeIfSuccess and requestFlowerIfSuccess build identical requests: same path, same
     * map parameter and same result type. Each subscription yields one response and then
     * completes, so repeated checks need a fresh subscription each time.
     */
    @FormUrlEncoded
    @POST("api/merchant/order_foreach")
    Flowable<JudgeSuccessBean> requestJudgeIfSuccess(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/order_foreach")
    Flowable<JudgeSuccessBean> requestFlowerIfSuccess(@FieldMap Map<String, String> map);

    /**
     * Detail lookup sits under the n_merchant prefix, unlike the merchant/order list endpoints,
     * and decodes into FlowDetailsBean.
     */
    @FormUrlEncoded
    @POST("api/n_merchant/order_index_info")
    Flowable<FlowDetailsBean> requestFlowingDetails(@FieldMap Map<String, String> map);

    /**
     * scan_pay takes every payment field from the map and returns CollectScanBean.
     * requestCollectCode below posts qr_pay and returns CollectCodeBean instead.
     */
    @FormUrlEncoded
    @POST("api/merchant/scan_pay")
    Flowable<CollectScanBean> requestCollectScan(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/qr_pay")
    Flowable<CollectCodeBean> requestCollectCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/basequery/update_order")
    Flowable<TongbuBean> requestTongbu(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/order_data")
    Flowable<DatasBean> requestDatas(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/bind_store_qr")
    Flowable<BindCodeBean> requestBindCode(@FieldMap Map<String, String> map);

    /**
     * add_weixin is also posted by requestStoreWeixin, which sends only a token and expects
     * StoreWeixinBean. This Map form can carry additional fields.
     */
    @FormUrlEncoded
    @POST("api/merchant/add_weixin")
    Flowable<BindWeixinBean> requestBindWeixin(@FieldMap Map<String, String> map);

    /**
     * store_type and store_pay_ways each send only the token and hand back the raw String, leaving
     * parsing to the caller.
     */
    @FormUrlEncoded
    @POST("api/merchant/store_type")
    Flowable<String> requestStoreType(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/store_pay_ways")
    Flowable<String> requestChoiceChannel(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/notice_news")
    Flowable<TongzhiBean> requestTongzhi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/info_list")
    Flowable<MyNewsBean> requestMyNews(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/store_lists")
    Flowable<StoreManageBean> requestStoreManage(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/store_lists")
    Flowable<StoreManageBean> requestStoreManageMore(@FieldMap Map<String, String> map);

    /**
     * merchant_lists is shared with requestStoreStaff, which decodes into StoreStaffBean. This
     * variant keeps the body as a String.
     */
    @FormUrlEncoded
    @POST("api/merchant/merchant_lists")
    Flowable<String> requestStoreManageNoGson(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/store_lists")
    Flowable<String> requestStoreManageNoJson(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/store_lists")
    Flowable<String> requestStoreManageString(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/add_sub_store")
    Flowable<AddBranchBean> requestAddBranch(@FieldMap Map<String, String> map);

    /**
     * Deleting a branch and deleting a staff member through del_merchant both decode into
     * ModifyBranchBean. That bean serves as the common reply shape for these removals.
     */
    @FormUrlEncoded
    @POST("api/merchant/del_store")
    Flowable<ModifyBranchBean> requestDeteleBranch(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/up_sub_store")
    Flowable<StoreDetailsBean> requestModifyStore(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/add_store")
    Flowable<AddBranchBean> requestAddStoreMain(@FieldMap Map<String, String> map);

    /**
     * Posts to open_pay_ways and reuses AddBranchBean as its reply shape. requestSettleModeType,
     * by contrast, posts settle_mode_type and returns a String.
     */
    @FormUrlEncoded
    @POST("api/merchant/open_pay_ways")
    Flowable<AddBranchBean> requestSettleMode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/settle_mode_type")
    Flowable<String> requestSettleModeType(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/pay_ways_sort")
    Flowable<OrderBean> requestOrderList(@Field("token") String token);

    /**
     * get_wx_notify, check_wx_notify and get_wx_notify_del each send only the token. The check and
     * the delete both decode into CheckWeixinBean.
     */
    @FormUrlEncoded
    @POST("api/merchant/get_wx_notify")
    Flowable<WeixinCodeBean> requestWeixinCode(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/check_wx_notify")
    Flowable<CheckWeixinBean> requestCheckWeixin(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/get_wx_notify_del")
    Flowable<CheckWeixinBean> requestCancelWeixin(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/merchant_lists")
    Flowable<StoreStaffBean> requestStoreStaff(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/merchant_info")
    Flowable<StaffCodeBean> requestModifyStaffCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/del_merchant")
    Flowable<ModifyBranchBean> requestDeteleStaff(@FieldMap Map<String, String> map);

    /**
     * up_merchant is posted by both requestModifyStaff and requestEditStaff. They decode as
     * ModifyBranchBean and AddBranchBean respectively, so one server reply has to satisfy both
     * types.
     */
    @FormUrlEncoded
    @POST("api/merchant/up_merchant")
    Flowable<ModifyBranchBean> requestModifyStaff(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/up_merchant")
    Flowable<AddBranchBean> requestEditStaff(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/add_merchant")
    Flowable<AddBranchBean> requestAddStaff(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/add_weixin")
    Flowable<StoreWeixinBean> requestStoreWeixin(@Field("token") String token);

    /**
     * add_email appears twice: this token-only form returns StoreEmailBean, and
     * requestBindingEmail posts a map to the same path with the same result type.
     */
    @FormUrlEncoded
    @POST("api/merchant/add_email")
    Flowable<StoreEmailBean> requestStoreEmail(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/add_email")
    Flowable<StoreEmailBean> requestBindingEmail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/store_category")
    Flowable<StoreCategoryBean> requestStoreCategory(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/member/create_qr")
    Flowable<MemberCodeBean> requestMemberCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/member/mb_counts")
    Flowable<MemberCountBean> requestMemberCount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/member/mb_lists")
    Flowable<MemberListBean> requestMemberList(@FieldMap Map<String, String> map);

    /**
     * set_jf and is_set_jf are separate paths. Writing the member setting through requestModify
     * and reading it through requestIsSet are two independent requests.
     */
    @FormUrlEncoded
    @POST("api/member/set_jf")
    Flowable<ModifySuccessBean> requestModify(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/member/is_set_jf")
    Flowable<IsSetBean> requestIsSet(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/member/jf")
    Flowable<StatisticBean> requestStatistic(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/member/jflqtj")
    Flowable<StatisticConditionBean> requestCondition(@FieldMap Map<String, String> map);

    /**
     * requestnew and requestuse post newmbsjf and jfsytj and return StatisticNewBean and
     * StatisticUseBean, following requestCondition's pattern of map in, typed bean out.
     */
    @FormUrlEncoded
    @POST("api/member/newmbsjf")
    Flowable<StatisticNewBean> requestnew(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/member/jfsytj")
    Flowable<StatisticUseBean> requestuse(@FieldMap Map<String, String> map);

    /**
     * requestMemberJiFen and requestMemberYuE post to different paths, mb_jfinfo and
     * cz_list_mb_ids, but share MemberDetailBean. That bean must fit both replies.
     */
    @FormUrlEncoded
    @POST("api/member/mb_jfinfo")
    Flowable<MemberDetailBean> requestMemberJiFen(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/member/cz_list_mb_ids")
    Flowable<MemberDetailBean> requestMemberYuE(@FieldMap Map<String, String> map);

    /**
     * huodong/get_info is read as a raw String rather than a bean.
     */
    @FormUrlEncoded
    @POST("api/huodong/get_info")
    Flowable<String> requestJsExplain(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/member/yx_lists")
    Flowable<MarketManagerBean> requestMarketManager(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/member/yx_store_lists")
    Flowable<RechargeStoreBean> requestRechargeStore(@FieldMap Map<String, String> map);

    /**
     * cz_set, yx_del and cz_info handle a recharge item, each with its own result bean. Any
     * identifier for the item travels only in the map.
     */
    @FormUrlEncoded
    @POST("api/member/cz_set")
    Flowable<RechargeResultBean> requestRechargeResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/member/yx_del")
    Flowable<RechargeDeleteBean> requestRechargeDelete(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/member/cz_info")
    Flowable<RechargeDetailBean> requestRechargeDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/discount")
    Flowable<YanJuanBean> requestYanJuan(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/fuwu")
    Flowable<ServiceBean> requestService(@FieldMap Map<String, String> map);

    /**
     * add_store_short_name is posted both with a token alone and, by requestSettingCall, with a
     * map. Both decode StoreCallBean.
     */
    @FormUrlEncoded
    @POST("api/merchant/add_store_short_name")
    Flowable<StoreCallBean> requestStoreCall(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/add_store_short_name")
    Flowable<StoreCallBean> requestSettingCall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/pay_ways_sort_edit")
    Flowable<LoginPwdBean> requestModifyOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/edit_pay_password")
    Flowable<LoginPwdBean> requestModifyPay(@FieldMap Map<String, String> map);

    /**
     * Third method on register_n with InvitationCodeBean as its result; see requestProvingCode.
     */
    @FormUrlEncoded
    @POST("api/merchant/register_n")
    Flowable<InvitationCodeBean> requestInvitationCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/school/teacher/lst")
    Flowable<SchoolListBean> requestSchoolList(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/school/teacher/ter/lst")
    Flowable<TeacherListBean> requestTeacherList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/school/teacher/stu/lst")
    Flowable<StudentInfoBean> requestStudentList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/school/teacher/announce/lst")
    Flowable<NoticeInfoBean> requestNoticeInfo(@FieldMap Map<String, String> map);

    /**
     * Same path as requestTeacherInfoS, but decoded into TeacherInfoBean instead of a String.
     */
    @FormUrlEncoded
    @POST("api/school/teacher/login/info")
    Flowable<TeacherInfoBean> requestTeacherInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/school/teacher/order/lst")
    Flowable<PaymentProjectBean> requestPaymentProject(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/school/teacher/template/lst")
    Flowable<PayTypeBean> requestPaymentType(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/school/teacher/payitem/lst")
    Flowable<PaymentManageBean> requestPaymentManage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/school/teacher/class/lst")
    Flowable<ClassListBean> requestClassList(@FieldMap Map<String, String> map);

    /**
     * The grade list alone among the school list calls returns the raw String, not a typed bean.
     */
    @FormUrlEncoded
    @POST("api/school/teacher/grade/lst")
    Flowable<String> requestGradesList(@FieldMap Map<String, String> map);

    /**
     * The school write actions (payitem/add, payitem/remind, payitem/remind/one, template/add and
     * ter/relate) all decode into InvitationCodeBean. That bean acts as their shared reply shape.
     */
    @FormUrlEncoded
    @POST("api/school/teacher/payitem/add")
    Flowable<InvitationCodeBean> requestAddProject(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/school/teacher/order/show")
    Flowable<ProjectDetailBean> requestProjectDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/school/teacher/payitem/remind")
    Flowable<InvitationCodeBean> requestOnekeyCuijiao(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/school/teacher/payitem/remind/one")
    Flowable<InvitationCodeBean> requestPaymentCuijiao(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/school/teacher/template/add")
    Flowable<InvitationCodeBean> requestAddPayType(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/school/teacher/ter/relate")
    Flowable<InvitationCodeBean> requestAddTeacher(@FieldMap Map<String, String> map);

    /**
     * requestNewEquipment posts merchant_device/lists, the same path as the lists constant below,
     * while requestEquipment posts device/lists. Both decode PrintBean.
     */
    @FormUrlEncoded
    @POST("api/merchant_device/lists")
    Flowable<PrintBean> requestNewEquipment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/device/lists")
    Flowable<PrintBean> requestEquipment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/device/device_type")
    Flowable<EquTypeBean> requestEquipmentType(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/device/del")
    Flowable<DeleteEquBean> requestDeleteEquipment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/device/add")
    Flowable<AddEquBean> requestAddEquipment(@FieldMap Map<String, String> map);

    /**
     * device/get_device returns InvitationCodeBean, unlike its device neighbours, which have their
     * own beans.
     */
    @FormUrlEncoded
    @POST("api/device/get_device")
    Flowable<InvitationCodeBean> requestApplyEquipment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/device/up")
    Flowable<AddEquBean> requestModifyEquipment(@FieldMap Map<String, String> map);

    /**
     * Same store path as requestQueryAttestationInfo, which sends only a token. This Map form can
     * add fields and decodes the same AttestationInfoBean.
     */
    @FormUrlEncoded
    @POST("api/merchant/store")
    Flowable<AttestationInfoBean> requestAttestationInfo(@FieldMap Map<String, String> map);

    /**
     * pay_ways_all and store_all_pay_way_lists both decode into ApplyChannelBean, so switching
     * between them needs no change on the consuming side.
     */
    @FormUrlEncoded
    @POST("api/merchant/pay_ways_all")
    Flowable<ApplyChannelBean> requestApplyChannel(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/store_all_pay_way_lists")
    Flowable<ApplyChannelBean> requestNewApplyChannel(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/company_pay_ways_info")
    Flowable<ApplyDetailBean> requestDetailChannel(@FieldMap Map<String, String> map);

    /**
     * hd_list is posted twice: with a map into ExerciseDetailsBean, and with a token alone into
     * ExerciseCenterBean.
     */
    @FormUrlEncoded
    @POST("api/huodong/hd_list")
    Flowable<ExerciseDetailsBean> requestExerciseDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/huodong/hd_list")
    Flowable<ExerciseCenterBean> requestExerciseCenter(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/huodong/old_hd_list")
    Flowable<HistoryProfitBean> requestHistoryProfit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/basequery/contact")
    Flowable<ContactCustomerBean> requestContact(@Field("token") String token);

    /**
     * Decodes the order_count reply as BalanceAccountBean. Because requestBriefing posts the same
     * path, a change to that reply affects both beans.
     */
    @FormUrlEncoded
    @POST("api/merchant/order_count")
    Flowable<BalanceAccountBean> requestAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/wallet/source_query")
    Flowable<RewardListBean> requestRewardList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/wallet/source_type")
    Flowable<SelectTypeBean> requestRewardType(@Field("token") String token);

    /*微扫预授权*/
    @FormUrlEncoded
    @POST("api/deposit/micropay")
    Flowable<AuthorizeBean> requestAuthorize(@FieldMap Map<String, String> map);

    /**
     * fund_order_query decodes into AuthorizeBean, the same type as the micropay call above. The
     * first reply and later status checks can be handled with one type.
     */
    @FormUrlEncoded
    @POST("api/deposit/fund_order_query")
    Flowable<AuthorizeBean> requestifAuthorize(@FieldMap Map<String, String> map);

    /**
     * pay_order_query and fund_pay both decode AuthorizePayBean.
     */
    @FormUrlEncoded
    @POST("api/deposit/pay_order_query")
    Flowable<AuthorizePayBean> requestAuthorizeStatusPay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/deposit/pay_order_info")
    Flowable<AuthorizeDetailBean> requestifAuthorizeDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/deposit/fund_pay")
    Flowable<AuthorizePayBean> requestAuthorizePay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/deposit/fund_cancel")
    Flowable<AuthorizeCacelBean> requestAuthorizeCacel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/deposit/pay_order_list")
    Flowable<AuthorizeBillBean> requestAuthorizeBill(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/deposit/refund")
    Flowable<AuthorizeRefundBean> requestAuthorizeRefund(@FieldMap Map<String, String> map);
    /*微扫预授权*/

    /*花呗分期*/
    @FormUrlEncoded
    @POST("api/merchant/fq/order_info")
    Flowable<FlowerDetailsBean> requestFlowerDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/fq/order")
    Flowable<FlowerBillBean> requestFlowerBill(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/fq/hbrate")
    Flowable<FlowerFeilvBean> requestFlowerFeilv(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/fq/fq_pay")
    Flowable<FlowerStagesBean> requestFlowerStages(@FieldMap Map<String, String> map);

    /**
     * ways_source and hb_fq_num send only the token and return raw Strings, unlike the other fq
     * calls, which return beans.
     */
    @FormUrlEncoded
    @POST("api/merchant/fq/ways_source")
    Flowable<String> requestFlowerMode(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/merchant/fq/hb_fq_num")
    Flowable<String> requestFlowerQishu(@Field("token") String token);
    /*花呗分期*/

    @FormUrlEncoded
    @POST("api/merchant_device/add")
    Flowable<AddEquBean> requestAddEquipmentSaoMa(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/pay_ways_open")
    Flowable<OrderIsopenBean> requestIsopenOrder(@FieldMap Map<String, String> map);

    /**
     * requestCheckPay is overloaded. This version posts a map to check_pay_password and returns
     * LoginPwdBean. The token-only version posts to is_pay_password and returns CheckPayBean. Java
     * selects by argument type, so a single String argument picks the other endpoint.
     */
    @FormUrlEncoded
    @POST("api/merchant/check_pay_password")
    Flowable<LoginPwdBean> requestCheckPay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/forget_pay_password")
    Flowable<LoginPwdBean> requestForgotPay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/is_pay_password")
    Flowable<CheckPayBean> requestCheckPay(@Field("token") String token);

    /**
     * add_pay_password and forget_pay_password both return LoginPwdBean with all fields from the
     * caller's map.
     */
    @FormUrlEncoded
    @POST("api/merchant/add_pay_password")
    Flowable<LoginPwdBean> requestSettingPay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant/check_store")
    Flowable<CheckStoreBean> requestCheckStore(@Field("token") String token);

    /**
     * From here on the interface holds String constants. They are implicitly public static final,
     * carry no annotations and send nothing themselves. Each is a path relative to the base URL in
     * the same style as the annotated methods. As compile-time constants they are copied into any
     * class that reads them, so a change needs those classes recompiled.
     */
    String member_count = "api/member/member_count";

    /**
     * The constant mb_lists holds member/member_list, which is a different route from the
     * member/mb_lists path used by requestMemberList.
     */
    String mb_lists = "api/member/member_list";

    String is_zmgo = "api/zmgo/is_zmgo";

    /**
     * Same path as requestNewEquipment's annotation; the two must be edited together if the route
     * changes.
     */
    String lists = "api/merchant_device/lists";

    /**
     * Most constants from deliveryOrder to acceptOrder share the orderWork prefix.
     * show_directional_coupon, placed among them, uses the n_merchant prefix instead.
     */
    String deliveryOrder = "api/orderWork/deliveryOrder";

    String show_directional_coupon = "api/n_merchant/show_directional_coupon";

    String delGoods = "api/orderWork/delGoods";

    String showGoods = "api/orderWork/showGoods";

    String orderDetail = "api/orderWork/orderDetail";

    String getSaleAttrs = "api/orderWork/getSaleAttrs";

    String manualAddGoods = "api/orderWork/manualAddGoods";

    String addCategory = "api/orderWork/addCategory";

    String editCategory = "api/orderWork/editCategory";

    String categoryList = "api/orderWork/categoryList";

    String delCategory = "api/orderWork/delCategory";

    String categorySort = "api/orderWork/categorySort";

    String goodsSort = "api/orderWork/goodsSort";

    String editOrderSetting = "api/orderWork/editOrderSetting";

    String orderSettingInfo = "api/orderWork/orderSettingInfo";

    String switchDelivery = "api/orderWork/switchDelivery";

    String makeUp = "api/orderWork/makeUp";

    String editDeliverySetting = "api/orderWork/editDeliverySetting";

    String goodsList = "api/orderWork/goodsList";

    String getAttrs = "api/orderWork/getAttrs";

    String editGoods = "api/orderWork/editGoods";

    String cancelOrder = "api/orderWork/cancelOrder";

    String verifyOrder = "api/orderWork/verifyOrder";

    String orderList = "api/orderWork/orderList";

    String getOrderCodes = "api/orderWork/getOrderCodes";

    String deliverySettingInfo = "api/orderWork/deliverySettingInfo";

    String upOrOffShelf = "api/orderWork/upOrOffShelf";

    String addOrderCode = "api/orderWork/addOrderCode";

    String makeUpOrders = "api/orderWork/makeUpOrders";

    String acceptOrder = "api/orderWork/acceptOrder";

    /**
     * settle_accounts holds zmgo/gb_js, so a search by path finds it under a different name.
     */
    String settle_accounts = "api/zmgo/gb_js";

    String details = "api/zmgo/details";

    String unbindQr = "api/merchant_device/unbindQr";

    /**
     * real_data, video_start and passenger_analysis share the camera prefix.
     */
    String real_data = "api/camera/real_data";

    String video_start = "api/camera/video_start";

    String passenger_analysis = "api/camera/passenger_analysis";

    String consume_count = "api/member/consume_count";

    /**
     * consume_count_new differs from consume_count only by the new_member prefix in place of
     * member.
     */
    String consume_count_new = "api/new_member/consume_count";

    String recharge_count = "api/member/recharge_count";

    String stored_value_count = "api/member/stored_value_count";

    String discount_set = "api/member/discount_set";

    String recharge_opt = "api/member/recharge_opt";

    String recharge_rule_list = "api/member/recharge_rule_list";

    String integral_set = "api/member/integral_set";

    String integral_rule_list = "api/member/integral_rule_list";

    String member_event_opt = "api/member/member_event_opt";

    String mb_integral_info = "api/member/mb_integral_info";

    String recharge_set = "api/member/recharge_set";

    String member_detalist = "api/member/member_detalist";

    String business_analysis = "api/merchant/business_analysis";

    /**
     * transaction_analysis holds order_count_analysis, next to business_analysis under the
     * merchant prefix.
     */
    String transaction_analysis = "api/merchant/order_count_analysis";

    /**
     * Same path as requestStoreCategory's annotation, kept here as a bare string.
     */
    String store_category = "api/merchant/store_category";

    String mercahnt_count = "api/merchant/mercahnt_count";

    String is_store_perfect = "api/n_merchant/is_store_perfect";

    String quick_store = "api/n_merchant/quick_store";

    /**
     * order_account_member_new uses the new_merchant prefix, and order_account_member further down
     * uses n_merchant. These are two distinct routes.
     */
    String order_account_member_new = "api/new_merchant/order_account_member";

    String directional_coupon_list = "api/n_merchant/directional_coupon_list";

    String order_account_receipt = "api/n_merchant/order_account_receipt";

    String order_account_member = "api/n_merchant/order_account_member";

    String order_account_discount = "api/new_merchant/order_account_discount";

    /**
     * code_list and add_code share the qwx prefix.
     */
    String code_list = "api/qwx/code_list";

    String add_code = "api/qwx/add_code";

    String add_directional_coupon = "api/n_merchant/add_directional_coupon";

    String stop_directional_coupon = "api/n_merchant/stop_directional_coupon";

    String check_approve = "api/n_merchant/check_approve";

    String advice_list = "api/merchant/advice_list";

    String order_info = "api/merchant/order_info";

    String add_advice = "api/merchant/add_advice";

    /**
     * Same add_store path that requestBindingBank and requestAddStoreMain annotate.
     */
    String add_store = "api/merchant/add_store";

    /**
     * check_unread, have_read and news_list share the stores_news prefix.
     */
    String check_unread = "api/stores_news/check_unread";

    String have_read = "api/stores_news/have_read";

    String news_list = "api/stores_news/news_list";

    /**
     * couponList uses drainage/new_merchant, while the other drainage constants use
     * drainage/merchant.
     */
    String couponList = "api/drainage/new_merchant/couponList";

    String couponCount = "api/drainage/merchant/couponCount";

    String fissionCount = "api/drainage/merchant/fissionCount";

    String fission_list = "api/drainage/merchant/fission_list";

    String fission_open = "api/drainage/merchant/fission_open";

    String fission_poster = "api/drainage/merchant/fission_poster";

    String addCoupon = "api/drainage/merchant/addCoupon";

    String couponClose = "api/drainage/merchant/couponClose";

    String queryOne = "api/drainage/merchant/queryOne";

    /**
     * quick_add_store sits beside quick_store under the same n_merchant prefix, as a separate
     * route.
     */
    String quick_add_store = "api/n_merchant/quick_add_store";

    String fission_level = "api/drainage/merchant/fission_level";

    String fission_check_open = "api/drainage/merchant/fission_check_open";

    /**
     * Last of the drainage/merchant paths, in the same relative form as the rest.
     */
    String up_issue = "api/drainage/merchant/up_issue";
}
