/*
 * Lets the user write a remark of up to 30 characters and returns it to the caller. The field is
 * prefilled from the "remarks" extra, and the tvJiLu counter shows the length out of 30. Save
 * returns the trimmed text under "collect_remarks_info" with result code 6032. Back finishes
 * without setting a result, and the title-bar button clears the field. The activity registers with
 * the app manager in onCreate and is removed again in onDestroy.
 */
package com.melrora.shouyintai.activityhome.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.utils.FullScreen;

public class RemarksActivity extends Activity {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tvJiLu)
    TextView tvJiLu;
    @BindView(R.id.et_remarks_info)
    EditText etRemarksInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_remarks);
        // The bound fields stay null until this call, so it must come before any use of them
        // below.
        ButterKnife.bind(this);
        tvBaseDetermine.setText("清空");
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("添加备注");
        tvBaseDetermine.setVisibility(View.VISIBLE);
        String remarks = getIntent().getStringExtra("remarks");
        // The text is set before the filter is installed, so a prefilled remark longer than 30 is
        // not cut. It is also set before the TextWatcher exists, so the counter is updated only by
        // the code just below.
        etRemarksInfo.setText(remarks);
        if(!TextUtils.isEmpty(remarks)){
            etRemarksInfo.setSelection(remarks.length());
            tvJiLu.setText(remarks.length()+"/30");
        }
        tvBaseDetermine.setEnabled(true);
        tvBaseDetermine.setTextColor(getResources().getColor(R.color.common_APP_bottom));

        //edittext限制30个字数和统计输入多少
        etRemarksInfo.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The limit counts the text that stays plus the inserted source. A longer insertion
                // is cut to the room left; with no room left every insertion is rejected.
                int keep = 30 - (dest.length() - (dend - dstart));
                if( keep <= 0){
                    return "";
                }else if(keep < end - start){
                    // If the cut would end on the high half of a surrogate pair, the whole
                    // character is dropped. Example: dest has 28 chars and source is "a" plus an
                    // emoji (3 chars), so keep is 2. Index 1 is a high surrogate, so keep becomes
                    // 1 and only "a" is inserted.
                    if(Character.isHighSurrogate(source.charAt(start + keep - 1))){
                        keep--;
                        if(keep == 0){
                            return "";
                        }
                    }
                    return source.subSequence(start, start + keep);
                }else{
                    // The counter shows the resulting length, which is the kept dest text plus the
                    // insertion. Example: dest has 10 chars and 5 are inserted, so keep is 20 and
                    // 30 - 20 + 5 = 15.
                    tvJiLu.setText((30 - keep + end - start)+"/30");
                }
                return source;
            }
        }});
        //TextWatcher 显示多少
        etRemarksInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs after every accepted change, including the clear button's setText(""),
                // so the counter always matches the final text.
                tvJiLu.setText(s.length()+"/30");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.butBaoCun, R.id.tv_base_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.butBaoCun:
                // The launching intent is reused as the result, so its other extras, such as
                // "remarks", go back too.
                Intent intent = getIntent();
                intent.putExtra("collect_remarks_info",etRemarksInfo.getText().toString().trim());
                // The caller must check for 6032 to read the remark.
                setResult(6032, intent);
                finish();
                break;
            case R.id.tv_base_determine:
                etRemarksInfo.setText("");
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // The activity is removed from the app manager before the framework teardown in
        // super.onDestroy.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
