/*
 * initView sets the title and the type labels from level_type, and initData decodes the intent
 * extras into the shared state: typeOne and typeTwo, the two discounts, and the scenes, range,
 * rangeText and rangeGoods arrays indexed by group 0 to 3. It then repaints everything once. Every
 * click changes that state and immediately calls the matching show method, so views are always
 * derived from the fields. Product ranges round-trip through ProductListSelectActivity with the
 * group and range packed into the request code. save validates the form, lets putCoupon fill the
 * request twice, sends it with NetTask, and handler closes the screen when the reply is accepted.
 */
package com.melrora.shouyintai.activityhome.fission.editevent.addlevel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.list.ProductListSelectActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.network.NetServerApi;
import com.melrora.shouyintai.utils.CommonUtils;

/**
 * 会员裂变：编辑一个会员等级（level_type 1 初级、2 中级、3 高级）的名称、获得条件和两张权益券。
 * EditEventActivity 用 startActivity 打开并带入该等级的现有设置（与 queryOne 回复同名的 extras），
 * 保存走 fission_level，返回后 EditEventActivity 在 onResume 里重新 queryOne，所以不回传结果。
 * 每张券可选：优惠券（金额、门槛、张数）、折扣券（折扣、门槛、张数）、兑换券（名称、张数）或不赠送；
 * 优惠券与折扣券另有使用场景（1 店内扫码、2 外卖、3 自提、4 买单，发送为 "[1,3]"）和使用范围
 * （1 全部商品、2 指定商品可用、3 指定商品不可用，后两者带商品 id 与名称）。
 * 场景/范围第 1、2 组属于第一张券的优惠券、折扣券，第 3、4 组属于第二张券的优惠券、折扣券。
 */
public class AddLevelActivity extends BaseAvtivity<IBasePresenter> {

