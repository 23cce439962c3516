/*
 * A numeric field capped at CODE_LENGTH digits that reports each change to an optional callback.
 * It sends a second call when the text reaches full length. clearCode and focusInput let a screen
 * reset the code and bring up the keyboard.
 */
package com.pelnotor.nicaifu.ui.modules.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The six-digit verification code field: tells its callback of every change and, once all six
 * digits are in, of the finished code.
 */
public class CodeEditView extends AppCompatEditText {
    /**
     * Used by both the length filter and the completion check, so the two limits always match.
     */
    public static final int CODE_LENGTH = 6;

    public interface OnInputEndCallBack {
        void onInputChange(String code);

        void onInputEnd(String code);
    }

    private OnInputEndCallBack callBack;

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter stops input past six digits, so the text never grows beyond the length that
        // counts as finished.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setLetterSpacing(0.8f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no callback set, edits are not reported.
                if (callBack == null) {
                    return;
                }
                // Every change is reported, including the empty text after clearCode.
                callBack.onInputChange(s.toString());
                // Fires each time a change leaves six digits, for instance when one of them is
                // replaced, not only the first time.
                if (s.length() == CODE_LENGTH) {
                    callBack.onInputEnd(s.toString());
                }
            }
        });
    }

    public void setOnInputEndCallBack(OnInputEndCallBack callBack) {
        this.callBack = callBack;
    }

    public void clearCode() {
        setText("");
    }

    public void focusInput() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput is only called when the system returns an input manager.
        if (imm != null) {
            imm.showSoftInput(this, 0);
        }
    }
}
