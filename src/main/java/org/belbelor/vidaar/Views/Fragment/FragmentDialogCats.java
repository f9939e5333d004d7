/*
 * Shows a dialog with two tabs, product categories and areas, that share one three-column grid
 * whose adapter is replaced whenever a tab changes. The constructor takes both lists plus a
 * fragment manager and container, and these are passed on to each adapter along with the dialog
 * itself. onViewCreated picks the starting tab from static selection fields on MainActivity, then
 * attaches the two click listeners that swap the adapter and restyle the tab buttons. setShowItem
 * reuses those listeners, so it depends on onViewCreated having run first.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.HomePage.CatsAreaItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.ProductCatsItem;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Adapter.AdapterDialogAreas;
import org.belbelor.vidaar.Views.Adapter.AdapterDialogProductCat;
import org.belbelor.vidaar.databinding.FragmentDialogCatsBinding;

public class FragmentDialogCats extends DialogFragment {
    /**
     * Set only by the four-argument constructor; onViewCreated uses a null catsAreaItems as its
     * sign that no data was supplied.
     */
    List<CatsAreaItem> catsAreaItems;
    List<ProductCatsItem> catsProductsItems;
    FragmentDialogCatsBinding binding;
    FragmentManager fragmentManager;
    FragmentContainerView fragmentContainer;

    /**
     * Works by simulating a tab click, so it needs binding from onCreateView and the listeners
     * from onViewCreated. Any value other than "cats" or "areas" changes nothing.
     */
    public void setShowItem(String item) {
        if ("cats".equals(item)) {
            binding.btnProductCategoyr.performClick();
        } else if ("areas".equals(item)) {
            binding.btnEnvierment.performClick();
        }
    }

    public FragmentDialogCats(FragmentManager fragmentManager, FragmentContainerView fragmentContainer, List<CatsAreaItem> catsAreaItems, List<ProductCatsItem> catsProductsItems) {
        this.catsAreaItems = catsAreaItems;
        this.catsProductsItems = catsProductsItems;
        this.fragmentManager = fragmentManager;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment adds the returned root view to its
        // dialog itself.
        binding = FragmentDialogCatsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, where the dialog window already exists. MATCH_PARENT width with
        // WRAP_CONTENT height makes the dialog span the screen width while its height follows the
        // grid.
        Dialog dialog = getDialog();

        if (dialog != null) {

            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The framework recreates fragments through this no-argument constructor. After such a
     * restore, every field set by the other constructor is null, and the dialog closes.
     */
    public FragmentDialogCats() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the areas list is checked. Returning right after dismiss keeps the code below from
        // building adapters around missing lists.
        if (catsAreaItems == null) {
            dismiss();
            return;
        }
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);

        binding.recyclerViewCaregoryDialog.setNestedScrollingEnabled(false);
        binding.recyclerViewCaregoryDialog.setLayoutManager(gridLayoutManager);


        // The fields are checked in a fixed order: position_cats, position_areas, id_cats,
        // id_areas. The first that is not -1 decides the tab. For example, position_cats = -1 and
        // position_areas = 4 open the areas tab, even if id_cats is set.
        if (MainActivity.position_cats != -1) {
            binding.btnProductCategoyr.setBackground(getResources().getDrawable(R.drawable.backgrand_tablayout_rite));
            binding.recyclerViewCaregoryDialog.setAdapter(new AdapterDialogProductCat(getDialog(), getActivity(), fragmentManager, fragmentContainer, catsProductsItems));

        } else if (MainActivity.position_areas != -1) {
            binding.btnEnvierment.setBackground(getResources().getDrawable(R.drawable.backgrand_tablayout_left));
            binding.recyclerViewCaregoryDialog.setAdapter(new AdapterDialogAreas(getDialog(), getContext(), fragmentManager, fragmentContainer, catsAreaItems));

        } else {
            if (MainActivity.id_cats != -1) {

                binding.btnProductCategoyr.setBackground(getResources().getDrawable(R.drawable.backgrand_tablayout_rite));
                binding.recyclerViewCaregoryDialog.setAdapter(new AdapterDialogProductCat(getDialog(), getActivity(), fragmentManager, fragmentContainer, catsProductsItems));
            } else if (MainActivity.id_areas != -1) {
                binding.btnEnvierment.setBackground(getResources().getDrawable(R.drawable.backgrand_tablayout_left));
                binding.recyclerViewCaregoryDialog.setAdapter(new AdapterDialogAreas(getDialog(), getContext(), fragmentManager, fragmentContainer, catsAreaItems));

            } else {
                // When all four fields are -1, the dialog falls back to the areas tab.
                binding.btnEnvierment.setBackground(getResources().getDrawable(R.drawable.backgrand_tablayout_left));
                binding.recyclerViewCaregoryDialog.setAdapter(new AdapterDialogAreas(getDialog(), getContext(), fragmentManager, fragmentContainer, catsAreaItems));

            }
        }

        // Attached after the starting adapter is set. The starting branch changes only the
        // backgrounds, so both buttons keep their layout alpha until the first click.
        binding.btnEnvierment.setOnClickListener(clickEnvierment());
        binding.btnProductCategoyr.setOnClickListener(clickProductCategoyr());


    }

    /**
     * Each click builds a new product-category adapter rather than reusing one. It dims the areas
     * button to 0.7 alpha and clears its background, so only one tab looks active.
     */
    private View.OnClickListener clickProductCategoyr() {
        return v -> {
            binding.recyclerViewCaregoryDialog.setAdapter(new AdapterDialogProductCat(getDialog(), getActivity(), fragmentManager, fragmentContainer, catsProductsItems));
            binding.btnProductCategoyr.setAlpha(1F);
            binding.btnEnvierment.setAlpha(0.7F);
            binding.btnProductCategoyr.setBackground(getResources().getDrawable(R.drawable.backgrand_tablayout_rite));
            binding.btnEnvierment.setBackground(null);

        };
    }

    /**
     * Mirrors clickProductCategoyr for the areas list. The active button gets the left-rounded
     * background and the other one is dimmed to 0.7 alpha.
     */
    private View.OnClickListener clickEnvierment() {
        return v -> {
            binding.recyclerViewCaregoryDialog.setAdapter(new AdapterDialogAreas(getDialog(), getContext(), fragmentManager, fragmentContainer, catsAreaItems));


            binding.btnEnvierment.setAlpha(1F);
            binding.btnProductCategoyr.setAlpha(0.7F);
            binding.btnEnvierment.setBackground(getResources().getDrawable(R.drawable.backgrand_tablayout_left));
            binding.btnProductCategoyr.setBackground(null);


        };
    }
}
