/*
 * An EditText that sets one of three IRANYekan fonts from a style attribute. It can also turn
 * digits in any text it is given into Persian digits. getStyle reads the attributes into
 * fontStyle, fontName and convertToPersianNumber. Each constructor calls it before setFont, which
 * loads fontName from assets. The setText override applies the digit conversion on every text
 * change once the flag is set.
 */
package com.privator.androidtv.fam.ui.custom.view.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.util.NumberTranslator;

public class EditTextIranYekan extends AppCompatEditText {

    private final static String REGULAR_FONT_NAME = "fonts/IRANYekanMobileRegular.ttf";
    private final static String LIGHT_FONT_NAME = "fonts/IRANYekanMobileLight.ttf";
    private final static String BOLD_FONT_NAME = "fonts/IRANYekanMobileBold.ttf";

    /**
     * Style codes are compared as strings with the attribute value: "0" is regular, "1" bold, "2"
     * light.
     */
    private final static String REGULAR = "0";
    private final static String BOLD = "1";
    private final static String LIGHT = "2";

    String fontStyle;
    String fontName;
    /**
     * Field initialisers run after the super constructor, so any text set during that constructor
     * is never converted.
     */
    boolean convertToPersianNumber = false;
    /**
     * Only the one-argument constructor assigns this.
     */
    Context ctx;

    public EditTextIranYekan(Context context) {
        super(context);
        // getStyle has to run before setFont, because setFont reads fontName.
        getStyle(context, null);
        ctx = context;
        // Skipped in layout preview, where the asset font is not loaded.
        if (!isInEditMode()) {
            setFont();
        }
    }

    public EditTextIranYekan(Context context, AttributeSet attrs) {
        super(context, attrs);
        getStyle(context, attrs);
        if (!isInEditMode()) {
            setFont();
        }
    }

    public EditTextIranYekan(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getStyle(context, attrs);
        if (!isInEditMode()) {
            setFont();
        }
    }

    private void setFont() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), fontName);
        setTypeface(tf, 0);
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        super.setText(convertToPersianNumber ? NumberTranslator.toPersian(text.toString()) : text, type);
    }

    private void getStyle(Context context, AttributeSet attrs) {
        if (attrs == null) {
            this.fontStyle = REGULAR;
            this.fontName = REGULAR_FONT_NAME;
            return;
        }

        // Index 1 holds the font style string and index 0 holds the Persian-number flag.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.iranYekanStyle, 0, 0);
        try {
            this.fontStyle = a.getString(1);

            if (fontStyle != null) {
                this.fontStyle = this.fontStyle.toLowerCase();
            }
            // A missing or unknown style, such as "3", falls back to regular, so exactly one font
            // name is always chosen below.
            if (fontStyle == null) {
                this.fontStyle = REGULAR;
            } else if (!fontStyle.equalsIgnoreCase(REGULAR) && !fontStyle.equalsIgnoreCase(BOLD) && !fontStyle.equalsIgnoreCase(LIGHT)) {
                this.fontStyle = REGULAR;
            }
            if (fontStyle.equalsIgnoreCase(REGULAR)) {
                fontName = REGULAR_FONT_NAME;
            } else if (fontStyle.equalsIgnoreCase(BOLD)) {
                fontName = BOLD_FONT_NAME;
            } else if (fontStyle.equalsIgnoreCase(LIGHT)) {
                fontName = LIGHT_FONT_NAME;
            }

            convertToPersianNumber = a.getBoolean(0, false);


        } catch (Throwable e) {

            // Any failure while reading attributes falls back to the regular font.
            this.fontStyle = REGULAR;
            this.fontName = REGULAR_FONT_NAME;

        } finally {

            // Errors from recycling are swallowed, so the constructor still finishes.
            try {
                a.recycle();
            }catch (Throwable t) {
            }
        }
    }
}
