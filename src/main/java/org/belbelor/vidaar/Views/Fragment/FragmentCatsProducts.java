/*
 * Shows one product category. It requests the category's data for categoryId from the web service,
 * sending the mobile number stored in the "user" preferences and an optional sort filter. From the
 * reply it fills the title, description, subcategory, top-sales, offers, products and blog
 * sections. A progress view hides the scroll view from the start of each request until its reply
 * or failure arrives. A popup menu on the filter button repeats the same request with a chosen
 * sort key, keeping a single checked item. Each successful reply also records this category in
 * MainActivity's static fields.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.Cats.CatsItem;
import org.belbelor.vidaar.Models.Retrofit.Cats.Data;
import org.belbelor.vidaar.Models.Retrofit.Cats.OffersItem;
import org.belbelor.vidaar.Models.Retrofit.Cats.PostsItem;
import org.belbelor.vidaar.Models.Retrofit.Cats.ProductsItem;
import org.belbelor.vidaar.Models.Retrofit.Cats.Response;
import org.belbelor.vidaar.Models.Retrofit.Cats.TopSalesItem;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardBlog;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.ViewModels.ItemDastebandy;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Adapter.AdapterBlog;
import org.belbelor.vidaar.Views.Adapter.AdapterOffers;
import org.belbelor.vidaar.Views.Adapter.AdapterProductCats;
import org.belbelor.vidaar.Views.Adapter.AdapterProducts;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentCatsProductsBinding;
import org.belbelor.vidaar.helper.Helper;
import org.belbelor.vidaar.helper.MyLinearLayoutManager;
import org.belbelor.vidaar.helper.MyRecyclerItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentCatsProducts extends Fragment {
    /**
     * Set in onCreateView. Every view access in the methods below goes through it.
     */
    FragmentCatsProductsBinding binding;
    /**
     * Built again on each view creation. The filter button's click listener shows it.
     */
    PopupMenu popupMenu;
    /**
     * Menu item checked by the last filter choice, or null before the first choice. It is
     * unchecked before the next item is checked.
     */
    MenuItem backItem = null;
    /**
     * Category sent with every getData call. The three-argument constructor sets it, and
     * onCreateView reads it again from the "id" argument.
     */
    int categoryId;
    /**
     * Container handed on to the blog and subcategory adapters. When it is missing, onCreateView
     * takes MainActivity's fragmentaa.
     */
    FragmentContainerView fragmentaa;

    /**
     * Used when the fragment is recreated. categoryId then comes only from the "id" argument, and
     * fragmentaa comes from MainActivity.
     */
    public FragmentCatsProducts() {
    }

    public FragmentCatsProducts(FragmentManager supportFragmentManager, FragmentContainerView fragmentaa, int id) {
        this.categoryId = id;
        this.fragmentaa = fragmentaa;
        // The id is kept in the arguments for a recreation through the no-argument constructor.
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        binding = FragmentCatsProductsBinding.inflate(inflater, container, false);
        // Both constructor paths store "id", so the arguments are the one source of categoryId
        // once the view exists.
        if (getArguments() != null) categoryId = getArguments().getInt("id");
        // The cast assumes the host activity is a MainActivity; any other host throws
        // ClassCastException here.
        if (fragmentaa == null) fragmentaa = ((MainActivity) requireActivity()).binding.fragmentaa;
        // Adding the blog list's spacing here gives each new view one decoration, however many
        // times setUpPost runs.
        binding.recyclerViewBlogProductCaregory.addItemDecoration(new MyRecyclerItemDecoration(5));

        // The empty filter requests the category in its default order. The spinner stays up until
        // getData's callback hides it.
        showProgress();
        getData("");

        // The menu has to exist before the button's listener can call show on it.
        setUpPopfilterBtn();
        binding.btnFiltersProductCaregory.setOnClickListener(v -> popupMenu.show());
        return binding.getRoot();
    }


    private void setUpPopfilterBtn() {

        popupMenu = new PopupMenu(getActivity(), binding.btnFiltersProductCaregory);

        popupMenu.getMenuInflater().inflate(R.menu.filters_product, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each choice shows the spinner again, and getData's callback hides it after a
                // success or a failure.
                showProgress();
                if (backItem != null)
                    backItem.setChecked(false);
                item.setChecked(true);
                backItem = item;

                // Maps the chosen item to the filter string the server receives: "price",
                // "price-desc", "new" or "score".
                if (item.getItemId() == R.id.filters_price)
                    getData("price");
                else if (item.getItemId() == R.id.filters_price_desc)
                    getData("price-desc");

                else if (item.getItemId() == R.id.filters_new)
                    getData("new");
                else if (item.getItemId() == R.id.filters_score)
                    getData("score");
                else
                    Toast.makeText(getContext(), "aa", Toast.LENGTH_SHORT).show();

                // Returning true marks the click as handled.
                return true;
            }
        });
    }


    /**
     * Requests this category (categoryId) with the stored mobile and the given filter. Only a non-null
     * body with status 1 fills the views; any other reply or a failure leaves them as they were
     * (after a failed filter, the earlier products, so that a filter can be chosen again). Either
     * way the spinner goes.
     */
    private void getData(String filters) {
        // A new service proxy is created for each request from Client.getClient().
        Iclient iclient = Client.getClient().create(Iclient.class);
        Call<Response> responseCall = iclient.getCats(categoryId, getMobile(), filters);
        // enqueue runs the call in the background, and Retrofit on Android delivers both callbacks
        // on the main thread.
        responseCall.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // The reply can arrive after the fragment has left its activity. It returns at
                // that point so the views and context are not touched.
                if (!isAdded()) return;
                // Status 1 is the only success. For example, a body with status 0, or a 500 reply
                // with no body, is passed to onFailure.
                if (response.body() != null && response.body().getStatus() == 1) {
                    setDataView(response.body().getData());

                    // The views are filled before the spinner is hidden, so the scroll view
                    // appears with its content in place.
                    hideProgress();
                } else onFailure(call, new IOException("HTTP " + response.code()));
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // Also handles replies that onResponse forwards here, so the spinner is hidden in
                // every completed case.
                hideProgress();
            }
        });
    }


    private void setDataView(Data data) {

        // These values are written only after a successful reply, so a failed request leaves the
        // earlier ones. The area id is set to -1 while this category becomes current.
        MainActivity.id_areas = -1;
        MainActivity.id_cats = categoryId;
        // The same title feeds both the header text and the filter label.
        setUpTitel(data.getTitle());
        setUpTitelFilter(data.getTitle());
        setUpDescription(data.getDescription());
        // setUpCats hides the subcategory section when the list is null.
        setUpCats(data.getCats());
        setUpTopSales(data.getTopSales());
        setUpOffers(data.getOffers());
        setUpProdacts(data.getProducts());
        if (data.getPosts() != null)
            setUpPost(data.getPosts());
        // When there is no image, the header keeps what it showed before.
        if (data.getImage() != null)
            Picasso.get().load(data.getImage()).into(binding.imageTitelProductCaregory);
    }


    /**
     * Rebuilds the product grid from products. A null list leaves the grid as it was.
     */
    private void setUpProdacts(List<ProductsItem> products) {
        ArrayList<CardMahsool> cardMahsools = new ArrayList<>();
        if (products != null) {
            for (ProductsItem card : products
            ) {
                cardMahsools.add(new CardMahsool(card));
            }
            binding.recyclerViewProductsProductCaregory.setNestedScrollingEnabled(true);
            // The column count depends on the screen width that Helper reports. For example, a
            // width of 720 is at least 599 and below 800, which gives 3 columns.
            float screenWidth = Helper.getScreenWidth(getActivity());
            int spanCount;
            //        /**the width of screen is lower than 599**/
            if (screenWidth < 599) spanCount = 2;
                //        /**the width is between 599 and 799**/
            else if (screenWidth < 800) spanCount = 3;
                //        /**the width is between 800 and 999**/
            else if (screenWidth < 1000) spanCount = 4;
                //        /**the width is between 1000 and 1199**/
            else if (screenWidth < 1200) spanCount = 5;
                //        /**the width is 1200 or more**/
            else spanCount = 6;
            binding.recyclerViewProductsProductCaregory.setLayoutManager(new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false));
            // Sets the left and right offsets of every cell to zero, so the grid has no horizontal
            // gaps between columns.
            binding.recyclerViewProductsProductCaregory.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = 0;
                    outRect.right = 0;
                }
            });
            binding.recyclerViewProductsProductCaregory.setAdapter(new AdapterProducts(getContext(), cardMahsools));
        }
    }

    /**
     * Returns the stored mobile number, or "" when none is saved. getContext is non-null only
     * while the fragment is attached.
     */
    private String getMobile() {
        SharedPreferences pref = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        return pref.getString("mobile", "");
    }

    private void setUpTitelFilter(String titel) {
        if (titel != null) {
            // The category title is appended to a fixed Persian prefix. A null title leaves the
            // text unchanged.
            binding.tvFilterproductCaregory.setText("محصولات مرتبط با " + titel);
        }
    }

    private void setUpTitel(String titel) {
        if (titel != null) {
            // As above, a null title keeps the previous header text.
            binding.tvTitleProductCaregory.setText("دسته بندی بر اساس محصولات " + titel);
        }

    }


    /**
     * The new adapter replaces the previous list.
     */
    private void setUpPost(List<PostsItem> posts) {
        if (posts != null) {
            ArrayList<CardBlog> cardBlogs = new ArrayList<>();
            for (PostsItem card : posts
            ) {
                Log.e("setUpPost: ", "" + card.getId());
                cardBlogs.add(new CardBlog(
                        card.getId(),
                        card.getImage(),
                        card.getTitle(),
                        card.getExcerpt(),
                        card.getSeenCount()
                ));
            }
            binding.recyclerViewBlogProductCaregory.setNestedScrollingEnabled(false);
            binding.recyclerViewBlogProductCaregory.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
            // The adapter receives the parent fragment manager and fragmentaa along with the
            // cards.
            binding.recyclerViewBlogProductCaregory.setAdapter(new AdapterBlog(getContext(), getParentFragmentManager(),fragmentaa, cardBlogs));
        }
    }

    private void setUpOffers(List<OffersItem> offers) {
        ArrayList<CardMahsool> cardMahsools = new ArrayList<>();
        if (offers != null) {
            for (OffersItem card : offers
            ) {
                cardMahsools.add(new CardMahsool(card));
            }
            binding.offers.viewPager.setNestedScrollingEnabled(false);
            // The offers go into a view pager instead of a RecyclerView, and the pager gets a new
            // adapter each time.
            binding.offers.viewPager.setAdapter(new AdapterOffers(getContext(), cardMahsools));
        }

    }

    private void setUpTopSales(List<TopSalesItem> topSales) {
        ArrayList<CardMahsool> cardMahsools = new ArrayList<>();
        if (topSales != null) {
            for (TopSalesItem card : topSales
            ) {
                cardMahsools.add(new CardMahsool(card));
            }
            binding.recyclerViewPorfroshProductCaregory.setNestedScrollingEnabled(false);
            // Same card type and adapter as the product grid, but laid out as a single horizontal
            // row.
            binding.recyclerViewPorfroshProductCaregory.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
            binding.recyclerViewPorfroshProductCaregory.setAdapter(new AdapterProducts(getContext(), cardMahsools));
        }

    }


    private void setUpCats(List<CatsItem> cats) {


        ArrayList<ItemDastebandy> itemDastebandies = new ArrayList<>();
        // A null list hides the whole subcategory section. An empty list keeps the section visible
        // and sets an adapter with no items.
        if (cats == null)
            binding.layoutSubsetProductCaregory.setVisibility(View.GONE);
        else {
            if (!cats.isEmpty()) {

                for (int i = 0; i < cats.size(); i++) {
                    // Each subcategory is mapped to icon, id, name and an empty fourth field.
                    itemDastebandies.add(new ItemDastebandy(cats.get(i).getIcon(), cats.get(i).getId(), cats.get(i).getName(), ""));
                }
            }
            binding.recyclerViewSubsetProductCaregory.setNestedScrollingEnabled(false);
            // With reverseLayout set to true, the horizontal list places its first item at the end
            // edge.
            binding.recyclerViewSubsetProductCaregory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
            binding.recyclerViewSubsetProductCaregory.setAdapter(new AdapterProductCats(getParentFragmentManager(), getContext(),fragmentaa, itemDastebandies));
        }

    }

    private void setUpDescription(String description) {
        // The card is hidden for a null or empty description. The text view is still set to the
        // same value.
        if (description == null || description.equals("")) {
            binding.cardDescriptionProductCaregory.setVisibility(View.GONE);
        }
        binding.tvDescriptionProductCaregory.setText(description);
    }

    private void showProgress() {
        // The progress view and the scroll view are toggled together, so exactly one of them is
        // visible.
        binding.progressBarProductCaregory.getRoot().setVisibility(View.VISIBLE);
        binding.scrollViewProductCaregory.setVisibility(View.GONE);
    }

    private void hideProgress() {
        binding.progressBarProductCaregory.getRoot().setVisibility(View.GONE);
        binding.scrollViewProductCaregory.setVisibility(View.VISIBLE);
    }

}
