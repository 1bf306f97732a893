/*
 * Login-settings screen whose one switch turns fingerprint login on or off and stores the choice
 * in the "fingerprint" preference. initView loads the preference into the switch. A user toggle
 * opens a dialog: switching on starts a fingerprint scan that stores "1" on success, and switching
 * off asks for confirmation that stores "2". Each dialog's dismiss listener sets the switch's
 * final position from a flag that the success or confirm path sets (sjl or sjll), so a cancelled
 * dialog puts the switch back. bol is cleared around every programmatic setChecked so those
 * changes do not reopen a dialog.
 */
package com.melrora.shouyintai.activityme.setting.loginsetting;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

public class LoginSettingActivity extends BaseAvtivity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.switch_is)
    Switch switchIs;
    private FingerprintManager fingerprintManager;
    AlertDialog.Builder builder;
    private CancellationSignal mCancellationSignal;
    /**
     * Listener guard: while it is false, onCheckedChanged does nothing, so code-driven setChecked
     * calls don't open a dialog; every such call is wrapped as false, setChecked, true.
     */
    boolean bol = true;
    /**
     * Becomes 2 when fingerprint authentication succeeds; the enable dialog's dismiss listener
     * reads it to keep the switch on, then resets it to 1.
     */
    int sjl = 1;
    /**
     * Becomes 2 when the user confirms turning fingerprint login off; the disable dialog's dismiss
     * listener reads it to keep the switch off, then resets it to 1.
     */
    int sjll = 1;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loginsetting;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("登录设置");
        // Requires API 23; startListening and judgeFingerprintIsCorrect both use this field, so
        // initView must run before either.
        fingerprintManager = getSystemService(FingerprintManager.class);

        switchIs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && bol) {
                    verifyFingerprint();
                } else {
                    if (bol) {
                        closeFingerprint();
                    }
                }
            }
        });
        // A missing key defaults to "2". Empty or "2" means off, and any other stored value, such
        // as the "1" written on success, means on.
        String string = MyApplication.sp.getString("fingerprint", "2");
        if (StringUtils.isEmpty(string)) {
            // setChecked calls the listener right away, so bol is lowered first to keep startup
            // from opening a dialog.
            bol = false;
            switchIs.setChecked(false);
            bol = true;
        } else {
            if ("2".equals(string)) {
                bol = false;
                switchIs.setChecked(false);
                bol = true;
            } else {
                bol = false;
                switchIs.setChecked(true);
                bol = true;
            }
        }
    }


    @Override
    public void initData() {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void verifyFingerprint() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_verifyfingerprint, null);
        TextView tvZhiwen = inflate.findViewById(R.id.tv_zhiwen);
        builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        builder.create();
        final android.app.AlertDialog dialog = builder.show();
        // Scanning begins as soon as the dialog is shown; the dialog is passed in so the callbacks
        // can dismiss it.
        startListening(tvZhiwen, dialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Shows a toast when there is no hardware or nothing enrolled.
                judgeFingerprintIsCorrect();
                // Runs for every way the dialog closes (cancel button, success, lockout), so any
                // pending scan is cancelled.
                stopListening();
                bol = false;
                // The tap already turned the switch on, and only a recorded success keeps it on.
                // Example: cancel leaves sjl at 1, so the switch goes back off and the preference
                // keeps its old value.
                if (sjl == 2) {
                    switchIs.setChecked(true);
                    sjl = 1;
                } else {
                    switchIs.setChecked(false);
                }
                bol = true;
            }
        });
        inflate.findViewById(R.id.but_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public void closeFingerprint() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_closefingerprint, null);
        builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        builder.create();
        final android.app.AlertDialog dialog = builder.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                stopListening();
                bol = false;
                // Mirror of the enable case: confirm set sjll to 2, so the switch stays off;
                // cancel leaves it at 1 and turns the switch back on.
                if (sjll == 2) {
                    switchIs.setChecked(false);
                    sjll = 1;
                } else {
                    switchIs.setChecked(true);
                }
                bol = true;
            }
        });
        inflate.findViewById(R.id.but_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        inflate.findViewById(R.id.but_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit writes synchronously; "2" is the value initView reads as off.
                MyApplication.sp.edit().putString("fingerprint", "2").commit();
                sjll = 2;
                dialog.dismiss();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void startListening(TextView errorMsg, final android.app.AlertDialog dialog) {
        // A new signal for each scan, kept in the field so stopListening can cancel it.
        mCancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                //当输入指纹错误过多时回调此方法
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                    ToastUtils.showShort("操作过于频繁，请稍后重试");
                    dialog.dismiss();
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                errorMsg.setText(helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // sjl must be set before dismiss, because the dismiss listener reads it right away
                // to decide the switch state.
                MyApplication.sp.edit().putString("fingerprint", "1").commit();
                ToastUtils.showShort("指纹认证成功");
                sjl = 2;
                dialog.dismiss();
            }


            @Override
            public void onAuthenticationFailed() {
                // A non-matching finger keeps the dialog and the scan running so the user can
                // retry.
                errorMsg.setText("指纹认证失败，请再试一次");
            }

        }, null);
    }


    private void stopListening() {
        // The null check and the reset turn a repeated call into a no-op.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through LoginSettingActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Checks hardware first and enrollment second, so at most one toast is shown; returns true
     * only when both are present.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean judgeFingerprintIsCorrect() {
        //判断设备是带安装指纹识别模块，如果没有则不进行后续的验证了
        if (!fingerprintManager.isHardwareDetected()) {
            Toast.makeText(this, "没有指纹识别模块", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            //判断是否存在指纹，若不存在则提示未录入指纹
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(this, "没有指纹录入", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

}
