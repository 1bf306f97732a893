/*
 * Shows a poster for three promotion levels (active_one, active_two, active_three) of a store and
 * lets the user save it as an image. initView shows a loading dialog, starts the request in
 * fissionPoster and draws a QR code from the store_id intent extra. The response comes back as
 * message 1 on handler, which keeps the PosterBean in memberFissionBean and fills the name,
 * condition and coupon text views. The save button first makes sure external storage write
 * permission is held through EasyPermissions. toTakePictureAuthority then fills a separately
 * inflated copy of the poster, layoutView sizes it to the screen, and saveScreenShot writes it as
 * a JPEG and has the media scanner index it. Saving does nothing until memberFissionBean has been
 * set.
 */
package com.melrora.shouyintai.activityhome.fission;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.WriterException;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.fission.bean.PosterBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.zxings.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that the result of the storage permission
 * prompt comes back through onPermissionsGranted and onPermissionsDenied.
 */
public class PosterActivity extends BaseAvtivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Title text view, set once in initView.
     */
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    /**
     * Level-one name view; the handler fills it from active_one.active_name.
     */
    @BindView(R.id.tv_vipone_name)
    TextView tvViponeName;
    /**
     * Level-one condition view; it gets a fixed text rather than a value from the response.
     */
    @BindView(R.id.tv_vipone_tiaojian)
    TextView tvViponeTiaojian;
    /**
     * Level-one coupon view; it gets up to two lines built from the six coupon fields of
     * active_one.
     */
    @BindView(R.id.tv_vipone_quanyi)
    TextView tvViponeQuanyi;
    /**
     * Level-two views, filled from active_two in the same way as level one, except that the
     * condition text is built from acquire_condition_one.
     */
    @BindView(R.id.tv_viptwo_name)
    TextView tvViptwoName;
    @BindView(R.id.tv_viptwo_tiaojian)
    TextView tvViptwoTiaojian;
    @BindView(R.id.tv_viptwo_quanyi)
    TextView tvViptwoQuanyi;
    /**
     * Level-three views, filled from active_three by the same rules as level two.
     */
    @BindView(R.id.tv_vipthree_name)
    TextView tvVipthreeName;
    @BindView(R.id.tv_vipthree_tiaojian)
    TextView tvVipthreeTiaojian;
    @BindView(R.id.tv_vipthree_quanyi)
    TextView tvVipthreeQuanyi;
    /**
     * On-screen QR code image, set in initView from the store_id extra.
     */
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.lin_hysj)
    LinearLayout linHysj;
    /**
     * Null until a response passes the status check in handler. toTakePictureAuthority reads it
     * and returns early while it is null, so a save tapped before loading finishes has no effect.
     */
    PosterBean memberFissionBean;
    /**
     * Created with the no-argument constructor while the activity object is built, so it is tied
     * to that thread's looper and its view updates run there. The message it receives comes from
     * fissionPoster.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Closes the loading dialog opened in initView for every message that arrives, before
            // the status check, so a failed or unrecognised response still removes the dialog.
            hideLoadingDialog();
            // The message object must be a ResponseBody. Its base part carries status and message,
            // and its obj part carries the parsed payload.
            ResponseBody body = (ResponseBody) msg.obj;
            // Only what == 1, the code fissionPoster puts on its message, fills the views. Any
            // other code only closes the dialog.
            switch (msg.what) {
                case 1:
                    // The views are filled only when CommonUtils.dataStatus returns false for the
                    // reported status and message. Otherwise memberFissionBean keeps its previous
                    // value, which is null on a first load.
                    if (!CommonUtils.dataStatus(body.base.status, body.base.message)) {
                        // Stored so that a later save can rebuild the same texts without another
                        // request.
                        memberFissionBean = (PosterBean) body.obj;
                        // Reads active_one, active_two and active_three directly, so the payload
                        // must contain all three level objects.
                        tvViponeName.setText(memberFissionBean.active_one.active_name);
                        tvViptwoName.setText(memberFissionBean.active_two.active_name);
                        tvVipthreeName.setText(memberFissionBean.active_three.active_name);
                        // Level one always shows this fixed condition text. Levels two and three
                        // put acquire_condition_one into a template; for example, 3 gives
                        // 邀请3位好友消费.
                        tvViponeTiaojian.setText("店主送券激活会员");
                        tvViptwoTiaojian.setText("邀请"+ memberFissionBean.active_two.acquire_condition_one + "位好友消费");
                        tvVipthreeTiaojian.setText("邀请"+ memberFissionBean.active_three.acquire_condition_one + "位好友消费");
                        // The coupon text has a first slot and a second slot. The first slot tries
                        // coupon_money_one, then coupon_name_one, then discount_one, counted with
                        // number_one. The second slot tries coupon_money_two, then
                        // coupon_name_two, then discount_two, counted with number_two.
                        // StringUtils.isEmpty treats null and "" the same. Money values get 元券×,
                        // names get a bare ×, discounts get 折券×, and each count ends in 张. For
                        // example, money_one "10", number_one "2", money_two "5", number_two "1"
                        // give 10元券×2张, a newline, then 5元券×1张.
                        if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_one)) {
                            if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_two)) {
                                tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_money_one + "元券×" + memberFissionBean.active_one.number_one + "张" +
                                        "\n" + memberFissionBean.active_one.coupon_money_two + "元券×" + memberFissionBean.active_one.number_two + "张");
                            } else {
                                // Reached when coupon_money_one is set but coupon_money_two is
                                // empty, so a named coupon fills line two. For example, name_two
                                // "Gift" with number_two "1" adds Gift×1张.
                                if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_two)) {
                                    tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_money_one + "元券×" + memberFissionBean.active_one.number_one + "张" +
                                            "\n" + memberFissionBean.active_one.coupon_name_two + "×" + memberFissionBean.active_one.number_two + "张");
                                } else {
                                    // Money_two and name_two are both empty, so a discount fills
                                    // line two. For example, discount_two "8.5" with number_two
                                    // "3" adds 8.5折券×3张.
                                    if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_two)) {
                                        tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_money_one + "元券×" + memberFissionBean.active_one.number_one + "张" +
                                                "\n" + memberFissionBean.active_one.discount_two + "折券×" + memberFissionBean.active_one.number_two + "张");
                                    } else {
                                        // No second-slot field is set, so the text is one line
                                        // with no trailing newline.
                                        tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_money_one + "元券×" + memberFissionBean.active_one.number_one + "张");
                                    }
                                }
                            }
                        } else {
                            // coupon_money_one is empty, so the first slot falls back to the
                            // coupon name, which is written without a currency or discount suffix.
                            if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_one)) {
                                if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_two)) {
                                    tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_name_one + "×" + memberFissionBean.active_one.number_one + "张" +
                                            "\n" + memberFissionBean.active_one.coupon_money_two + "元券×" + memberFissionBean.active_one.number_two + "张");
                                } else {
                                    if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_two)) {
                                        tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_name_one + "×" + memberFissionBean.active_one.number_one + "张" +
                                                "\n" + memberFissionBean.active_one.coupon_name_two + "×" + memberFissionBean.active_one.number_two + "张");
                                    } else {
                                        if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_two)) {
                                            tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_name_one + "×" + memberFissionBean.active_one.number_one + "张" +
                                                    "\n" + memberFissionBean.active_one.discount_two + "折券×" + memberFissionBean.active_one.number_two + "张");
                                        } else {
                                            tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_name_one + "×" + memberFissionBean.active_one.number_one + "张");
                                        }
                                    }
                                }
                            } else {
                                // Money and name are both empty for the first slot, so
                                // discount_one is the last candidate. For example, "9" with
                                // number_one "2" gives 9折券×2张.
                                if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_one)) {
                                    if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_two)) {
                                        tvViponeQuanyi.setText(memberFissionBean.active_one.discount_one + "折券×" + memberFissionBean.active_one.number_one + "张" +
                                                "\n" + memberFissionBean.active_one.coupon_money_two + "元券×" + memberFissionBean.active_one.number_two + "张");
                                    } else {
                                        if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_two)) {
                                            tvViponeQuanyi.setText(memberFissionBean.active_one.discount_one + "折券×" + memberFissionBean.active_one.number_one + "张" +
                                                    "\n" + memberFissionBean.active_one.coupon_name_two + "×" + memberFissionBean.active_one.number_two + "张");
                                        } else {
                                            if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_two)) {
                                                tvViponeQuanyi.setText(memberFissionBean.active_one.discount_one + "折券×" + memberFissionBean.active_one.number_one + "张" +
                                                        "\n" + memberFissionBean.active_one.discount_two + "折券×" + memberFissionBean.active_one.number_two + "张");
                                            } else {
                                                tvViponeQuanyi.setText(memberFissionBean.active_one.discount_one + "折券×" + memberFissionBean.active_one.number_one + "张");
                                            }
                                        }
                                    }
                                } else {
                                    // All first-slot fields are empty, so the text holds only the
                                    // second slot and number_one is not shown at all in this
                                    // branch.
                                    if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_two)) {
                                        tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_money_two + "元券×" + memberFissionBean.active_one.number_two + "张");
                                    } else {
                                        if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_two)) {
                                            tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_name_two + "×" + memberFissionBean.active_one.number_two + "张");
                                        } else {
                                            if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_two)) {
                                                tvViponeQuanyi.setText(memberFissionBean.active_one.discount_two + "折券×" + memberFissionBean.active_one.number_two + "张");
                                            } else {
                                                // Placeholder shown when all six coupon fields of
                                                // active_one are empty.
                                                tvViponeQuanyi.setText("无");
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Level two applies the same six-field selection to active_two and writes
                        // to tvViptwoQuanyi. For example, only coupon_name_one "Gift" and
                        // number_one "1" set gives Gift×1张, and all six empty gives 无.
                        if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_one)) {
                            if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_two)) {
                                tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_money_one + "元券×" + memberFissionBean.active_two.number_one + "张" +
                                        "\n" + memberFissionBean.active_two.coupon_money_two + "元券×" + memberFissionBean.active_two.number_two + "张");
                            } else {
                                if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_two)) {
                                    tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_money_one + "元券×" + memberFissionBean.active_two.number_one + "张" +
                                            "\n" + memberFissionBean.active_two.coupon_name_two + "×" + memberFissionBean.active_two.number_two + "张");
                                } else {
                                    if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_two)) {
                                        tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_money_one + "元券×" + memberFissionBean.active_two.number_one + "张" +
                                                "\n" + memberFissionBean.active_two.discount_two + "折券×" + memberFissionBean.active_two.number_two + "张");
                                    } else {
                                        tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_money_one + "元券×" + memberFissionBean.active_two.number_one + "张");
                                    }
                                }
                            }
                        } else {
                            // No money value in the first slot of level two, so the name is tried
                            // next. A name "Gift" with number_one "1", plus discount_two "9" with
                            // number_two "2", gives Gift×1张 and 9折券×2张.
                            if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_one)) {
                                if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_two)) {
                                    tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_name_one + "×" + memberFissionBean.active_two.number_one + "张" +
                                            "\n" + memberFissionBean.active_two.coupon_money_two + "元券×" + memberFissionBean.active_two.number_two + "张");
                                } else {
                                    if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_two)) {
                                        tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_name_one + "×" + memberFissionBean.active_two.number_one + "张" +
                                                "\n" + memberFissionBean.active_two.coupon_name_two + "×" + memberFissionBean.active_two.number_two + "张");
                                    } else {
                                        if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_two)) {
                                            tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_name_one + "×" + memberFissionBean.active_two.number_one + "张" +
                                                    "\n" + memberFissionBean.active_two.discount_two + "折券×" + memberFissionBean.active_two.number_two + "张");
                                        } else {
                                            tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_name_one + "×" + memberFissionBean.active_two.number_one + "张");
                                        }
                                    }
                                }
                            } else {
                                if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_one)) {
                                    if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_two)) {
                                        tvViptwoQuanyi.setText(memberFissionBean.active_two.discount_one + "折券×" + memberFissionBean.active_two.number_one + "张" +
                                                "\n" + memberFissionBean.active_two.coupon_money_two + "元券×" + memberFissionBean.active_two.number_two + "张");
                                    } else {
                                        if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_two)) {
                                            tvViptwoQuanyi.setText(memberFissionBean.active_two.discount_one + "折券×" + memberFissionBean.active_two.number_one + "张" +
                                                    "\n" + memberFissionBean.active_two.coupon_name_two + "×" + memberFissionBean.active_two.number_two + "张");
                                        } else {
                                            if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_two)) {
                                                tvViptwoQuanyi.setText(memberFissionBean.active_two.discount_one + "折券×" + memberFissionBean.active_two.number_one + "张" +
                                                        "\n" + memberFissionBean.active_two.discount_two + "折券×" + memberFissionBean.active_two.number_two + "张");
                                            } else {
                                                tvViptwoQuanyi.setText(memberFissionBean.active_two.discount_one + "折券×" + memberFissionBean.active_two.number_one + "张");
                                            }
                                        }
                                    }
                                } else {
                                    // Level two with an empty first slot shows just the second
                                    // slot, or 无 when that slot is empty too.
                                    if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_two)) {
                                        tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_money_two + "元券×" + memberFissionBean.active_two.number_two + "张");
                                    } else {
                                        if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_two)) {
                                            tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_name_two + "×" + memberFissionBean.active_two.number_two + "张");
                                        } else {
                                            if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_two)) {
                                                tvViptwoQuanyi.setText(memberFissionBean.active_two.discount_two + "折券×" + memberFissionBean.active_two.number_two + "张");
                                            } else {
                                                tvViptwoQuanyi.setText("无");
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Level three repeats the selection on active_three into tvVipthreeQuanyi.
                        // For example, discount_one "8" with number_one "1" and coupon_money_two
                        // "20" with number_two "2" give 8折券×1张, a newline, then 20元券×2张. The saved
                        // image builds its text in toTakePictureAuthority, so any change to this
                        // wording must be made there as well, or the screen and the saved image
                        // will differ.
                        if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_one)) {
                            if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_two)) {
                                tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_money_one + "元券×" + memberFissionBean.active_three.number_one + "张" +
                                        "\n" + memberFissionBean.active_three.coupon_money_two + "元券×" + memberFissionBean.active_three.number_two + "张");
                            } else {
                                if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_two)) {
                                    tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_money_one + "元券×" + memberFissionBean.active_three.number_one + "张" +
                                            "\n" + memberFissionBean.active_three.coupon_name_two + "×" + memberFissionBean.active_three.number_two + "张");
                                } else {
                                    if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_two)) {
                                        tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_money_one + "元券×" + memberFissionBean.active_three.number_one + "张" +
                                                "\n" + memberFissionBean.active_three.discount_two + "折券×" + memberFissionBean.active_three.number_two + "张");
                                    } else {
                                        tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_money_one + "元券×" + memberFissionBean.active_three.number_one + "张");
                                    }
                                }
                            }
                        } else {
                            if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_one)) {
                                if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_two)) {
                                    tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_name_one + "×" + memberFissionBean.active_three.number_one + "张" +
                                            "\n" + memberFissionBean.active_three.coupon_money_two + "元券×" + memberFissionBean.active_three.number_two + "张");
                                } else {
                                    if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_two)) {
                                        tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_name_one + "×" + memberFissionBean.active_three.number_one + "张" +
                                                "\n" + memberFissionBean.active_three.coupon_name_two + "×" + memberFissionBean.active_three.number_two + "张");
                                    } else {
                                        if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_two)) {
                                            tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_name_one + "×" + memberFissionBean.active_three.number_one + "张" +
                                                    "\n" + memberFissionBean.active_three.discount_two + "折券×" + memberFissionBean.active_three.number_two + "张");
                                        } else {
                                            tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_name_one + "×" + memberFissionBean.active_three.number_one + "张");
                                        }
                                    }
                                }
                            } else {
                                // Discount is the last first-slot candidate for level three; after
                                // it, only the second slot or 无 remains.
                                if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_one)) {
                                    if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_two)) {
                                        tvVipthreeQuanyi.setText(memberFissionBean.active_three.discount_one + "折券×" + memberFissionBean.active_three.number_one + "张" +
                                                "\n" + memberFissionBean.active_three.coupon_money_two + "元券×" + memberFissionBean.active_three.number_two + "张");
                                    } else {
                                        if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_two)) {
                                            tvVipthreeQuanyi.setText(memberFissionBean.active_three.discount_one + "折券×" + memberFissionBean.active_three.number_one + "张" +
                                                    "\n" + memberFissionBean.active_three.coupon_name_two + "×" + memberFissionBean.active_three.number_two + "张");
                                        } else {
                                            if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_two)) {
                                                tvVipthreeQuanyi.setText(memberFissionBean.active_three.discount_one + "折券×" + memberFissionBean.active_three.number_one + "张" +
                                                        "\n" + memberFissionBean.active_three.discount_two + "折券×" + memberFissionBean.active_three.number_two + "张");
                                            } else {
                                                tvVipthreeQuanyi.setText(memberFissionBean.active_three.discount_one + "折券×" + memberFissionBean.active_three.number_one + "张");
                                            }
                                        }
                                    }
                                } else {
                                    if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_two)) {
                                        tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_money_two + "元券×" + memberFissionBean.active_three.number_two + "张");
                                    } else {
                                        if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_two)) {
                                            tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_name_two + "×" + memberFissionBean.active_three.number_two + "张");
                                        } else {
                                            if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_two)) {
                                                tvVipthreeQuanyi.setText(memberFissionBean.active_three.discount_two + "折券×" + memberFissionBean.active_three.number_two + "张");
                                            } else {
                                                tvVipthreeQuanyi.setText("无");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Layout for the on-screen poster. The saved image uses view_poster instead, so both layouts
     * need the same view ids for the bindings and for the lookups in toTakePictureAuthority.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_poster;
    }

    /**
     * No presenter is used here; the request goes straight through NetTask with handler.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    /**
     * Starts the request, then draws the QR code. The QR code does not depend on the response, so
     * it can be drawn while the loading dialog is still up.
     */
    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("活动海报");
        // The dialog opened here is closed by handler.handleMessage when the request message
        // arrives.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        fissionPoster();

        try {
            // Encodes a fixed address plus the store_id extra and type=2. If the extra is missing,
            // getStringExtra returns null, and string concatenation writes that as the text null.
            // toTakePictureAuthority encodes the identical string, so the two must change
            // together.
            Bitmap bitmap = CodeCreator.createQRCode("https://qr.merchant.example/qr_store_fission?store_id=" + getIntent().getStringExtra("store_id")+"&type=2");
            imgQrcode.setImageBitmap(bitmap);

        } catch (WriterException e) {
            // If encoding fails, the QR view stays empty and the rest of the screen still loads.
            e.printStackTrace();
        }
    }

    /**
     * Empty; all loading starts from initView.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * One click handler, chosen by view id, serves both the save button and the back area.
     */
    @OnClick({R.id.but_baocun, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_baocun:
                // Writing the image file to the external storage root needs this permission.
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(this, perms)) {
                    // Permission already held, so the image is built and saved at once.
                    toTakePictureAuthority();
                } else {
                    // Otherwise the user is asked, with request code 0. The answer arrives in
                    // onRequestPermissionsResult, and a grant continues the save through
                    // onPermissionsGranted.
                    EasyPermissions.requestPermissions(this, "获取必要的权限", 0, perms);
                }
                break;
            case R.id.ll_bass_back:
                // Closes the poster screen.
                finish();
                break;
        }
    }

    /**
     * Rebuilds the poster off screen from memberFissionBean and saves it. It fills a freshly
     * inflated view_poster layout instead of capturing the visible views. Its local variables
     * share names with the bound fields and hide them inside this method.
     */
    private void toTakePictureAuthority() {
        // No data yet, either because the request is pending or because its status check failed,
        // so the tap is ignored without a message.
        if (memberFissionBean == null) {
            return;
        }
        // The screen size in pixels becomes the fixed width and the height limit of the saved
        // image.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;// 宽度（PX）
        int height = metric.heightPixels;// 高度（PX）
        // Inflated with no parent and attachToRoot false, so it is never displayed. It has no size
        // until layoutView measures it and lays it out.
        View mingpianView = LayoutInflater.from(this).inflate(R.layout.view_poster, null,false);
        ImageView imgQrcode = mingpianView.findViewById(R.id.img_qrcode);
        TextView tvViponeName = mingpianView.findViewById(R.id.tv_vipone_name);
        TextView tvViponeTiaojian = mingpianView.findViewById(R.id.tv_vipone_tiaojian);
        TextView tvViponeQuanyi = mingpianView.findViewById(R.id.tv_vipone_quanyi);
        TextView tvViptwoName = mingpianView.findViewById(R.id.tv_viptwo_name);
        TextView tvViptwoTiaojian = mingpianView.findViewById(R.id.tv_viptwo_tiaojian);
        TextView tvViptwoQuanyi = mingpianView.findViewById(R.id.tv_viptwo_quanyi);
        TextView tvVipthreeName = mingpianView.findViewById(R.id.tv_vipthree_name);
        TextView tvVipthreeTiaojian = mingpianView.findViewById(R.id.tv_vipthree_tiaojian);
        TextView tvVipthreeQuanyi = mingpianView.findViewById(R.id.tv_vipthree_quanyi);
        try {
            // Draws the QR code for the saved image from the same string as initView. On failure,
            // the saved image has an empty QR area.
            Bitmap bitmap = CodeCreator.createQRCode("https://qr.merchant.example/qr_store_fission?store_id=" + getIntent().getStringExtra("store_id")+"&type=2");
            imgQrcode.setImageBitmap(bitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Name and condition texts follow the same rules as in handler, so the image matches the
        // screen.
        tvViponeName.setText(memberFissionBean.active_one.active_name);
        tvViptwoName.setText(memberFissionBean.active_two.active_name);
        tvVipthreeName.setText(memberFissionBean.active_three.active_name);
        tvViponeTiaojian.setText("店主送券激活会员");
        tvViptwoTiaojian.setText("邀请"+ memberFissionBean.active_two.acquire_condition_one + "位好友消费");
        tvVipthreeTiaojian.setText("邀请"+ memberFissionBean.active_three.acquire_condition_one + "位好友消费");
        // Level-one coupon text, chosen in the same order as on screen. The first slot tries
        // money, then name, then discount, with number_one. The second slot tries money, then
        // name, then discount, with number_two. The text is 无 when all six fields are empty.
        if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_one)) {
            if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_two)) {
                tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_money_one + "元券×" + memberFissionBean.active_one.number_one + "张" +
                        "\n" + memberFissionBean.active_one.coupon_money_two + "元券×" + memberFissionBean.active_one.number_two + "张");
            } else {
                if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_two)) {
                    tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_money_one + "元券×" + memberFissionBean.active_one.number_one + "张" +
                            "\n" + memberFissionBean.active_one.coupon_name_two + "×" + memberFissionBean.active_one.number_two + "张");
                } else {
                    if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_two)) {
                        tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_money_one + "元券×" + memberFissionBean.active_one.number_one + "张" +
                                "\n" + memberFissionBean.active_one.discount_two + "折券×" + memberFissionBean.active_one.number_two + "张");
                    } else {
                        tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_money_one + "元券×" + memberFissionBean.active_one.number_one + "张");
                    }
                }
            }
        } else {
            // With no money value for the first slot, the name is used. For example, name_one
            // "Gift", number_one "2", money_two "5", number_two "1" give Gift×2张 and 5元券×1张.
            if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_one)) {
                if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_two)) {
                    tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_name_one + "×" + memberFissionBean.active_one.number_one + "张" +
                            "\n" + memberFissionBean.active_one.coupon_money_two + "元券×" + memberFissionBean.active_one.number_two + "张");
                } else {
                    if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_two)) {
                        tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_name_one + "×" + memberFissionBean.active_one.number_one + "张" +
                                "\n" + memberFissionBean.active_one.coupon_name_two + "×" + memberFissionBean.active_one.number_two + "张");
                    } else {
                        if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_two)) {
                            tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_name_one + "×" + memberFissionBean.active_one.number_one + "张" +
                                    "\n" + memberFissionBean.active_one.discount_two + "折券×" + memberFissionBean.active_one.number_two + "张");
                        } else {
                            tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_name_one + "×" + memberFissionBean.active_one.number_one + "张");
                        }
                    }
                }
            } else {
                if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_one)) {
                    if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_two)) {
                        tvViponeQuanyi.setText(memberFissionBean.active_one.discount_one + "折券×" + memberFissionBean.active_one.number_one + "张" +
                                "\n" + memberFissionBean.active_one.coupon_money_two + "元券×" + memberFissionBean.active_one.number_two + "张");
                    } else {
                        if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_two)) {
                            tvViponeQuanyi.setText(memberFissionBean.active_one.discount_one + "折券×" + memberFissionBean.active_one.number_one + "张" +
                                    "\n" + memberFissionBean.active_one.coupon_name_two + "×" + memberFissionBean.active_one.number_two + "张");
                        } else {
                            if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_two)) {
                                tvViponeQuanyi.setText(memberFissionBean.active_one.discount_one + "折券×" + memberFissionBean.active_one.number_one + "张" +
                                        "\n" + memberFissionBean.active_one.discount_two + "折券×" + memberFissionBean.active_one.number_two + "张");
                            } else {
                                tvViponeQuanyi.setText(memberFissionBean.active_one.discount_one + "折券×" + memberFissionBean.active_one.number_one + "张");
                            }
                        }
                    }
                } else {
                    // Empty first slot: only the second-slot line is written, or 无 if that slot is
                    // empty too.
                    if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_two)) {
                        tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_money_two + "元券×" + memberFissionBean.active_one.number_two + "张");
                    } else {
                        if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_two)) {
                            tvViponeQuanyi.setText(memberFissionBean.active_one.coupon_name_two + "×" + memberFissionBean.active_one.number_two + "张");
                        } else {
                            if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_two)) {
                                tvViponeQuanyi.setText(memberFissionBean.active_one.discount_two + "折券×" + memberFissionBean.active_one.number_two + "张");
                            } else {
                                tvViponeQuanyi.setText("无");
                            }
                        }
                    }
                }
            }
        }

        // Level-two coupon text for the image, chosen by the same rules applied to active_two.
        if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_one)) {
            if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_two)) {
                tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_money_one + "元券×" + memberFissionBean.active_two.number_one + "张" +
                        "\n" + memberFissionBean.active_two.coupon_money_two + "元券×" + memberFissionBean.active_two.number_two + "张");
            } else {
                if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_two)) {
                    tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_money_one + "元券×" + memberFissionBean.active_two.number_one + "张" +
                            "\n" + memberFissionBean.active_two.coupon_name_two + "×" + memberFissionBean.active_two.number_two + "张");
                } else {
                    if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_two)) {
                        tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_money_one + "元券×" + memberFissionBean.active_two.number_one + "张" +
                                "\n" + memberFissionBean.active_two.discount_two + "折券×" + memberFissionBean.active_two.number_two + "张");
                    } else {
                        tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_money_one + "元券×" + memberFissionBean.active_two.number_one + "张");
                    }
                }
            }
        } else {
            if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_one)) {
                if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_two)) {
                    tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_name_one + "×" + memberFissionBean.active_two.number_one + "张" +
                            "\n" + memberFissionBean.active_two.coupon_money_two + "元券×" + memberFissionBean.active_two.number_two + "张");
                } else {
                    if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_two)) {
                        tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_name_one + "×" + memberFissionBean.active_two.number_one + "张" +
                                "\n" + memberFissionBean.active_two.coupon_name_two + "×" + memberFissionBean.active_two.number_two + "张");
                    } else {
                        if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_two)) {
                            tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_name_one + "×" + memberFissionBean.active_two.number_one + "张" +
                                    "\n" + memberFissionBean.active_two.discount_two + "折券×" + memberFissionBean.active_two.number_two + "张");
                        } else {
                            tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_name_one + "×" + memberFissionBean.active_two.number_one + "张");
                        }
                    }
                }
            } else {
                // Discount fallback for the level-two first slot. A lone discount_one "9.5" with
                // number_one "1" gives 9.5折券×1张.
                if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_one)) {
                    if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_two)) {
                        tvViptwoQuanyi.setText(memberFissionBean.active_two.discount_one + "折券×" + memberFissionBean.active_two.number_one + "张" +
                                "\n" + memberFissionBean.active_two.coupon_money_two + "元券×" + memberFissionBean.active_two.number_two + "张");
                    } else {
                        if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_two)) {
                            tvViptwoQuanyi.setText(memberFissionBean.active_two.discount_one + "折券×" + memberFissionBean.active_two.number_one + "张" +
                                    "\n" + memberFissionBean.active_two.coupon_name_two + "×" + memberFissionBean.active_two.number_two + "张");
                        } else {
                            if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_two)) {
                                tvViptwoQuanyi.setText(memberFissionBean.active_two.discount_one + "折券×" + memberFissionBean.active_two.number_one + "张" +
                                        "\n" + memberFissionBean.active_two.discount_two + "折券×" + memberFissionBean.active_two.number_two + "张");
                            } else {
                                tvViptwoQuanyi.setText(memberFissionBean.active_two.discount_one + "折券×" + memberFissionBean.active_two.number_one + "张");
                            }
                        }
                    }
                } else {
                    if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_two)) {
                        tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_money_two + "元券×" + memberFissionBean.active_two.number_two + "张");
                    } else {
                        if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_two)) {
                            tvViptwoQuanyi.setText(memberFissionBean.active_two.coupon_name_two + "×" + memberFissionBean.active_two.number_two + "张");
                        } else {
                            if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_two)) {
                                tvViptwoQuanyi.setText(memberFissionBean.active_two.discount_two + "折券×" + memberFissionBean.active_two.number_two + "张");
                            } else {
                                tvViptwoQuanyi.setText("无");
                            }
                        }
                    }
                }
            }
        }

        // Level-three coupon text for the image, chosen by the same rules applied to active_three.
        if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_one)) {
            if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_two)) {
                tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_money_one + "元券×" + memberFissionBean.active_three.number_one + "张" +
                        "\n" + memberFissionBean.active_three.coupon_money_two + "元券×" + memberFissionBean.active_three.number_two + "张");
            } else {
                if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_two)) {
                    tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_money_one + "元券×" + memberFissionBean.active_three.number_one + "张" +
                            "\n" + memberFissionBean.active_three.coupon_name_two + "×" + memberFissionBean.active_three.number_two + "张");
                } else {
                    if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_two)) {
                        tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_money_one + "元券×" + memberFissionBean.active_three.number_one + "张" +
                                "\n" + memberFissionBean.active_three.discount_two + "折券×" + memberFissionBean.active_three.number_two + "张");
                    } else {
                        tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_money_one + "元券×" + memberFissionBean.active_three.number_one + "张");
                    }
                }
            }
        } else {
            if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_one)) {
                if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_two)) {
                    tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_name_one + "×" + memberFissionBean.active_three.number_one + "张" +
                            "\n" + memberFissionBean.active_three.coupon_money_two + "元券×" + memberFissionBean.active_three.number_two + "张");
                } else {
                    if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_two)) {
                        tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_name_one + "×" + memberFissionBean.active_three.number_one + "张" +
                                "\n" + memberFissionBean.active_three.coupon_name_two + "×" + memberFissionBean.active_three.number_two + "张");
                    } else {
                        if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_two)) {
                            tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_name_one + "×" + memberFissionBean.active_three.number_one + "张" +
                                    "\n" + memberFissionBean.active_three.discount_two + "折券×" + memberFissionBean.active_three.number_two + "张");
                        } else {
                            tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_name_one + "×" + memberFissionBean.active_three.number_one + "张");
                        }
                    }
                }
            } else {
                if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_one)) {
                    if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_two)) {
                        tvVipthreeQuanyi.setText(memberFissionBean.active_three.discount_one + "折券×" + memberFissionBean.active_three.number_one + "张" +
                                "\n" + memberFissionBean.active_three.coupon_money_two + "元券×" + memberFissionBean.active_three.number_two + "张");
                    } else {
                        if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_two)) {
                            tvVipthreeQuanyi.setText(memberFissionBean.active_three.discount_one + "折券×" + memberFissionBean.active_three.number_one + "张" +
                                    "\n" + memberFissionBean.active_three.coupon_name_two + "×" + memberFissionBean.active_three.number_two + "张");
                        } else {
                            if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_two)) {
                                tvVipthreeQuanyi.setText(memberFissionBean.active_three.discount_one + "折券×" + memberFissionBean.active_three.number_one + "张" +
                                        "\n" + memberFissionBean.active_three.discount_two + "折券×" + memberFissionBean.active_three.number_two + "张");
                            } else {
                                tvVipthreeQuanyi.setText(memberFissionBean.active_three.discount_one + "折券×" + memberFissionBean.active_three.number_one + "张");
                            }
                        }
                    }
                } else {
                    // An empty first slot for level three leads to the second slot alone, or 无.
                    if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_two)) {
                        tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_money_two + "元券×" + memberFissionBean.active_three.number_two + "张");
                    } else {
                        if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_two)) {
                            tvVipthreeQuanyi.setText(memberFissionBean.active_three.coupon_name_two + "×" + memberFissionBean.active_three.number_two + "张");
                        } else {
                            if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_two)) {
                                tvVipthreeQuanyi.setText(memberFissionBean.active_three.discount_two + "折券×" + memberFissionBean.active_three.number_two + "张");
                            } else {
                                tvVipthreeQuanyi.setText("无");
                            }
                        }
                    }
                }
            }
        }
        // Sends the filled view and the screen size to layoutView, which sizes the view and then
        // saves it.
        layoutView(mingpianView, width, height);
    }

    /**
     * 手动布局一个view,由xml转view
     */
    private void layoutView(View v, int width, int height) {
        //整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, width, height);
        // The width is forced to exactly the screen width.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // The height may be anything up to the screen height. For example, on a 1080×1920 screen,
        // content needing 1500 px measures 1080×1500, and a layout that respects AT_MOST reports
        // at most 1920 for taller content.
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        /** 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
         * 按示例调用layout函数后，View的大小将会变成你想要设置成的大小。
         */
        v.measure(measuredWidth, measuredHeight);
        //大小设置
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // Draws the laid-out view into a bitmap at its measured size and passes it straight to
        // saveScreenShot.
        saveScreenShot(ConvertUtils.view2Bitmap(v));
    }

    /**
     * 保存截图到SD卡，文件名为截图时间
     */
    private void saveScreenShot(Bitmap bitmap) {
        // Files go to a fixed subfolder of the external storage root.
        String root = Environment.getExternalStorageDirectory().toString();
        // A failed directory creation only shows a toast and does not return. Opening the file
        // below then fails too, so the save-failed toast follows.
        if (!FileUtils.createOrExistsDir(root + "/zhixiaomi")) {
            ToastUtils.showShort("创建目录失败");
        }
        Date date = new Date(System.currentTimeMillis());
        // The name is 14 digits, from year down to second. Two saves in the same second produce
        // the same name, and FileOutputStream overwrites the earlier file.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(date);
        File file = new File(root + "/zhixiaomi", filename + ".JPEG");
        try {
            OutputStream outStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. The bitmap is encoded straight into the
            // file stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            // The media scanner broadcast for the file URI lets gallery apps find the new image.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            ToastUtils.showShort("保存成功");
        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
    }

    /**
     * EasyPermissions calls this after the storage permission is granted. It resumes the save that
     * the button click started.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        toTakePictureAuthority();
    }

    /**
     * A denial does nothing: no image and no message.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Passing the system result to EasyPermissions is what makes onPermissionsGranted or
     * onPermissionsDenied run. Without it, the save would not continue after the prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 海报活动详情
     */
    public void fissionPoster() {
        // The parameters are the API method path plus the store_id extra, the same id that goes
        // into the QR code.
        ClientParams params = new ClientParams();
        params.getMethod = "api/drainage/merchant/fission_poster";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        // The message is created with what = 1, the only code handler acts on. PosterBean.class
        // matches the cast that handler later applies to body.obj.
        new NetTask(handler.obtainMessage(1), params, PosterBean.class).execute();
    }

}
