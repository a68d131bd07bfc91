/*
 * Shows a dialog that lists either all states or the cities of one state, and reports the tapped
 * entry through an ICityStateSelection callback. The constructor used sets cityId: leaving it at
 * -1 gives the state list, and any other value gives the city list filtered by stateId. onCreate
 * sets up the window and picks the adapter. The adapter loads its data from CityState once, when
 * it is built, and whichever of its lists is non-empty drives the item count, binding and clicks.
 */
package com.privator.androidtv.fam.helper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

import java.util.ArrayList;

public class CityStateSelectionDialog extends Dialog implements View.OnClickListener {
    View viewRoot;
    /**
     * A cityId of -1 selects state mode in onCreate. stateId filters the list only in city mode.
     */
    int stateId=-1,cityId=-1;
    String title = null;
    ICityStateSelection callback;

    /**
     * Any cityId other than -1 makes onCreate show the cities of stateId; passing -1 gives the
     * state list instead.
     */
    public CityStateSelectionDialog(@NonNull Context context, int stateId,int cityId, ICityStateSelection calback) {
        super(context);
        this.stateId=stateId;
        this.cityId=cityId;
        this.callback=calback;
    }
    /**
     * Leaves cityId at -1, so onCreate shows the full state list, and stateId does not filter it.
     */
    public CityStateSelectionDialog(@NonNull Context context, int stateId, ICityStateSelection calback) {
        super(context);
        this.stateId=stateId;
        this.callback=calback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature must run before setContentView, because Android throws once the content
        // has been set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_city_state_selector);
        // Clearing the decor padding lets the layout reach the edges of the window.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        viewRoot=findViewById(R.id.dialog_container);
        // txt_title is updated only when it is found, so a layout without it still works.
        if(title !=null){
            ViewGroup container = (ViewGroup) viewRoot;
            View txtTitle = container.findViewById(R.id.txt_title);

            if (txtTitle != null) {
                TextView txt = (TextView) txtTitle;
                txt.setText(title);
            }
        }

        RecyclerView listView=viewRoot.findViewById(R.id.rv);
        if(cityId==-1){
            listView.setAdapter(new CityStateAdpater(stateId,getContext(),callback));
        }else{
            listView.setAdapter(new CityStateAdpater(cityId,stateId,getContext(),callback));
        }

        listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Dismisses only when the clicked view is dialog_container; clicks on any other view are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.dialog_container)
            this.dismiss();
    }

    /**
     * Works in one of two modes fixed at construction: one list is filled and the other is left
     * empty, and every method checks cities first.
     */
    public class CityStateAdpater extends RecyclerView.Adapter<CityStateHolder> implements View.OnClickListener {

        Context context;
        ArrayList<CityState.City> cities;
        ArrayList<CityState.State> states;
        ICityStateSelection callback;
        int stateId = -1, cityId = -1;

        public CityStateAdpater(int cityId,int StateId, Context context,ICityStateSelection callback) {
            this.cityId=cityId;
            this.stateId = StateId;
            this.context = context;
            ArrayList<CityState.City> tmpCities= CityState.getCities(context);

            cities=new ArrayList<>();
            // Keeps the cities whose state_id parses equal to StateId. A state_id that cannot be
            // parsed counts as 0, so a StateId of 0 would match those cities. For example, StateId
            // 5 keeps only the cities whose state_id is "5".
            for(CityState.City tmp:tmpCities){
                if(tmp.getStateId()==StateId)
                    cities.add(tmp);
            }
            this.callback=callback;

            // An empty states list keeps isStateSelected false. If no city matches, both lists are
            // empty and getItemCount returns 0.
            states = new ArrayList<>();
        }
        public CityStateAdpater(int StateId, Context context,ICityStateSelection callback) {
            this.stateId = StateId;
            this.context = context;
            states = CityState.getStates(context);

            this.callback=callback;
            cities=new ArrayList<>();
        }
        /**
         * True only in state mode, and only when state.json yielded at least one entry.
         */
        public boolean isStateSelected(){
            return states.size()>0;
        }


        @NonNull
        @Override
        public CityStateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CityStateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_quality_selector, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CityStateHolder holder, final int position) {
            // Storing the position as the tag lets the one shared onClick find the entry without a
            // listener for each row.
            if(cities.size()>0) {
                holder.getTxt().setText(cities.get(position).getCitys());
                holder.getTxt().setTag(position);
                holder.getTxt().setOnClickListener(this);
            }else {
                holder.getTxt().setText(states.get(position).getStates());
                holder.getTxt().setTag(position);
                holder.getTxt().setOnClickListener(this);
            }
        }

        @Override
        public int getItemCount() {
            return cities.size()>0?cities.size():states.size();
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                // The tag is the Integer set in onBindViewHolder, and unboxing it gives the row's
                // position at bind time.
                int position = (int) v.getTag();
                // Cities report their id with isState false, and states report their code, not
                // their id, with isState true. The dialog stays open after either call.
                if(cities.size()>0)
                    callback.OnItemSelected(cities.get(position).getId(),cities.get(position).getCitys(),false);
                else
                    callback.OnItemSelected(states.get(position).getCode(),states.get(position).getStates(),true);
            }
        }
    }
}
