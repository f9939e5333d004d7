/*
 * Shows charities as cards and keeps one selected, giving it a black stroke and the others white.
 * A tap, selectRandom and setLowestSalesCharity all go through click. click records the new
 * position and asks RecyclerView to rebind the old and new rows. That rebind of the selected row
 * copies its id and title into the public statics. Because the selection lives in static fields,
 * every instance of this adapter shares it.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardCharitie;

public class AdapterCharitie extends RecyclerView.Adapter<AdapterCharitie.ViewHolder> {


    private ArrayList<CardCharitie> dataSet;
    /**
     * -1 means no card is selected.
     */
    static int selectedPosition = -1;
    /**
     * selectedCharityId and name are set only while the selected row is bound. They change when
     * notifyItemChanged rebinds that row, not when click() returns.
     */
    public  static  int selectedCharityId = -1;
    public static String name = "";
    /////////////constructor
    public AdapterCharitie(ArrayList<CardCharitie> dataSet) {
        this.dataSet = dataSet;

    }

    ////////////////viewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView tv_name;
        MaterialCardView card;


        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_charitie_name);
            img = view.findViewById(R.id.img_charitie);
            card = view.findViewById(R.id.card_charitie);

        }
    }

    /////////////////////////////override

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_charitie, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);


        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tv_name.setText(dataSet.get(position).getTitle());
        Picasso.get().load(dataSet.get(position).getImage()).into(viewHolder.img);

        if (position == selectedPosition) {

            viewHolder.card.setStrokeColor(Color.BLACK);
            selectedCharityId = dataSet.get(position).getId();
            name = dataSet.get(position).getTitle();

        } else
            viewHolder.card.setStrokeColor(Color.WHITE);


        viewHolder.card.setOnClickListener(view -> {
            click(position);
        });


    }


    // selects the given card and refreshes the previously selected one
    private void click(int position) {
        // Example: with card 2 selected, clicking card 5 sets the position to 5 and rebinds card 2
        // in white and card 5 in black, which stores its id and title. With nothing selected, only
        // the clicked card is rebound.
        int previous = selectedPosition;
        if (selectedPosition == -1) {
            selectedPosition = position;


        } else {
            selectedPosition = position;

            notifyItemChanged(previous);
        }

        notifyItemChanged(position);

    }

    public void selectRandom() {
        Random r = new Random();
        // nextInt throws IllegalArgumentException when the list is empty.
        int position = r.nextInt(dataSet.size());
        click(position);
    }

    public void setLowestSalesCharity(int id) {
        // Selects the first card whose id matches; if none matches, the current selection is left
        // unchanged.
        for (CardCharitie charitie : dataSet) {
            if (charitie.getId() == id) {
                click(dataSet.indexOf(charitie));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

}