    /**
     * Views of activity_add_level; initView, initData and every show method dereference them, so
     * they must be set before initView runs.
     */
    TextView tvBaseTitle;
    RelativeLayout duiHaoOne;
    TextView tvOne;
    RelativeLayout zheKouOne;
    RelativeLayout duiHaoTwo;
    TextView tvTwo;
    RelativeLayout zheKouTwo;
    RelativeLayout duiHaoThree;
    TextView tvThree;
    RelativeLayout zheKouThree;
    RelativeLayout duiHaoFour;
    TextView tvFour;
    RelativeLayout zheKouFour;
    LinearLayout linYouhui;
    LinearLayout linZhekouquan;
    LinearLayout linDuihuanquan;
    TextView tvZhekou;
    RelativeLayout duiHaoOneQy;
    TextView tvOneQy;
    RelativeLayout zheKouOneQy;
    RelativeLayout duiHaoTwoQy;
    TextView tvTwoQy;
    RelativeLayout zheKouTwoQy;
    RelativeLayout duiHaoThreeQy;
    TextView tvThreeQy;
    RelativeLayout zheKouThreeQy;
    RelativeLayout duiHaoFourQy;
    TextView tvFourQy;
    RelativeLayout zheKouFourQy;
    EditText edtYhqoneJineQy;
    EditText edtYhqoneMenkanQy;
    EditText edtYhqoneZhangshuQy;
    LinearLayout linYouhuiQy;
    TextView tvZhekouOneQy;
    LinearLayout linZhekouOneQy;
    EditText edtZkqoneMenkanQy;
    EditText edtZkqoneZhangshuQy;
    LinearLayout linZhekouquanOneQy;
    EditText edtDhqoneNameQy;
    EditText edtDhqoneZhangshuQy;
    LinearLayout linDuihuanquanQy;
    EditText edtViponeName;
    EditText edtViponeTiaojian;
    LinearLayout llBassBack;
    TextView tvBaseComplete;
    TextView tvBaseDetermine;
    TextView tvBaseModify;
    TextView tvBaseDetail;
    TextView tvBaseConserve;
    TextView tvBaseGuanli;
    TextView tvBaseRemarks;
    TextView tvBaseOnekey;
    TextView tvBaseTianjia;
    LinearLayout llBassSearch;
    LinearLayout llBassBill;
    LinearLayout llBassAdd;
    LinearLayout llStoreDetails;
    LinearLayout llStoreAdd;
    LinearLayout llStoreJiaofei;
    LinearLayout llCommonProblem;
    LinearLayout llCommonSetting;
    ImageView ivCommonRefresh;
    ImageView ivCommonShare;
    LinearLayout llCommonWebview;
    EditText edtYhqoneJine;
    EditText edtYhqoneMenkan;
    EditText edtYhqoneZhangshu;
    LinearLayout linZhekouOne;
    EditText edtZkqoneMenkan;
    EditText edtZkqoneZhangshu;
    EditText edtDhqoneName;
    EditText edtDhqoneZhangshu;
    LinearLayout linTiaojian;
    TextView tvTishi;
    TextView tvTishiQy;
    TextView tvShiyongfanweiOne;
    LinearLayout linLinShiyongfanweiOne;
    TextView tvShiyongfanweiTwo;
    LinearLayout linLinShiyongfanweiTwo;
    TextView tvShiyongfanweiThree;
    LinearLayout linLinShiyongfanweiThree;
    TextView tvShiyongfanweiFour;
    LinearLayout linLinShiyongfanweiFour;
    Button butBaocun;
    RelativeLayout dianNeiDuiHaoOne;
    TextView dianNeiWenZiOne;
    RelativeLayout dianNeiOne;
    RelativeLayout waiSongDuiHaoOne;
    TextView waiSongWenZiOne;
    RelativeLayout waiSongOne;
    RelativeLayout ziTiDuiHaoOne;
    TextView ziTiWenZiOne;
    RelativeLayout ziTiOne;
    RelativeLayout maiDanDuiHaoOne;
    TextView maiDanWenZiOne;
    RelativeLayout maiDanOne;
    RelativeLayout dianNeiDuiHaoTwo;
    TextView dianNeiWenZiTwo;
    RelativeLayout dianNeiTwo;
    RelativeLayout waiSongDuiHaoTwo;
    TextView waiSongWenZiTwo;
    RelativeLayout waiSongTwo;
    RelativeLayout ziTiDuiHaoTwo;
    TextView ziTiWenZiTwo;
    RelativeLayout ziTiTwo;
    RelativeLayout maiDanDuiHaoTwo;
    TextView maiDanWenZiTwo;
    RelativeLayout maiDanTwo;
    RelativeLayout dianNeiDuiHaoThree;
    TextView dianNeiWenZiThree;
    RelativeLayout dianNeiThree;
    RelativeLayout waiSongDuiHaoThree;
    TextView waiSongWenZiThree;
    RelativeLayout waiSongThree;
    RelativeLayout ziTiDuiHaoThree;
    TextView ziTiWenZiThree;
    RelativeLayout ziTiThree;
    RelativeLayout maiDanDuiHaoThree;
    TextView maiDanWenZiThree;
    RelativeLayout maiDanThree;
    RelativeLayout dianNeiDuiHaoFour;
    TextView dianNeiWenZiFour;
    RelativeLayout dianNeiFour;
    RelativeLayout waiSongDuiHaoFour;
    TextView waiSongWenZiFour;
    RelativeLayout waiSongFour;
    RelativeLayout ziTiDuiHaoFour;
    TextView ziTiWenZiFour;
    RelativeLayout ziTiFour;
    RelativeLayout maiDanDuiHaoFour;
    TextView maiDanWenZiFour;
    RelativeLayout maiDanFour;

