package com.melrora.shouyintai.activityhome.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.message.adapter.MessageNotificationAdapter;
import com.melrora.shouyintai.activityhome.message.bean.MessageNotificationBean;
import com.melrora.shouyintai.activityhome.message.bean.UnreadBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息提醒
 */
public class MessageNotificationActivity extends BaseAvtivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MessageNotificationAdapter messageNotificationAdapter;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    int page = 1;
    ImageView imgOne, imgTwo, imgThree;

    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_messagenotification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("消息提醒");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<MessageNotificationBean> list = new ArrayList<>();
        messageNotificationAdapter = new MessageNotificationAdapter(this, list, MyApplication.sp.getString("new_id_type", ""));
        recyclerView.setAdapter(messageNotificationAdapter);

        View headView = getLayoutInflater().inflate(R.layout.header_messagenotification, null);
        imgOne = (ImageView) headView.findViewById(R.id.img_one);
        imgTwo = (ImageView) headView.findViewById(R.id.img_two);
        imgThree = (ImageView) headView.findViewById(R.id.img_three);
        headView.findViewById(R.id.ll_shoukuanzhushou).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(CollectionAssistantActivity.class);
            }
        });
        headView.findViewById(R.id.ll_dingdantongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(OrderNotificationActivity.class);
            }
        });
        headView.findViewById(R.id.ll_xitonggonggao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SystemNotificationActivity.class);
            }
        });
        messageNotificationAdapter.addHeaderView(headView);

        swipeRefresh.setProgressViewOffset(true, 0, CommonUtils.dip2px(this, 30));
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);
        messageNotificationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                newsList();
            }
        }, recyclerView);
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
    }

    @Override
    protected void onResume() {
        super.onResume();
        newsList();
        checkUnread();
        haveRead();
    }

    @OnClick({R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    /**
     * 获取新闻列表
     */
    public void newsList() {
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/stores_news/news_list";
        clientParams.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        clientParams.extras.put("p", page);
        clientParams.extras.put("l", "20");
        new NetTask<ArrayList<MessageNotificationBean>>(handler.obtainMessage(1, page, 0), clientParams, new TypeToken<ArrayList<MessageNotificationBean>>() {
        }.getType()).execute();
    }

    /**
     * 检查未读消息
     */
    public void checkUnread() {
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/stores_news/check_unread";
        clientParams.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        new NetTask<UnreadBean>(handler.obtainMessage(2), clientParams, UnreadBean.class).execute();
    }

    /**
     * 将所有未读更该为已读
     */
    public void haveRead() {
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/stores_news/have_read";
        clientParams.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        clientParams.extras.put("type", 0);
        new NetTask(handler.obtainMessage(3), clientParams).execute();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            swipeRefresh.setRefreshing(false);
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    if (msg.arg1 != page) {
                        break;
                    }
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        List<MessageNotificationBean> list = responseBody.list;

                        if (page == 1) {
                            messageNotificationAdapter.getData().clear();
                            for (int i = 0; i < list.size(); i++) {
                                if ("1".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(1);
                                } else if ("2".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(4);
                                } else if ("3".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(4);
                                } else if ("4".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(4);
                                } else if ("5".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(3);
                                } else if ("6".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(2);
                                } else if ("7".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(5);
                                }
                            }
                            messageNotificationAdapter.setNewData(list);
                            messageNotificationAdapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                if ("1".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(1);
                                } else if ("2".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(4);
                                } else if ("3".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(4);
                                } else if ("4".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(4);
                                } else if ("5".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(3);
                                } else if ("6".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(2);
                                } else if ("7".equals(list.get(i).news_type)) {
                                    list.get(i).setItemType(5);
                                }
                            }
                            messageNotificationAdapter.addData(list);
                            messageNotificationAdapter.loadMoreComplete();
                        }
                        if (list.size() == 0) {
                            messageNotificationAdapter.loadMoreEnd();
                        }

                    } else if (page > 1) {
                        page--;
                        messageNotificationAdapter.loadMoreFail();
                    }
                    break;
                case 2:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        UnreadBean unreadBean = (UnreadBean) responseBody.obj;
                        if ("1".equals(unreadBean.receive_payment)) {
                            imgOne.setVisibility(View.VISIBLE);
                        } else {
                            imgOne.setVisibility(View.INVISIBLE);
                        }
                        if ("1".equals(unreadBean.order_notify)) {
                            imgTwo.setVisibility(View.VISIBLE);
                        } else {
                            imgTwo.setVisibility(View.INVISIBLE);
                        }
                        if ("1".equals(unreadBean.system_notice)) {
                            imgThree.setVisibility(View.VISIBLE);
                        } else {
                            imgThree.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        newsList();
    }
}
