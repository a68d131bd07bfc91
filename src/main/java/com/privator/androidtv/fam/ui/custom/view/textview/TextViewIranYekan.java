/*
 * Shows text in one of three bundled IRANYekan font files, chosen by an XML attribute, and can
 * show ASCII digits as Persian digits. Each constructor calls init, which reads the attributes
 * first, then sets the typeface, then re-applies the text. The overridden setText sends every
 * later text through NumberTranslator.toPersian while the flag is on.
 */
package com.privator.androidtv.fam.ui.custom.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.util.NumberTranslator;

/**
 * The TextView twin of EditTextIranYekan: the same font choice from the iranYekanStyle attributes
 * and the same optional Persian digits.
 */
public class TextViewIranYekan extends AppCompatTextView {

    private final static String REGULAR_FONT_NAME = "fonts/IRANYekanMobileRegular.ttf";
    private final static String LIGHT_FONT_NAME = "fonts/IRANYekanMobileLight.ttf";
    private final static String BOLD_FONT_NAME = "fonts/IRANYekanMobileBold.ttf";

    /**
     * Codes compared with the attribute's string value: "1" picks bold, "2" picks light, and
     * anything else, including a missing value, picks regular.
     */
    private final static String REGULAR = "0";
    private final static String BOLD = "1";
    private final static String LIGHT = "2";

    String fontName = REGULAR_FONT_NAME;
    boolean convertToPersianNumber = false;

    public TextViewIranYekan(Context context) {
        // Passes null attributes, so getStyle leaves the defaults: regular font and no digit
        // conversion.
        this(context, null);
    }

    public TextViewIranYekan(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextViewIranYekan(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        getStyle(context, attrs);
        if (!isInEditMode()) {
            // Layout previews run in edit mode, so loading the asset is skipped there; the style
            // argument 0 is Typeface.NORMAL.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName), 0);
        }
        // Text set by the XML ran through setText before the flag was read.
        if (convertToPersianNumber) {
            setText(getText());
        }
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        // Only ASCII digits change, so "12:30" shows as "۱۲:۳۰"; null text is passed on as it is.
        super.setText(convertToPersianNumber && text != null ? NumberTranslator.toPersian(text.toString()) : text, type);
    }

    private void getStyle(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.iranYekanStyle, 0, 0);
        try {
            // Indices follow attribute order in R.styleable.iranYekanStyle: 0 the number-conversion
            // flag, 1 the font style.
            String fontStyle = a.getString(1);
            if (BOLD.equalsIgnoreCase(fontStyle)) {
                fontName = BOLD_FONT_NAME;
            } else if (LIGHT.equalsIgnoreCase(fontStyle)) {
                fontName = LIGHT_FONT_NAME;
            } else {
                fontName = REGULAR_FONT_NAME;
            }
            convertToPersianNumber = a.getBoolean(0, false);
        } finally {
            // Recycling sits in finally so the TypedArray is returned even when reading a value
            // throws.
            a.recycle();
        }
    }
}
