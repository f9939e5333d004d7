/*
 * Shows a list of CardBlog entries as item_blog_gride cards, each with a Picasso-loaded image and
 * title, description and show texts. The binding is the same as AdapterBlog's except that a click
 * logs nothing. Tapping a card's button fades it in and replaces the content of the fragmentaa
 * container with FragmentSingleBlog for the entry's id. The transaction goes on the back stack, so
 * Back returns to the grid. The adapter only reads the list.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.content.Context;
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

public class AdapterBlogGrid extends RecyclerView.Adapter<AdapterBlogGrid.ViewHolder>{
    private Context context;
    /**
     * Kept by reference, so entries added by the caller appear only after the adapter is notified.
     */
    private ArrayList<CardBlog> dataSet;
    /**
     * Runs the transaction on click. It has to be the manager that owns fragmentaa, because the
     * replace targets that container's id.
     */
    FragmentManager parentFragmentManager;
    FragmentContainerView fragmentaa;


    public AdapterBlogGrid(Context context, FragmentManager parentFragmentManager, FragmentContainerView fragmentaa  , ArrayList<CardBlog> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
        this.fragmentaa =fragmentaa;
        this.parentFragmentManager = parentFragmentManager;
    }

    /**
     * Looks up the same view ids as AdapterBlog's holder, so item_blog_gride must define all of
     * them with the same view types as the fields.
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
                .inflate(R.layout.item_blog_gride, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Picasso ties this load to the ImageView, so a recycled holder's older load for it is
        // replaced rather than finishing on the wrong card.
        Picasso.get().load(dataSet.get(position).getImg()).into( viewHolder.img );
        viewHolder.tv_title.setText(dataSet.get(position).getTitle());
        viewHolder.tv_description.setText(dataSet.get(position).getDescription());
        viewHolder.tv_show.setText(dataSet.get(position).getShow());
        // A new listener replaces the previous one, so each bind points the button at this
        // position's entry.
        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
                v.startAnimation(animation);
                // The container id is read from fragmentaa at click time. addToBackStack lets Back
                // restore the grid.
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
