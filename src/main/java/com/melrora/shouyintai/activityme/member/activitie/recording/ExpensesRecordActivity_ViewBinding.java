/*
 * Connects ExpensesRecordActivity's layout to its fields. The constructor finds nine views by id
 * under source, among them the MagicIndicator tablayout, a ViewPager and edtSearchPhone. It then
 * gives ll_bass_back, tv_sousuo and lin_sj_zidingyi listeners that hand the clicked view to
 * target.onViewClicked. The layout must be inflated first, since every lookup is required. unbind
 * nulls the nine fields, detaches the three listeners and then drops the target.
 */
package com.melrora.shouyintai.activityme.member.activitie.recording;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds 9 views of ExpensesRecordActivity into its fields and sends the clicks of 3 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class ExpensesRecordActivity_ViewBinding<T extends ExpensesRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View tvSousuoView;

  private View linSjZidingyiView;

  @UiThread
  public ExpensesRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // The type check also covers the library class MagicIndicator, so the layout's tablayout
    // element must be that view or a subclass of it.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.tvHuiyuanChuzhi = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_chuzhi, "field 'tvHuiyuanChuzhi'", TextView.class);
    target.tvHuiyuanChongzhi = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_chongzhi, "field 'tvHuiyuanChongzhi'", TextView.class);
    target.tvHuiyuanZengsong = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_zengsong, "field 'tvHuiyuanZengsong'", TextView.class);
    target.edtSearchPhone = Utils.findRequiredViewAsType(source, R.id.edt_search_phone, "field 'edtSearchPhone'", EditText.class);
    target.tvSjShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_sj_shaixuan, "field 'tvSjShaixuan'", TextView.class);
    target.tvCz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'tvCz'", TextView.class);
    // Lookups stop at the first missing id with IllegalStateException, and the fields assigned
    // before that stay set.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "method 'onViewClicked'");
    tvSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three click views share onViewClicked, which receives the clicked view to tell
    // tv_sousuo, lin_sj_zidingyi and ll_bass_back apart.
    view = Utils.findRequiredView(source, R.id.lin_sj_zidingyi, "method 'onViewClicked'");
    linSjZidingyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Debouncing ignores any further click until the main thread runs the re-enable step the
      // listener posts.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind sees target null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tablayout = null;
    target.tvHuiyuanChuzhi = null;
    target.tvHuiyuanChongzhi = null;
    target.tvHuiyuanZengsong = null;
    target.edtSearchPhone = null;
    target.tvSjShaixuan = null;
    target.tvCz = null;
    target.viewPager = null;

    // Detaching drops each listener's captured target, so the views stop keeping the activity
    // reachable.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
    linSjZidingyiView.setOnClickListener(null);
    linSjZidingyiView = null;

    this.target = null;
  }
}
