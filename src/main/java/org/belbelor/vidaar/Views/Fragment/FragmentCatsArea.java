/*
 * Builds the screen for one area, chosen by an id, from a single asynchronous getAreas request
 * that also sends the mobile number saved in the "user" preferences. While the request runs, the
 * progress view is shown and the scroll content is hidden. A status-1 reply fills the headings,
 * description, category row, offers pager, blog posts, top sales and, when present, shoppable
 * images, then swaps the progress for the content. It also records the current area in
 * MainActivity's static id_areas and resets id_cats to -1.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.Areas.CatsItem;
import org.belbelor.vidaar.Models.Retrofit.Areas.Data;
import org.belbelor.vidaar.Models.Retrofit.Areas.OffersItem;
import org.belbelor.vidaar.Models.Retrofit.Areas.PostsItem;
import org.belbelor.vidaar.Models.Retrofit.Areas.ShoppableImagesItem;
import org.belbelor.vidaar.Models.Retrofit.Areas.TopSalesItem;
import org.belbelor.vidaar.ViewModels.CardBlog;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.ViewModels.ItemDastebandy;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Adapter.AdapterBlog;
import org.belbelor.vidaar.Views.Adapter.AdapterOffers;
import org.belbelor.vidaar.Views.Adapter.AdapterProductCats;
import org.belbelor.vidaar.Views.Adapter.AdapterProducts;
import org.belbelor.vidaar.Views.Adapter.AdapteritemShoppableImagesArea;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentCatsAreaBinding;
import org.belbelor.vidaar.helper.MyLinearLayoutManager;
import org.belbelor.vidaar.helper.MyRecyclerItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentCatsArea extends Fragment {
    private FragmentCatsAreaBinding binding;
    /**
     * Area id sent to getAreas. It is restored from the arguments in onCreateView.
     */
    int id;
    FragmentManager fragmentManager;
    /**
     * Container passed to AdapterBlog and AdapterProductCats. After recreation it falls back to
     * MainActivity's binding.
     */
    FragmentContainerView fragmentaa;


    public FragmentCatsArea(FragmentManager fragmentManager, FragmentContainerView fragmentaa, int id) {
        this.id = id;
        this.fragmentManager = fragmentManager;
        this.fragmentaa = fragmentaa;
        // The id is kept in the arguments for a recreation through the no-argument constructor.
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCatsAreaBinding.inflate(inflater, container, false);
        // When arguments exist they take the place of the field, so both constructors end with the
        // same id. With no arguments the field keeps its value, which is 0 for a no-arg instance.
        if (getArguments() != null) id = getArguments().getInt("id");
        // A recreated instance has no container reference, so it takes the one from MainActivity.
        // This cast throws if the host is any other activity.
        if (fragmentaa == null) fragmentaa = ((MainActivity) requireActivity()).binding.fragmentaa;

        // The request is asynchronous, so showProgress runs before any reply. Only a status-1
        // reply hides the progress and shows the content. A failure hides the progress and the
        // content stays hidden.
        getData();
        showProgress();

        Log.d("catsArea: ","cats = "+id);
        return binding.getRoot();
    }

    private void getData() {


        Iclient iclient = Client.getClient().create(Iclient.class);
        iclient.getAreas(id,getMobile()).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.Areas.Response>() {
            @Override
            public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.Areas.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.Areas.Response> response) {
                if (!isAdded()) return;
                // Both error cases reuse onFailure, whose message is only logged. A reply without
                // a body passes its HTTP code, and a non-1 status passes that status.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if (response.body().getStatus() == 1) {
                    // setUpViews runs before hideProgress, so the content is already filled when
                    // it appears.
                    setUpViews(response.body().getData());
                    hideProgress();
                } else onFailure(call, new IOException("status " + response.body().getStatus()));
            }
            @Override
            public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.Areas.Response> call, Throwable t) {
                Log.e("onFailure: ",t.getMessage() );
                binding.progressBarDastebandi.getRoot().setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called from getData during onCreateView, while the fragment is attached, so getContext
     * returns the host. A missing key yields the empty default.
     */
    private String getMobile() {
        return getContext().getSharedPreferences("user", Context.MODE_PRIVATE).getString("mobile", "");
    }

    private void setUpViews(Data data) {

        // Static fields shared with MainActivity: this area becomes the current one, and the
        // category selection is cleared with -1.
        MainActivity.id_areas=id;
        MainActivity.id_cats=-1;

        setMortabet(data.getTitle());
        setUpTitle(data.getTitle());
        setUpDescription(data.getDescription());
        setUpResycleViewCats(data.getCats());
        setUpViewPagerOffers(data.getOffers());
        setUpResycleViewPost(data.getPosts());
        setUpResycleViewTopSales(data.getTopSales());
        // The image section is skipped for a null or empty list, since setUpResycleShoppableImage
        // reads element 0.
        if (data.getShoppableImages() != null && data.getShoppableImages().size() > 0) {
            setUpResycleShoppableImage(data.getShoppableImages());
        }
    }

    /**
     * Both headings keep their layout text when the title is null.
     */
    private void setMortabet(String title) {
        if (title!=null)
            binding.tvMortabetDastebandi.setText(" دسته بندی محصولات مرتبط "+title);
    }

    private void setUpTitle(String title) {
        if (title!=null)
            binding.tvTitelDastebandi.setText("محیط های مدرن و آماده "+title);
    }

    public FragmentCatsArea() {
    }

    private void setUpResycleShoppableImage(List<ShoppableImagesItem> shoppableImages) {
        if (shoppableImages != null) {
            // The first image also fills a separate large view. The adapter still receives the
            // whole list, element 0 included.
            Picasso.get().load(shoppableImages.get(0).getImage()).into(binding.image0ShoppableImages);
            binding.recyclerViewShoppableImages.setNestedScrollingEnabled(false);
            // Two columns in a vertical staggered grid, with nested scrolling turned off so the
            // list does not scroll on its own.
            binding.recyclerViewShoppableImages.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            binding.recyclerViewShoppableImages.setAdapter(new AdapteritemShoppableImagesArea(getParentFragmentManager(), getContext(), shoppableImages));
        }
    }

    private void setUpResycleViewPost(List<PostsItem> posts) {
        if (posts != null) {
            ArrayList<CardBlog> dataCardBlog = new ArrayList<>();
            for (PostsItem postsItem : posts) {
                // Each post becomes a CardBlog carrying its id, image, title, excerpt and view
                // count.
                dataCardBlog.add(new CardBlog(postsItem.getId(), postsItem.getImage(), postsItem.getTitle(), postsItem.getExcerpt(), postsItem.getSeenCount()));
            }
            binding.recyclerViewBlog.addItemDecoration(new MyRecyclerItemDecoration(5));
            binding.recyclerViewBlog.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
            binding.recyclerViewBlog.setAdapter(new AdapterBlog(getContext(), getParentFragmentManager(), fragmentaa, dataCardBlog));

        }
    }

    /**
     * A null offers list still sets an adapter with no items, replacing any earlier one.
     */
    private void setUpViewPagerOffers(List<OffersItem> offers) {
        ArrayList<CardMahsool> dataCardMahsools = new ArrayList<>();
        if (offers != null) {
            for (OffersItem offersItem : offers) {
                dataCardMahsools.add(new CardMahsool(offersItem));
            }
        }

        binding.offers.viewPager.setNestedScrollingEnabled(false);
        binding.offers.viewPager.setAdapter(new AdapterOffers(getContext(), dataCardMahsools));
    }

    /**
     * Works the same way as the offers setup: a null list yields an adapter with no items.
     */
    private void setUpResycleViewTopSales(List<TopSalesItem> topSales) {
        ArrayList<CardMahsool> dataCardMahsools = new ArrayList<>();
        if (topSales != null) {
            for (TopSalesItem topSalesItem : topSales) {
                dataCardMahsools.add(new CardMahsool(topSalesItem));
            }
        }
        binding.recyclerViewPorfroshDastebandi.setAdapter(new AdapterProducts(getContext(), dataCardMahsools));

    }

    private void setUpResycleViewCats(List<CatsItem> cats) {
        ArrayList<ItemDastebandy> dataItemDastebandies = new ArrayList<>();
        if (cats != null) {
            for (CatsItem catsItem : cats) {
                // Each category becomes an ItemDastebandy whose fourth field is an empty string.
                dataItemDastebandies.add(new ItemDastebandy(catsItem.getIcon(), catsItem.getId(), catsItem.getName(), ""));
            }
        }
        binding.recyclerViewDastebandyMahsol.setNestedScrollingEnabled(false);
        // reverseLayout is true, so items are laid out from the end side. In a left-to-right
        // layout the first category appears at the right.
        binding.recyclerViewDastebandyMahsol.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        binding.recyclerViewDastebandyMahsol.setAdapter(new AdapterProductCats(getParentFragmentManager(), getContext(), fragmentaa, dataItemDastebandies));

    }

    private void setUpDescription(String description) {
        // A null or empty description hides the card. The text is set either way, so a null clears
        // the label.
        if (description == null || description.equals("")) {
            binding.cardDescriptionDastebandi.setVisibility(View.GONE);
        }
        binding.tvDescriptionDastebandi.setText(description);

    }

    /**
     * Called right after getData has queued the request, so the content stays hidden until
     * hideProgress runs.
     */
    public void showProgress() {
        binding.progressBarDastebandi.getRoot().setVisibility(View.VISIBLE);
        binding.scrollViewDastebandi.setVisibility(View.GONE);
    }

    /**
     * Called only from a status-1 reply.
     */
    public void hideProgress() {
        binding.progressBarDastebandi.getRoot().setVisibility(View.GONE);
        binding.scrollViewDastebandi.setVisibility(View.VISIBLE);

    }
}