    /**
     * 券类型：0 未选，1 优惠券，2 折扣券，3 兑换券，4 不赠送。发送的 coupon_type 为 1/2/3，不赠送为空
     */
    private int typeOne = 0;
    /**
     * Second coupon's type, using the same codes as typeOne; repainted by showTypeTwo and saved
     * with the suffix two.
     */
    private int typeTwo = 0;
    /**
     * Discount text as typed in discountDialog, such as 8.5; empty means none chosen, which is
     * shown as 请选择 and rejected by putCoupon for a discount coupon.
     */
    private String discountOne = "";
    private String discountTwo = "";
    /**
     * 四组场景的选中状态 [组][场景]，场景依次为店内、外卖、自提、买单
     */
    private final boolean[][] scenes = new boolean[4][4];
    /**
     * Range per group: 1 all goods, 2 only the listed goods, 3 all but the listed goods; starting
     * at 1 means an untouched group sends the all-goods range.
     */
    private final int[] range = {1, 1, 1, 1};
    /**
     * Holds ProductListSelectActivity's strId result and is sent as use_range_text; the next array
     * holds its strName result and is sent as use_range_goods.
     */
    private final String[] rangeText = {"", "", "", ""};
    /**
     * Both arrays keep their values when the range goes back to 1, so reopening the picker starts
     * from the previous selection.
     */
    private final String[] rangeGoods = {"", "", "", ""};
    /**
     * Read from level_type with 1 as the default; it picks the title, hides or shows the condition
     * input, and decides which condition save sends.
     */
    private int levelType;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter: this screen calls the server directly through NetTask and handler.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_level;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        // Any value other than 2 or 3 is titled as the junior level, but levelType keeps the raw
        // value and is sent unchanged as level_type.
        levelType = getIntent().getIntExtra("level_type", 1);
        tvBaseTitle.setText(levelType == 3 ? "高级会员" : levelType == 2 ? "中级会员" : "初级会员");
        // 初级会员的获得条件固定，不可编辑
        linTiaojian.setVisibility(levelType == 1 ? View.GONE : View.VISIBLE);
        // The same four labels serve both coupons, and their order matches type codes 1 to 4 as
        // set in onViewClicked.
        String[] names = {"优惠券", "折扣券", "兑换券", "不赠送"};
        TextView[] one = {tvOne, tvTwo, tvThree, tvFour};
        TextView[] two = {tvOneQy, tvTwoQy, tvThreeQy, tvFourQy};
        for (int i = 0; i < names.length; i++) {
            one[i].setText(names[i]);
            two[i].setText(names[i]);
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Each extra fills its input only when non-empty, so a level opened without extras keeps
        // the layout's own contents.
        setText(edtViponeName, intent.getStringExtra("active_name"));
        setText(edtViponeTiaojian, intent.getStringExtra("acquire_condition_one"));

        // 第一张券
        typeOne = typeOf(intent.getStringExtra("coupon_type_one"), intent.getStringExtra("coupon_money_one"),
                intent.getStringExtra("discount_one"), intent.getStringExtra("coupon_name_one"));
        // Only the inputs of the detected type are filled; the other types' inputs stay as they
        // were.
        if (typeOne == 1) {
            setText(edtYhqoneJine, intent.getStringExtra("coupon_money_one"));
            setText(edtYhqoneMenkan, intent.getStringExtra("min_money_one"));
            setText(edtYhqoneZhangshu, intent.getStringExtra("number_one"));
        } else if (typeOne == 2) {
            discountOne = nz(intent.getStringExtra("discount_one"));
            setText(edtZkqoneMenkan, intent.getStringExtra("min_money_one"));
            setText(edtZkqoneZhangshu, intent.getStringExtra("number_one"));
        } else if (typeOne == 3) {
            setText(edtDhqoneName, intent.getStringExtra("coupon_name_one"));
            setText(edtDhqoneZhangshu, intent.getStringExtra("number_one"));
        }
        // Only one scene set and one range are stored per coupon, so the cash group 0 and the
        // discount group 1 both start from them; at save time only the group of the chosen type is
        // sent.
        for (int group = 0; group < 2; group++) {
            fillScenes(group, intent.getStringExtra("use_scenes_one"));
            fillRange(group, intent.getStringExtra("use_range_one"), intent.getStringExtra("use_range_text_one"),
                    intent.getStringExtra("use_range_goods_one"));
        }

        // 第二张券
        typeTwo = typeOf(intent.getStringExtra("coupon_type_two"), intent.getStringExtra("coupon_money_two"),
                intent.getStringExtra("discount_two"), intent.getStringExtra("coupon_name_two"));
        if (typeTwo == 1) {
            setText(edtYhqoneJineQy, intent.getStringExtra("coupon_money_two"));
            setText(edtYhqoneMenkanQy, intent.getStringExtra("min_money_two"));
            setText(edtYhqoneZhangshuQy, intent.getStringExtra("number_two"));
        } else if (typeTwo == 2) {
            discountTwo = nz(intent.getStringExtra("discount_two"));
            setText(edtZkqoneMenkanQy, intent.getStringExtra("min_money_two"));
            setText(edtZkqoneZhangshuQy, intent.getStringExtra("number_two"));
        } else if (typeTwo == 3) {
            setText(edtDhqoneNameQy, intent.getStringExtra("coupon_name_two"));
            setText(edtDhqoneZhangshuQy, intent.getStringExtra("number_two"));
        }
        for (int group = 2; group < 4; group++) {
            fillScenes(group, intent.getStringExtra("use_scenes_two"));
            fillRange(group, intent.getStringExtra("use_range_two"), intent.getStringExtra("use_range_text_two"),
                    intent.getStringExtra("use_range_goods_two"));
        }

        // Repainting waits until all state is decoded, because the show methods read the fields
        // and would otherwise show defaults.
        showTypeOne();
        showTypeTwo();
        for (int group = 0; group < 4; group++) {
            showScenes(group);
            showRange(group);
        }
    }

