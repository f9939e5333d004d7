/*
 * Shows a list of CardBlog entries as item_blog cards, each with a Picasso-loaded image and title,
 * description and show texts. Tapping a card's button fades it in and logs the entry's id. It then
 * replaces the content of the fragmentaa container with FragmentSingleBlog for that id, keeping
 * the list on the back stack. The adapter only reads the list and never adds or removes entries.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardBlog;
import org.belbelor.vidaar.Views.Fragment.FragmentSingleBlog;

public class AdapterBlog extends RecyclerView.Adapter<AdapterBlog.ViewHolder>{
    private Context context;
    private ArrayList<CardBlog> dataSet;
    /**
     * Runs the transaction on click. It has to be the manager that owns fragmentaa, because the
     * replace targets that container's id.
     */
    FragmentManager parentFragmentManager;
    FragmentContainerView fragmentaa;


    public AdapterBlog(Context context, FragmentManager parentFragmentManager, FragmentContainerView fragmentaa  , ArrayList<CardBlog> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
        this.fragmentaa =fragmentaa;
        this.parentFragmentManager = parentFragmentManager;
    }

    /**
     * Static, so it holds only its five views, found by id in item_blog.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tv_show ,tv_title ,tv_description;
        LinearLayout btn;
        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.image_blog);
            tv_title = view.findViewById(R.id.tv_titel_blog2);
            tv_show = view.findViewById(R.id.tv_show_blog);
            tv_description = view.findViewById(R.id.tv_description_blog);
            btn = view.findViewById(R.id.btn_blog);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_blog, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Each bind starts a new load into the ImageView. Picasso ties the load to that view, so
        // an older load for a recycled holder is replaced rather than left to finish on the wrong
        // row.
        Picasso.get().load(dataSet.get(position).getImg()).into( viewHolder.img );
        viewHolder.tv_title.setText(dataSet.get(position).getTitle());
        viewHolder.tv_description.setText(dataSet.get(position).getDescription());
        viewHolder.tv_show.setText(dataSet.get(position).getShow());
        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
                v.startAnimation(animation);
                // Written at error level under the tag "onClick: ".
                Log.e("onClick: ", dataSet.get(position).getId()+"" );
                // The container id is read from fragmentaa when the click happens rather than
                // taken from a fixed resource. addToBackStack lets Back restore the list.
                parentFragmentManager
                        .beginTransaction().
                        replace(fragmentaa.getId(), new FragmentSingleBlog(dataSet.get(position).getId()))
                        .addToBackStack("")
                        .commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per CardBlog, so an empty list shows no cards.
        return dataSet.size();
    }

}
