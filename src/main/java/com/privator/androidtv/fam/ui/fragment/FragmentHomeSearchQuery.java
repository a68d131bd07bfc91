/*
 * Collects search text and passes it to a Communicator. When the views are found, the field takes
 * focus and the soft keyboard is forced open. The button, the IME search action and hardware Enter
 * all lead to search. search rejects empty text with a toast, hides the keyboard and sends
 * COMMAND_SEND_QUERY with the text, using this class's simple name as the sender.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.util.AppToast;

public class FragmentHomeSearchQuery extends Fragment implements View.OnClickListener, TextView.OnEditorActionListener {
    public final static String COMMAND_SEND_QUERY = "COMMAND_SEND_QUERY";

    EditText txtQuery;
    View btnSearch;
    Communicator communicator;

    public FragmentHomeSearchQuery() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_home_search_query, container, false);
        findViews(viewRoot);
        return viewRoot;
    }

    private void findViews(View viewRoot) {
        btnSearch = viewRoot.findViewById(R.id.btn_submit);
        txtQuery = (EditText) viewRoot.findViewById(R.id.txt_query);
        txtQuery.setOnEditorActionListener(FragmentHomeSearchQuery.this);
        btnSearch.setOnClickListener(FragmentHomeSearchQuery.this);

        // toggleSoftInput flips the keyboard's state, so it opens the keyboard only if it is
        // hidden at this moment.
        txtQuery.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

    }

    /**
     * The host must call this before a submit can reach anyone. Without it, search only hides the
     * keyboard.
     */
    public void setCom(Communicator c) {
        this.communicator = c;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            search();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // IME actions may pass a null keyEvent. Hardware Enter counts only on ACTION_DOWN, so one
        // press runs one search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            search();
            return true;
        }
        return false;
    }

    private void search() {
        String query = txtQuery.getText().toString();
        // Only a zero-length string is rejected; a query of a single space passes and is sent as
        // is.
        if (query.length() == 0) {
            AppToast.makeText(getContext(), "متن جستجو خالی می باشد.", Toast.LENGTH_SHORT).show();
            return;
        }
        // When detached from its activity, the query is dropped without a message.
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(txtQuery.getWindowToken(), 0);
            if (communicator != null) {
                // FragmentHomeSearch recognizes the query fragment by this simple class name.
                communicator.sendCommand(FragmentHomeSearchQuery.this.getClass().getSimpleName(), COMMAND_SEND_QUERY, query);
            }
        }
    }
}
