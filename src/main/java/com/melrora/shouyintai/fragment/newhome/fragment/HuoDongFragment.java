/*
 * Shows a vertical list of ten image items. onCreateView inflates the layout and binds the
 * RecyclerView through ButterKnife. It then attaches a linear layout manager and the adapter,
 * builds the items locally and passes them to the adapter before returning the view. The Unbinder
 * from that bind is kept in a field and released in onDestroyView, so the two calls must stay
 * paired.
 */
package com.melrora.shouyintai.fragment.newhome.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.fragment.newhome.adapter.HuoDongAdapter;
import com.melrora.shouyintai.fragment.newhome.bean.HuoDongBean;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class HuoDongFragment extends Fragment {

    @BindView(R.id.recyClerView)
    RecyclerView recyClerView;
    /**
     * Set only in onCreateView; onDestroyView calls unbind on it, so the view must have been
     * created first.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_huodong, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyClerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        HuoDongAdapter gongNengAdapter = new HuoDongAdapter(getActivity(), R.layout.adapter_huodong);
        recyClerView.setAdapter(gongNengAdapter);
        List<HuoDongBean> list = new ArrayList<>();
        // Odd indices take the first address and even ones the second. For example, i=0 goes to
        // the else branch and i=1 to the if branch, giving five of each in alternation.
        for (int i = 0; i < 10; i++) {
            HuoDongBean huoDongBean = new HuoDongBean();
            if ((i&1)!=0){
                huoDongBean.src="https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1585030807365&di=7e28edaacdf30581a192976460382782&imgtype=0&src=http%3A%2F%2Fa0.att.hudong.com%2F78%2F52%2F01200000123847134434529793168.jpg";
            }else {
                huoDongBean.src="https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1585030807365&di=7c7be014741a9a9d53d9455808c35948&imgtype=0&src=http%3A%2F%2Fa3.att.hudong.com%2F14%2F75%2F01300000164186121366756803686.jpg";
            }
            list.add(huoDongBean);
        }
        // The list is filled from local data only; nothing is fetched before it is shown.
        gongNengAdapter.setNewData(list);
        return view;
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound RecyclerView reference, so it is not used once
        // the view is gone.
        unbinder.unbind();
    }
}
