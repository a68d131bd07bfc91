/*
 * Shows a list of saved playback positions (in seconds) as formatted times. Tapping a row opens a
 * three-button dialog. Its buttons send either a seek command or a remove command, with that row's
 * second value, through the Communicator. A third button just closes the dialog. The row position
 * is stored as a view tag at bind time and read back on click.
 */
package com.privator.androidtv.fam.player.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.dialog.ASimpleDialog;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.util.NumberTranslator;

public class AdapterBookmarks extends RecyclerView.Adapter implements View.OnClickListener{

    /**
     * Command names the communicator receives, with the bookmark's second value as the argument.
     */
    public static final String COMMAND_SEEK_TO_POSITION = "COMMAND_SEEK_TO_POSITION";
    public static final String COMMAND_REMOVE_BOOKMARK = "COMMAND_REMOVE_BOOKMARK";

    private Activity activity;
    private Communicator communicator;
    /**
     * Seconds values. A null array shows an empty list.
     */
    private long []items;
    /**
     * Set once per adapter, so only its first bind takes focus.
     */
    private boolean focusRequested;
    public AdapterBookmarks(Activity activity,long []items,Communicator communicator){
        this.activity=activity;
        this.items=items;
        this.communicator=communicator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_z_player_bookmark,parent,false);
        // A plain anonymous holder is enough because rows are read by id lookups at bind time.
        RecyclerView.ViewHolder holder=new RecyclerView.ViewHolder(v) {
        };
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String timeS= NumberTranslator.secondToFullTime_long(items[position]);
        TextView txt=holder.itemView.findViewById(R.id.txt);
        txt.setText(timeS);
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(R.id.KEY_FOCUS_INDEX,position);
        // Only the first bound row asks for focus, so later binds do not move it.
        if (!focusRequested) {
            focusRequested = true;
            holder.itemView.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return items!=null?items.length:0;
    }

    @Override
    public void onClick(final View view) {
        try {
            // Reads the position tagged in onBindViewHolder, so it only works on views this
            // adapter has bound.
            final int index = (int) view.getTag(R.id.KEY_FOCUS_INDEX);
            new ASimpleDialog(activity)
                    .setPositiveButton("اجرا از این نشان", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The value is read when the button is pressed, not when the dialog
                            // opens.
                            communicator.sendCommand(getClass().getSimpleName(), COMMAND_SEEK_TO_POSITION,items[index]);
                        }
                    })
                    .setNegativeButton("حذف از نشان ها", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            communicator.sendCommand(getClass().getSimpleName(), COMMAND_REMOVE_BOOKMARK,items[index]);
                        }
                    })
                    .setNeutralButton("بازگشت", null)

                    .showThisDialog(NumberTranslator.secondToFullTime_short(items[index]), "قصد انجام چه کاری را دارید؟");
        }
        catch (Throwable ignored){
        }
    }


}
