/*
 * Shows a grid of blog posts fetched page by page, with category buttons built from the first
 * reply. onCreateView sizes the grid by screen width and asks for page 1 with an empty slug and
 * categories. Scrolling to the end asks for the next page of categorySlug, and a category tap
 * clears the list and restarts at page 1 for that button's tag. getData stores each call in
 * lastCall and ignores any reply that is not the latest. page, isGettingData and isFinished are
 * shared between the scroll listener, the callbacks and the buttons.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.Blog.CatsItem;
import org.belbelor.vidaar.Models.Retrofit.Blog.Data;
import org.belbelor.vidaar.Models.Retrofit.Blog.PostsItem;
import org.belbelor.vidaar.Models.Retrofit.Blog.Response;
import org.belbelor.vidaar.ViewModels.CardBlog;
import org.belbelor.vidaar.Views.Adapter.AdapterBlogGrid;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentBlogBinding;
import org.belbelor.vidaar.helper.Helper;
import org.belbelor.vidaar.helper.MyRecyclerItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentBlog extends Fragment {

    FragmentBlogBinding binding;
    int page;
    private ArrayList<CardBlog> cardBlogs;
    AdapterBlogGrid adapterBlogGrid;
    private boolean isScrolling;
    private int currentItem;
    private int totalItem;
    private int scrollOutItems;
    boolean isGettingData = false;
    boolean isFinished = false;
    /**
     * Container handed to the grid adapter for opening posts; it is taken from the activity when
     * the fragment is recreated.
     */
    FragmentContainerView fragmentaa;

    public FragmentBlog(FragmentContainerView fragmentaa) {
        this.fragmentaa = fragmentaa;
    }

    /**
     * Used on recreation; fragmentaa is then looked up in onCreateView.
     */
    public FragmentBlog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBlogBinding.inflate(inflater, container, false);
        // Recreated through the empty constructor (rotation, process restore): the posts open in
        // the activity's container.
        if (fragmentaa == null) fragmentaa = requireActivity().findViewById(org.belbelor.vidaar.R.id.fragmentaa);

        View root = binding.getRoot();
        // Each new view starts over at page 1 with an empty list.
        page = 1;
        cardBlogs = new ArrayList<>();
        // Number of grid columns depends on the screen width
        int spanCount;
        // The width is compared in bands: for example 700 gives 3 columns, 1000 gives 5, and 1200
        // or more gives 6.
        float width = Helper.getScreenWidth(getActivity());
        if (width < 599f)
            spanCount = 2;
        else if (width < 800f)
            spanCount = 3;
        else if (width < 1000f)
            spanCount = 4;
        else if (width < 1200f)
            spanCount = 5;
        else
            spanCount = 6;


        binding.recyclerViewBlog.setLayoutManager(new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false));
        // This decoration sets zero left and right offsets; spacing comes from the decoration
        // added next.
        binding.recyclerViewBlog.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 0;
                outRect.right = 0;
            }
        });
        binding.recyclerViewBlog.addItemDecoration(new MyRecyclerItemDecoration(5));
        adapterBlogGrid = new AdapterBlogGrid(getContext(), getParentFragmentManager(), fragmentaa, cardBlogs);
        binding.recyclerViewBlog.setAdapter(adapterBlogGrid);
        // First request: empty slug, page 1, and haveCats true, so the reply also builds the
        // category buttons.
        getData("", page, true);
        binding.recyclerViewBlog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentItem = recyclerView.getLayoutManager().getChildCount();
                totalItem = recyclerView.getLayoutManager().getItemCount();
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();

                scrollOutItems = manager.findFirstVisibleItemPosition();


                // Load the next page once the user has scrolled to the end of the list
                if (isScrolling && (currentItem + scrollOutItems == totalItem)) {

                    if (!isGettingData && !isFinished) {
                        isGettingData = true;
                        isScrolling = false;
                        page++;
                        binding.progresBarPagination.setVisibility(View.VISIBLE);
                        // categorySlug holds the tag of the last tapped category button and stays
                        // null until one is tapped.
                        getData(categorySlug, page, false);

                    }

                }

            }
        });
        return root;
    }


    private void getData(String slug, int page, boolean haveCats) {
        final Iclient iclient = Client.getClient().create(Iclient.class);
        // lastCall is replaced before enqueue, so every earlier call fails the identity check in
        // its callbacks.
        lastCall = iclient.getBlogs(page, slug);
        lastCall.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A reply to an earlier request (a page of the category shown before a tap), or
                // one that comes after the user left, changes nothing.
                if (call != lastCall || !isAdded()) return;
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if (response.body().getStatus() == 1) {
                    // An empty posts list ends paging, and setData still runs on it.
                    if (response.body().getData().getPosts().size() == 0) {
                        isFinished = true;
                    }
                    // haveCats is passed on as isCatFetch; only the first request sets it.
                    setData(response.body().getData(), haveCats);
                    binding.loading.getRoot().setVisibility(View.GONE);
                } else {
                    // For any status other than 1, the server's message is shown and the list is
                    // left unchanged; paging asks for the same page again on the next scroll.
                    Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    binding.loading.getRoot().setVisibility(View.GONE);
                    binding.progresBarPagination.setVisibility(View.GONE);
                    isGettingData = false;
                    // Example rollback: a bad status for page 4 leaves page at 3, so the following
                    // request is for page 4 again.
                    FragmentBlog.this.page = page - 1;
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                if (call != lastCall || !isAdded()) return;
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                binding.loading.getRoot().setVisibility(View.GONE);
                binding.progresBarPagination.setVisibility(View.GONE);
                isGettingData = false;
                // Same rollback as for a bad status: a failed page 1 sets page to 0, and the next
                // request is for page 1.
                FragmentBlog.this.page = page - 1;
            }
        });

    }


    /**
     * Categories are rebuilt only when isCatFetch is true; posts are always appended.
     */
    private void setData(Data data, boolean isCatFetch) {

        if (isCatFetch) setCats(data.getCats());
        setRecilerView(data.getPosts());

    }

    private void setRecilerView(List<PostsItem> posts) {
        // A null posts list adds nothing and leaves isGettingData as it was.
        if (posts != null) {
            for (PostsItem post : posts) {
                cardBlogs.add(new CardBlog(post.getId(), post.getImage(), post.getTitle(), post.getExcerpt(), post.getSeenCount()));
            }

            binding.recyclerViewBlog.setNestedScrollingEnabled(false);
            adapterBlogGrid.notifyDataSetChanged();
            binding.progresBarPagination.setVisibility(View.GONE);
            // Cleared here only when posts is not null; a failed request clears it in getData.
            isGettingData = false;
        }
    }


    private void setCats(List<CatsItem> catsItems) {
        // Existing buttons are removed first, so a repeated call does not duplicate them.
        binding.catsContainer.removeAllViews();
        // The list is iterated directly, so a reply fetched with categories must carry a category
        // list.
        for (CatsItem item : catsItems) {
            // R here is the Material library's R, so the style is Material's text button; app
            // resources are named with their full package.
            MaterialButton btn = new MaterialButton(new ContextThemeWrapper(getContext(), R.style.Widget_Material3_Button_TextButton));
            btn.setId(View.generateViewId());
            btn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            btn.setAlpha(0.5f);
            btn.setBackgroundColor(Color.WHITE);
            btn.setElevation(0);
            btn.setTypeface(ResourcesCompat.getFont(getContext(), org.belbelor.vidaar.R.font.iransans));
            btn.setText(item.getName());
            btn.setTextColor(Color.BLACK);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // The icon loads asynchronously and is set as a 40 dp top drawable when it arrives; a
            // failed load leaves a text-only button.
            Picasso.get().load(item.getImage()).into(new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // getResources and getContext need an attached fragment, so a bitmap arriving
                    // after detach is ignored.
                    if (!isAdded()) return;
                    Drawable dr = new BitmapDrawable(getResources(), bitmap);
                    dr.setBounds(0, 0, Helper.dpToPx(getContext(), 40), Helper.dpToPx(getContext(), 40));
                    btn.setCompoundDrawables(null, dr, null, null);
                    // 8 dp converted to pixels through the display density, for example 16 px at
                    // density 2.
                    int extraSpace = (int) (8 * getResources().getDisplayMetrics().density);
                    btn.setCompoundDrawablePadding(extraSpace);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });


            btn.setRippleColor(ColorStateList.valueOf(Color.parseColor("#2ca5b5")));
            // The tag holds the category id, which a tap sends as the slug through toString.
            btn.setTag(item.getId());
            btn.setStrokeColor(ColorStateList.valueOf(Color.WHITE));
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dims every button to 0.5, then brings the tapped one to full opacity to mark
                    // it as selected.
                    restartBtn();
                    v.setAlpha(1);
                    page = 1;
                    isFinished = false;
                    // The list is emptied and the adapter notified before the request, so the grid
                    // shows empty under the loader until page 1 arrives.
                    cardBlogs.clear();
                    binding.loading.getRoot().setVisibility(View.VISIBLE);
                    adapterBlogGrid.notifyDataSetChanged();
                    getData(v.getTag().toString(), page, false);
                    // Set after the request starts; later scroll pages use this slug.
                    categorySlug = v.getTag().toString();

                }
            });
            binding.catsContainer.addView(btn);
        }

    }

    /**
     * Tag of the last tapped category button; null until one is tapped.
     */
    private String categorySlug;
    /** The latest posts request: only its reply is shown. */
    private Call<Response> lastCall;

    /**
     * Returns every category button to the dimmed, unselected 0.5 alpha.
     */
    public void restartBtn() {
        for (int i = 0; i < binding.catsContainer.getChildCount(); i++) {
            binding.catsContainer.getChildAt(i).setAlpha(0.5f);
        }
    }
}