    /**
     * Maps null to empty so the state fields and the request values are never null.
     */
    private static String nz(String value) {
        return value == null ? "" : value;
    }

    /**
     * Leaves the input untouched on null or empty, keeping whatever it already shows.
     */
    private static void setText(EditText editText, String value) {
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    /**
     * 先看 coupon_type，认不出时按 EditEventActivity 显示的顺序看金额、名称、折扣哪个有值
     */
    private static int typeOf(String couponType, String money, String discount, String name) {
        // The equality test comes first, so parseInt only ever sees 1, 2 or 3 and cannot throw.
        // Example: type null, money empty, name "A", discount "8" gives 3, because the name is
        // tested before the discount.
        if ("1".equals(couponType) || "2".equals(couponType) || "3".equals(couponType)) {
            return Integer.parseInt(couponType);
        }
        if (!TextUtils.isEmpty(money)) {
            return 1;
        }
        if (!TextUtils.isEmpty(name)) {
            return 3;
        }
        if (!TextUtils.isEmpty(discount)) {
            return 2;
        }
        // Nothing set means no gift, so a level without coupons opens with 不赠送 selected.
        return 4;
    }

    private void fillScenes(int group, String value) {
        // Empty keeps the current values (all false at start). Otherwise digit i+1 anywhere in the
        // text selects scene i, so "[1,3]" turns on 店内扫码 and 自提 only.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            scenes[group][i] = value.contains(String.valueOf(i + 1));
        }
    }

    private void fillRange(int group, String useRange, String text, String goods) {
        // Any other value, including "1" and null, leaves the group at all goods with empty texts;
        // only 2 or 3 carries a product list.
        if ("2".equals(useRange) || "3".equals(useRange)) {
            range[group] = Integer.parseInt(useRange);
            rangeText[group] = nz(text);
            rangeGoods[group] = nz(goods);
        }
    }

    /**
     * Dispatches every click by view id. Type and scene taps change state and repaint at once,
     * while the discount and range rows change it later through dialog or activity-result
     * callbacks.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.zheKouOne:
                // Switching type keeps anything typed into the other type's inputs; putCoupon
                // reads only the inputs of the type chosen when saving.
                typeOne = 1;
                showTypeOne();
                break;
            case R.id.zheKouTwo:
                typeOne = 2;
                showTypeOne();
                break;
            case R.id.zheKouThree:
                typeOne = 3;
                showTypeOne();
                break;
            case R.id.zheKouFour:
                typeOne = 4;
                showTypeOne();
                break;
            case R.id.zheKouOne_qy:
                typeTwo = 1;
                showTypeTwo();
                break;
            case R.id.zheKouTwo_qy:
                typeTwo = 2;
                showTypeTwo();
                break;
            case R.id.zheKouThree_qy:
                typeTwo = 3;
                showTypeTwo();
                break;
            case R.id.zheKouFour_qy:
                typeTwo = 4;
                showTypeTwo();
                break;
            // The discount row has no text input; its value comes back through the positive button
            // of discountDialog.
            case R.id.lin_zhekou_one:
                discountDialog(true);
                break;
            case R.id.lin_zhekou_one_qy:
                discountDialog(false);
                break;
            case R.id.lin_lin_shiyongfanwei_one:
                rangeDialog(0);
                break;
            case R.id.lin_lin_shiyongfanwei_two:
                rangeDialog(1);
                break;
            case R.id.lin_lin_shiyongfanwei_three:
                rangeDialog(2);
                break;
            case R.id.lin_lin_shiyongfanwei_four:
                rangeDialog(3);
                break;
            // Scene rows map to scenes[group][scene], with group 0 to 3 from the One to Four
            // suffix and scene 0 to 3 as 店内扫码, 外卖, 自提, 买单.
            case R.id.dianNeiOne:
                toggleScene(0, 0);
                break;
            case R.id.waiSongOne:
                toggleScene(0, 1);
                break;
            case R.id.ziTiOne:
                toggleScene(0, 2);
                break;
            case R.id.maiDanOne:
                toggleScene(0, 3);
                break;
            case R.id.dianNeiTwo:
                toggleScene(1, 0);
                break;
            case R.id.waiSongTwo:
                toggleScene(1, 1);
                break;
            case R.id.ziTiTwo:
                toggleScene(1, 2);
                break;
            case R.id.maiDanTwo:
                toggleScene(1, 3);
                break;
            case R.id.dianNeiThree:
                toggleScene(2, 0);
                break;
            case R.id.waiSongThree:
                toggleScene(2, 1);
                break;
            case R.id.ziTiThree:
                toggleScene(2, 2);
                break;
            case R.id.maiDanThree:
                toggleScene(2, 3);
                break;
            case R.id.dianNeiFour:
                toggleScene(3, 0);
                break;
            case R.id.waiSongFour:
                toggleScene(3, 1);
                break;
            case R.id.ziTiFour:
                toggleScene(3, 2);
                break;
            case R.id.maiDanFour:
                toggleScene(3, 3);
                break;
            // Saving only validates and sends; the screen closes later, from handler.
            case R.id.but_baocun:
                save();
                break;
            default:
                break;
        }
    }

    /**
     * Chosen items get the selected background and show their tick view; the others get the
     * unselected background and hide the tick.
     */
    private void choose(RelativeLayout item, RelativeLayout tick, boolean chosen) {
        item.setBackgroundResource(chosen ? R.drawable.zhekoubeijingxuanzhong : R.drawable.zhekoubeijingweixuanzhong);
        tick.setVisibility(chosen ? View.VISIBLE : View.GONE);
    }

