/*
 * TextWatcher adapter with empty bodies for the before and during callbacks. afterTextChanged is
 * redeclared abstract, so a subclass must implement that one only.
 */
package com.melrora.shouyintai.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心输入完成后的文字变化的 TextWatcher
 */
public abstract class OnInputChangeListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
