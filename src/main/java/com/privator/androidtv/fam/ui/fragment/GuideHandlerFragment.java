/*
 * Shows up to four footer hints, each a text with an icon, in a fixed layout. Values set before
 * the view exists are stored in the strText and intImg fields and applied when findViews runs from
 * onCreateView; once the views exist, the setters write straight to them. Text colours are applied
 * only to views that already exist and are not stored.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.R;

public class GuideHandlerFragment extends Fragment {

    /**
     * The views stay null until onCreateView, and the setters test the text views to choose
     * between storing a value and applying it.
     */
    TextView txt1;
    ImageView img1;
    TextView txt2;
    ImageView img2;
    TextView txt3;
    ImageView img3;
    TextView txt4;
    ImageView img4;

    /**
     * Pending values for hints set before the view exists; the defaults are empty text and
     * resource id 0.
     */
    String strText1 = "";
    int intImg1 = 0;
    String strText2 = "";
    int intImg2 = 0;
    String strText3 = "";
    int intImg3 = 0;
    String strText4 = "";
    int intImg4 = 0;

    public GuideHandlerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View viewRoot = inflater.inflate(R.layout.fragment_guide_handler, container, false);
        findViews(viewRoot);

        return viewRoot;
    }

    private void findViews(View viewRoot) {
        txt1 = viewRoot.findViewById(R.id.txt1);
        img1 = viewRoot.findViewById(R.id.img1);
        // Each pair is applied right after its views are found, so the setter takes the branch
        // that writes to the views.
        setText1(strText1, intImg1);
        txt2 = viewRoot.findViewById(R.id.txt2);
        img2 = viewRoot.findViewById(R.id.img2);
        setText2(strText2, intImg2);
        txt3 = viewRoot.findViewById(R.id.txt3);
        img3 = viewRoot.findViewById(R.id.img3);
        setText3(strText3, intImg3);
        txt4 = viewRoot.findViewById(R.id.txt4);
        img4 = viewRoot.findViewById(R.id.img4);
        setText4(strText4, intImg4);
    }

    public void setText1(String text, int intImg) {
        // Only the text view is tested; the image view beside it is used without a check of its
        // own.
        if (txt1 != null) {
            txt1.setText(text);
            img1.setImageResource(intImg);
        } else {
            // Stored values are read only by findViews; calls made after the views exist do not
            // update them.
            strText1 = text;
            intImg1 = intImg;
        }
    }

    public void setText2(String text, int intImg) {
        if (txt2 != null) {
            txt2.setText(text);
            img2.setImageResource(intImg);
        } else {
            strText2 = text;
            intImg2 = intImg;
        }
    }

    public void setText3(String text, int intImg) {
        if (txt3 != null) {
            txt3.setText(text);
            img3.setImageResource(intImg);
        } else {
            strText3 = text;
            intImg3 = intImg;
        }
    }

    public void setText4(String text, int intImg) {
        if (txt4 != null) {
            txt4.setText(text);
            img4.setImageResource(intImg);
        } else {
            strText4 = text;
            intImg4 = intImg;
        }
    }

    /**
     * A colour set before the view exists is not stored, so it has no effect once the view is
     * created.
     */
    public void changeText1Color(int color) {
        if (txt1 != null) {
            txt1.setTextColor(color);
        }
    }

    public void changeText2Color(int color) {
        if (txt2 != null) {
            txt2.setTextColor(color);
        }
    }

    public void changeText3Color(int color) {
        if (txt3 != null) {
            txt3.setTextColor(color);
        }
    }

    public void changeText4Color(int color) {
        if (txt4 != null) {
            txt4.setTextColor(color);
        }
    }
    
    
}