    /**
     * Derives all of coupon one's visuals from typeOne and discountOne: the item matching the code
     * is highlighted, the matching input block is shown (none for 4), and tvTishi appears only
     * while the code is 0.
     */
    private void showTypeOne() {
        choose(zheKouOne, duiHaoOne, typeOne == 1);
        choose(zheKouTwo, duiHaoTwo, typeOne == 2);
        choose(zheKouThree, duiHaoThree, typeOne == 3);
        choose(zheKouFour, duiHaoFour, typeOne == 4);
        linYouhui.setVisibility(typeOne == 1 ? View.VISIBLE : View.GONE);
        linZhekouquan.setVisibility(typeOne == 2 ? View.VISIBLE : View.GONE);
        linDuihuanquan.setVisibility(typeOne == 3 ? View.VISIBLE : View.GONE);
        // Set for every type, so the text is already correct when the user switches to the
        // discount block.
        tvZhekou.setText(TextUtils.isEmpty(discountOne) ? "请选择" : discountOne + "折");
        tvTishi.setVisibility(typeOne == 0 ? View.VISIBLE : View.GONE);
    }

    private void showTypeTwo() {
        choose(zheKouOneQy, duiHaoOneQy, typeTwo == 1);
        choose(zheKouTwoQy, duiHaoTwoQy, typeTwo == 2);
        choose(zheKouThreeQy, duiHaoThreeQy, typeTwo == 3);
        choose(zheKouFourQy, duiHaoFourQy, typeTwo == 4);
        linYouhuiQy.setVisibility(typeTwo == 1 ? View.VISIBLE : View.GONE);
        linZhekouquanOneQy.setVisibility(typeTwo == 2 ? View.VISIBLE : View.GONE);
        linDuihuanquanQy.setVisibility(typeTwo == 3 ? View.VISIBLE : View.GONE);
        tvZhekouOneQy.setText(TextUtils.isEmpty(discountTwo) ? "请选择" : discountTwo + "折");
        tvTishiQy.setVisibility(typeTwo == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 折扣输入，0 到 10 之间（不含），如 8.5 即八五折
     */
    private void discountDialog(final boolean first) {
        // Decimal input without a sign, prefilled with the current discount so an existing value
        // can be edited.
        final EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setText(first ? discountOne : discountTwo);
        new AlertDialog.Builder(this)
                .setTitle("请输入折扣（如 8.5 即 8.5 折）")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The trimmed text is stored, not d, so "8.50" is kept as typed and
                        // displayed as 8.50折.
                        String value = editText.getText().toString().trim();
                        double d;
                        try {
                            d = Double.parseDouble(value);
                        } catch (NumberFormatException e) {
                            // Empty or unparseable input becomes -1 so the single range check
                            // below rejects it as well.
                            d = -1;
                        }
                        // Both ends are excluded, so 0 and 10 are refused and 9.9 is accepted; on
                        // refusal the dialog still closes and the old discount stays.
                        if (d <= 0 || d >= 10) {
                            ToastUtils.showShort("请输入正确的折扣");
                            return;
                        }
                        if (first) {
                            discountOne = value;
                            showTypeOne();
                        } else {
                            discountTwo = value;
                            showTypeTwo();
                        }
                    }
                })
                .show();
    }

    /**
     * The index order here, in sceneTicks and in sceneTexts must match the scene index in scenes;
     * any group outside 0 to 2 falls to the Four views.
     */
    private RelativeLayout[] sceneItems(int group) {
        switch (group) {
            case 0:
                return new RelativeLayout[]{dianNeiOne, waiSongOne, ziTiOne, maiDanOne};
            case 1:
                return new RelativeLayout[]{dianNeiTwo, waiSongTwo, ziTiTwo, maiDanTwo};
            case 2:
                return new RelativeLayout[]{dianNeiThree, waiSongThree, ziTiThree, maiDanThree};
            default:
                return new RelativeLayout[]{dianNeiFour, waiSongFour, ziTiFour, maiDanFour};
        }
    }

    private RelativeLayout[] sceneTicks(int group) {
        switch (group) {
            case 0:
                return new RelativeLayout[]{dianNeiDuiHaoOne, waiSongDuiHaoOne, ziTiDuiHaoOne, maiDanDuiHaoOne};
            case 1:
                return new RelativeLayout[]{dianNeiDuiHaoTwo, waiSongDuiHaoTwo, ziTiDuiHaoTwo, maiDanDuiHaoTwo};
            case 2:
                return new RelativeLayout[]{dianNeiDuiHaoThree, waiSongDuiHaoThree, ziTiDuiHaoThree, maiDanDuiHaoThree};
            default:
                return new RelativeLayout[]{dianNeiDuiHaoFour, waiSongDuiHaoFour, ziTiDuiHaoFour, maiDanDuiHaoFour};
        }
    }

    private TextView[] sceneTexts(int group) {
        switch (group) {
            case 0:
                return new TextView[]{dianNeiWenZiOne, waiSongWenZiOne, ziTiWenZiOne, maiDanWenZiOne};
            case 1:
                return new TextView[]{dianNeiWenZiTwo, waiSongWenZiTwo, ziTiWenZiTwo, maiDanWenZiTwo};
            case 2:
                return new TextView[]{dianNeiWenZiThree, waiSongWenZiThree, ziTiWenZiThree, maiDanWenZiThree};
            default:
                return new TextView[]{dianNeiWenZiFour, waiSongWenZiFour, ziTiWenZiFour, maiDanWenZiFour};
        }
    }

    private TextView rangeLabel(int group) {
        switch (group) {
            case 0:
                return tvShiyongfanweiOne;
            case 1:
                return tvShiyongfanweiTwo;
            case 2:
                return tvShiyongfanweiThree;
            default:
                return tvShiyongfanweiFour;
        }
    }

    /**
     * Flips one scene and repaints the whole group, which also re-greys or restores the range
     * label.
     */
    private void toggleScene(int group, int scene) {
        scenes[group][scene] = !scenes[group][scene];
        showScenes(group);
    }

    /**
     * 只选了买单时没有商品范围，范围一项变灰
     */
    private boolean onlyMaidan(int group) {
        return scenes[group][3] && !scenes[group][0] && !scenes[group][1] && !scenes[group][2];
    }

    /**
     * Selected scenes are coloured common_APP_bottom and the rest black; the label text is reset
     * on every repaint.
     */
    private void showScenes(int group) {
        String[] names = {"店内扫码", "外卖", "自提", "买单"};
        RelativeLayout[] items = sceneItems(group);
        RelativeLayout[] ticks = sceneTicks(group);
        TextView[] texts = sceneTexts(group);
        for (int i = 0; i < 4; i++) {
            choose(items[i], ticks[i], scenes[group][i]);
            texts[i].setText(names[i]);
            texts[i].setTextColor(getResources().getColor(scenes[group][i] ? R.color.common_APP_bottom : R.color.black));
        }
        // The range label turns shenhuise while only 买单 is chosen, the same case in which
        // rangeDialog refuses to open.
        rangeLabel(group).setTextColor(getResources().getColor(onlyMaidan(group) ? R.color.shenhuise : R.color.black));
    }

    /**
     * Any range other than 2 or 3 reads 全部商品.
     */
    private void showRange(int group) {
        rangeLabel(group).setText(range[group] == 2 ? "指定商品可用" : range[group] == 3 ? "指定商品不可用" : "全部商品");
    }

    private void rangeDialog(final int group) {
        // Returns without a toast; the row simply ignores the tap while its label is greyed.
        if (onlyMaidan(group)) {
            return;
        }
        final String[] items = new String[]{"全部商品", "指定商品可用", "指定商品不可用"};
        new AlertDialog.Builder(this)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing all goods applies at once; the old product texts stay stored
                        // but are not sent, because putCoupon blanks them when the range is 1.
                        if (which == 0) {
                            range[group] = 1;
                            showRange(group);
                        } else {
                            Intent intent = new Intent(AddLevelActivity.this, ProductListSelectActivity.class);
                            // Passes the current selection so the picker can start from it;
                            // store_id is relayed from this screen's own intent.
                            intent.putExtra("store_id", getIntent().getStringExtra("store_id"));
                            intent.putExtra("strId", rangeText[group]);
                            intent.putExtra("strName", rangeGoods[group]);
                            // 请求码：1000 + 组号 × 10 + 范围（2 可用，3 不可用）
                            startActivityForResult(intent, 1000 + group * 10 + which + 1);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Undoes the request code from rangeDialog: 1023 gives code 23, group 2, range 3. Codes
        // outside 0 to 39, cancelled results and null data are ignored, leaving the range
        // unchanged.
        int code = requestCode - 1000;
        if (resultCode == RESULT_OK && data != null && code >= 0 && code < 40) {
            int group = code / 10;
            int newRange = code % 10;
            // A last digit other than 2 or 3 is ignored, so only picker results for a listed-goods
            // range change the state.
            if (newRange == 2 || newRange == 3) {
                range[group] = newRange;
                rangeText[group] = nz(data.getStringExtra("strId"));
                rangeGoods[group] = nz(data.getStringExtra("strName"));
                showRange(group);
            }
        }
    }

    /**
     * Trimmed so an input of only spaces counts as empty in the checks.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Joins the selected scenes as 1-based numbers: [true,false,true,false] gives "[1,3]", and
     * none selected gives "[]".
     */
    private String scenesOf(int group) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < 4; i++) {
            if (scenes[group][i]) {
                // A length above 1 means a number already follows the bracket, so commas go only
                // between numbers.
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(i + 1);
            }
        }
        return sb.append("]").toString();
    }

    /**
     * 把一张券的设置放进请求；suffix 为 "one" 或 "two"，返回 null 表示通过，否则为提示
     */
    private String putCoupon(ClientParams params, String suffix, int type, String discount,
                             EditText jine, EditText yhMenkan, EditText yhZhangshu,
                             EditText zkMenkan, EditText zkZhangshu,
                             EditText dhName, EditText dhZhangshu, int cashGroup) {
        // Every key is sent for every type, with these empty defaults standing for the fields a
        // type does not have.
        String money = "";
        String minMoney = "";
        String number = "";
        String name = "";
        String zhe = "";
        // -1 means no scene or range group, the case for exchange coupons and for no gift.
        int group = -1;
        if (type == 1) {
            money = text(jine);
            minMoney = text(yhMenkan);
            number = text(yhZhangshu);
            if (TextUtils.isEmpty(money)) {
                return "请填写优惠券金额";
            }
            // Cash coupons use the coupon's first group (0 or 2) and discount coupons the next one
            // (1 or 3).
            group = cashGroup;
        } else if (type == 2) {
            zhe = discount;
            minMoney = text(zkMenkan);
            number = text(zkZhangshu);
            if (TextUtils.isEmpty(zhe)) {
                return "请选择折扣";
            }
            group = cashGroup + 1;
        } else if (type == 3) {
            name = text(dhName);
            number = text(dhZhangshu);
            if (TextUtils.isEmpty(name)) {
                return "请填写兑换券名称";
            }
        }
        // The count is required for the three real types but not for no gift; it is checked after
        // the type's own field, so a missing amount is reported before a missing count.
        if (type >= 1 && type <= 3 && TextUtils.isEmpty(number)) {
            return "请填写券的张数";
        }
        // Cash and discount coupons need at least one scene, which also keeps scenesOf from
        // sending "[]".
        if (group >= 0 && !scenes[group][0] && !scenes[group][1] && !scenes[group][2] && !scenes[group][3]) {
            return "请选择使用场景";
        }
        // Keys are written only after every check passes, so a rejected coupon adds nothing for
        // its suffix.
        params.extras.put("coupon_type_" + suffix, type >= 1 && type <= 3 ? String.valueOf(type) : "");
        params.extras.put("coupon_money_" + suffix, money);
        // A blank threshold is sent as "0" for cash and discount coupons; other types send it
        // empty.
        params.extras.put("min_money_" + suffix, type == 1 || type == 2 ? (TextUtils.isEmpty(minMoney) ? "0" : minMoney) : "");
        params.extras.put("number_" + suffix, number);
        params.extras.put("discount_" + suffix, zhe);
        params.extras.put("coupon_name_" + suffix, name);
        if (group >= 0) {
            params.extras.put("use_scenes_" + suffix, scenesOf(group));
            params.extras.put("use_range_" + suffix, String.valueOf(range[group]));
            // Product lists are sent only with range 2 or 3; with range 1 they go out empty even
            // when stored.
            params.extras.put("use_range_text_" + suffix, range[group] == 1 ? "" : rangeText[group]);
            params.extras.put("use_range_goods_" + suffix, range[group] == 1 ? "" : rangeGoods[group]);
        } else {
            params.extras.put("use_scenes_" + suffix, "");
            params.extras.put("use_range_" + suffix, "");
            params.extras.put("use_range_text_" + suffix, "");
            params.extras.put("use_range_goods_" + suffix, "");
        }
        return null;
    }

    /**
     * 保存该等级，回复为 what = 1
     */
    private void save() {
        // Checks follow the screen from top to bottom and stop at the first failure, each with one
        // toast.
        String activeName = text(edtViponeName);
        if (TextUtils.isEmpty(activeName)) {
            ToastUtils.showShort("请填写会员名称");
            return;
        }
        String condition = text(edtViponeTiaojian);
        // Level 1 skips this check because its condition input is hidden and its condition comes
        // from the intent below.
        if (levelType != 1 && TextUtils.isEmpty(condition)) {
            ToastUtils.showShort("请填写获得条件");
            return;
        }
        // Both coupons need a type; 不赠送 counts as chosen.
        if (typeOne == 0 || typeTwo == 0) {
            ToastUtils.showShort("请选择权益券类型");
            return;
        }
        ClientParams params = new ClientParams();
        params.getMethod = NetServerApi.fission_level;
        params.extras.put("level_type", String.valueOf(levelType));
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("active_name", activeName);
        // Level 1 resends the condition it was opened with, or empty if there was none, instead of
        // the hidden input's text.
        params.extras.put("acquire_condition_one", levelType == 1
                ? nz(getIntent().getStringExtra("acquire_condition_one")) : condition);
        // Coupon two is validated only after coupon one passes, so the toast names the first
        // problem on the screen.
        String error = putCoupon(params, "one", typeOne, discountOne, edtYhqoneJine, edtYhqoneMenkan, edtYhqoneZhangshu,
                edtZkqoneMenkan, edtZkqoneZhangshu, edtDhqoneName, edtDhqoneZhangshu, 0);
        if (error == null) {
            error = putCoupon(params, "two", typeTwo, discountTwo, edtYhqoneJineQy, edtYhqoneMenkanQy, edtYhqoneZhangshuQy,
                    edtZkqoneMenkanQy, edtZkqoneZhangshuQy, edtDhqoneNameQy, edtDhqoneZhangshuQy, 2);
        }
        if (error != null) {
            ToastUtils.showShort(error);
            return;
        }
        // The loading dialog stays up until handler receives a message; it is hidden for every
        // message, whatever the outcome.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        // obtainMessage(1) tags the reply as the save result; handler casts obj to ResponseBody,
        // so whatever NetTask sends back there must be a ResponseBody or null.
        new NetTask(handler.obtainMessage(1), params).execute();
    }

    /**
     * Built with the no-argument constructor while the activity is created, so it uses that
     * thread's Looper and handleMessage can update the views.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody body = (ResponseBody) msg.obj;
            // A missing body or base only hides the loading dialog, so the screen stays open and
            // the user can save again.
            if (msg.what == 1 && body != null && body.base != null) {
                // The screen closes only when CommonUtils.dataStatus returns false for the reply's
                // status and message; the toast shows the server message, or 保存成功 when the message
                // is empty.
                if (!CommonUtils.dataStatus(body.base.status, body.base.message)) {
                    ToastUtils.showShort(TextUtils.isEmpty(body.base.message) ? "保存成功" : body.base.message);
                    finish();
                }
            }
        }
    };
}
