/*
 * Hosts three child fragments in one container and shows one at a time, chosen by three tab rows.
 * onCreateView inflates the layout and binds the views. initView recovers any children the child
 * fragment manager already holds under the tags rec0, rec1 and rec2, then opens tab 0. setTab,
 * reached from the tab clicks, moves the indicator and, in one transaction, hides every existing
 * child and then adds or shows the chosen one. current records that choice so shuaxin refreshes
 * only that child.
 */
package com.melrora.shouyintai.activityhome.reconciliation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.reconciliation.fragment.CollectMoneyFragment;
import com.melrora.shouyintai.activityhome.reconciliation.fragment.MembershipCardFragment;
import com.melrora.shouyintai.activityhome.reconciliation.fragment.MerchantOffersFragment;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 首页底部"对账"页：收款、余额（会员卡）、商家优惠三个分页，点顶部按钮切换，
 * 选中项下面的指示图显示；再次回到本页时 shuaxin() 刷新当前登录门店的数据
 */
public class ReconciliationFragment extends BaseFragment<IBasePresenter> {

    @BindView(R.id.img_reconciliation_shoukuan)
    ImageView imgReconciliationShoukuan;
    @BindView(R.id.ll_reconciliation_shoukuan)
    LinearLayout llReconciliationShoukuan;
    @BindView(R.id.img_reconciliation_yue)
    ImageView imgReconciliationYue;
    @BindView(R.id.ll_reconciliation_yue)
    LinearLayout llReconciliationYue;
    @BindView(R.id.img_reconciliation_youhui)
    ImageView imgReconciliationYouhui;
    @BindView(R.id.ll_reconciliation_youhui)
    LinearLayout llReconciliationYouhui;

    private Unbinder unbinder;

    /**
     * Each child stays null until its tab is first opened or it is found by tag; setTab uses that
     * null to choose between adding and showing.
     */
    private CollectMoneyFragment collectMoneyFragment;
    private MembershipCardFragment membershipCardFragment;
    private MerchantOffersFragment merchantOffersFragment;
    /**
     * 当前分页：0 收款，1 余额，2 商家优惠
     */
    private int current = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_reconciliation, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reconciliation;
    }

    @Override
    public void initView() {
        // setTab adds the children under these same tags. When the fragment manager restores them
        // after recreation, they are reused and hidden here instead of a second copy being added
        // to the container.
        collectMoneyFragment = (CollectMoneyFragment) getChildFragmentManager().findFragmentByTag("rec0");
        membershipCardFragment = (MembershipCardFragment) getChildFragmentManager().findFragmentByTag("rec1");
        merchantOffersFragment = (MerchantOffersFragment) getChildFragmentManager().findFragmentByTag("rec2");
        // Tab 0 is opened whatever tab was showing before, and current becomes 0.
        setTab(0);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_reconciliation_shoukuan, R.id.ll_reconciliation_yue, R.id.ll_reconciliation_youhui})
    public void onViewClicked(View view) {
        // A view id other than the three rows matches no case and changes nothing.
        switch (view.getId()) {
            case R.id.ll_reconciliation_shoukuan:
                setTab(0);
                break;
            case R.id.ll_reconciliation_yue:
                setTab(1);
                break;
            case R.id.ll_reconciliation_youhui:
                setTab(2);
                break;
        }
    }

    /**
     * 切换分页：分页第一次选中时创建并加入，之后只显示 / 隐藏
     */
    private void setTab(int index) {
        // Example: the first setTab(1) sets current to 1, shows only imgReconciliationYue, hides
        // collectMoneyFragment if it exists, and adds a new MembershipCardFragment tagged rec1. A
        // later setTab(1) only hides the others and shows that same instance.
        current = index;
        imgReconciliationShoukuan.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        imgReconciliationYue.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        imgReconciliationYouhui.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);

        // Hiding every existing child first and showing the chosen one in the same transaction
        // leaves one child visible. An index outside 0 to 2 hides all children and all three
        // indicators.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (collectMoneyFragment != null) {
            transaction.hide(collectMoneyFragment);
        }
        if (membershipCardFragment != null) {
            transaction.hide(membershipCardFragment);
        }
        if (merchantOffersFragment != null) {
            transaction.hide(merchantOffersFragment);
        }
        switch (index) {
            case 0:
                if (collectMoneyFragment == null) {
                    collectMoneyFragment = new CollectMoneyFragment();
                    transaction.add(R.id.fl_reconciliation_content, collectMoneyFragment, "rec0");
                } else {
                    transaction.show(collectMoneyFragment);
                }
                break;
            case 1:
                if (membershipCardFragment == null) {
                    membershipCardFragment = new MembershipCardFragment();
                    transaction.add(R.id.fl_reconciliation_content, membershipCardFragment, "rec1");
                } else {
                    transaction.show(membershipCardFragment);
                }
                break;
            case 2:
                if (merchantOffersFragment == null) {
                    merchantOffersFragment = new MerchantOffersFragment();
                    transaction.add(R.id.fl_reconciliation_content, merchantOffersFragment, "rec2");
                } else {
                    transaction.show(merchantOffersFragment);
                }
                break;
        }
        // commitAllowingStateLoss does not throw if the host has already saved its state, but a
        // switch committed then can be lost when that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 回到对账页时刷新当前分页（登录门店变了就先切回该门店）
     */
    public void shuaxin() {
        // Only the tab recorded in current is refreshed. The getView() check skips a child whose
        // view has not been created yet or has been destroyed, so the refresh methods never run
        // without a view.
        switch (current) {
            case 0:
                if (collectMoneyFragment != null && collectMoneyFragment.getView() != null) {
                    collectMoneyFragment.orderAccountReceiptTwo();
                }
                break;
            case 1:
                if (membershipCardFragment != null && membershipCardFragment.getView() != null) {
                    membershipCardFragment.orderAccountMemberTwo();
                }
                break;
            case 2:
                if (merchantOffersFragment != null && merchantOffersFragment.getView() != null) {
                    merchantOffersFragment.orderAccountDiscountTwo();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran, so the check avoids a NullPointerException.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
