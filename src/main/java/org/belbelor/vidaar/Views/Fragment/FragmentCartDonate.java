/*
 * Runs the donation step. The charities, the two share amounts and the description from the
 * donation-page reply are shown, the charities in a grid. A seek bar sets the donation in whole
 * steps of 10000. The charity is chosen through AdapterCharitie, whose static selectedCharityId
 * and name are read on Next. Next builds the new-order body from the stored key, mobile and cart
 * plus the charity as JSON, and opens FragmentCartNewOrder. The constructor also stores its two
 * bodies in the arguments as JSON, so a recreated instance can restore them.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.DonatePage.CharitiesItem;
import org.belbelor.vidaar.Models.Retrofit.DonatePage.Data;
import org.belbelor.vidaar.Models.Retrofit.DonatePage.DataBody;
import org.belbelor.vidaar.Models.Retrofit.NewOrder.Charity;
import org.belbelor.vidaar.Models.Retrofit.NewOrder.Databody;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardCharitie;
import org.belbelor.vidaar.Views.Activity.BuyActivity;
import org.belbelor.vidaar.Views.Adapter.AdapterCharitie;
import org.belbelor.vidaar.databinding.FragmentCartDonateBinding;
import org.belbelor.vidaar.helper.Helper;

public class FragmentCartDonate extends Fragment {
    FragmentCartDonateBinding binding;
    /**
     * Created in setUpRecyclerView; the random and lowest-sales buttons act on it.
     */
    AdapterCharitie adapter;
    DataBody dataBodyDonate;
    Data data;
    BuyActivity buyActivity;
    /**
     * Last rounded amount from the seek bar, 0 until the bar moves; getCharity sends it.
     */
    int price;

    /**
     * onCreateView reads data and buyActivity, and goNext reads dataBodyDonate. The fragment
     * recreated through the no-arg constructor (rotation, process restore) reads data and
     * dataBodyDonate back from its arguments and takes its host activity.
     */
    public FragmentCartDonate(BuyActivity buyActivity, DataBody dataBodyDonate, Data data) {
        this.dataBodyDonate = dataBodyDonate;
        this.data = data;
        this.buyActivity = buyActivity;
        Bundle args = new Bundle();
        args.putString("dataBodyDonate", new Gson().toJson(dataBodyDonate));
        args.putString("data", new Gson().toJson(data));
        setArguments(args);
    }

    public FragmentCartDonate() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCartDonateBinding.inflate(inflater, container, false);
        // buyActivity is null only after recreation through the no-arg constructor, so only then
        // are the bodies read back from the arguments.
        if (buyActivity == null) {
            buyActivity = (BuyActivity) requireActivity();
            dataBodyDonate = new Gson().fromJson(requireArguments().getString("dataBodyDonate"), DataBody.class);
            data = new Gson().fromJson(requireArguments().getString("data"), Data.class);
        }
        // setData creates the adapter that clickRandom and clickLoser use.
        setData();
        binding.cardLoser.setOnClickListener(clickLoser());
        binding.cardRandom.setOnClickListener(clickRandom());
        binding.tvBack.setOnClickListener(goBack());
        binding.tvNext.setOnClickListener(goNext());
        binding.seekBar.setOnSeekBarChangeListener(SeekBarChange());
        buyActivity.checkOneItemTopBar(3);
        return binding.getRoot();
    }

    private View.OnClickListener goNext() {
        return view -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

            // selectedCharityId is a static field of AdapterCharitie. A value of -1 means no charity is
            // selected, and then the order is not built.
            if (AdapterCharitie.selectedCharityId != -1) {
                // The key, the mobile and the cart JSON come from the body that requested the
                // donation page, so the order covers the same cart.
                Databody databody = new Databody(dataBodyDonate.getApiKey(), getCharity(), dataBodyDonate.getMobile(), dataBodyDonate.getCart());
                getParentFragmentManager().beginTransaction().replace(R.id.nv_Buy, new FragmentCartNewOrder(buyActivity, databody)).addToBackStack("").commit();
            } else {
                Toast.makeText(getContext(), "یک خیریه را انتخاب کنید", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Serializes the amount, the selected id and the adapter's name. The amount is 0 if the seek
     * bar never moved.
     */
    private String getCharity() {
        Charity charity = new Charity(price, AdapterCharitie.selectedCharityId, AdapterCharitie.name);
        Gson gson = new Gson();
        return gson.toJson(charity);
    }

    private SeekBar.OnSeekBarChangeListener SeekBarChange() {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Integer division rounds down to a multiple of 10000. Progress 37500 gives 3
                // steps and 30000, and anything under 10000 gives 0.
                int steps = progress / 10000;
                int mon = steps * 10000;
                setTextMony(mon);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };
    }


    /**
     * Stores the amount for getCharity and shows it grouped, so 30000 shows as "30,000".
     */
    private void setTextMony(int mon) {
        price = mon;
        binding.tvMonyHelpeTokerieh.setText(formatNumber(mon + "") + " ریال ");
    }

    private View.OnClickListener goBack() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                getActivity().onBackPressed();
            }
        };
    }

    private View.OnClickListener clickRandom() {
        return view -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            adapter.selectRandom();
        };
    }

    private View.OnClickListener clickLoser() {
        return view -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            // Asks the adapter to select the charity whose id the server reported as having the
            // lowest sales.
            adapter.setLowestSalesCharity(data.getLowestSalesCharityId());
        };
    }

    private void setData() {
        setUpRecyclerView(data.getCharities());
        setVendorShare(data.getVendorShare());
        setVidaarShare(data.getVidaarShare());
        setDescription(data.getDescription());
    }

    private void setDescription(String description) {
        if (description != null) {
            binding.tvDescriptionHelpeTokerieh.setText(description);
        }
    }

    private void setVidaarShare(String vidaarShare) {
        // formatNumber returns "" for null, so a missing share shows the label with no amount.
        binding.tvVidaarShare.setText("سهم ویدار : " + formatNumber(vidaarShare) + " ریال ");
    }

    private void setVendorShare(String vendorShare) {
        binding.tvVendorShare.setText("سهم فروشنده : " + formatNumber(vendorShare) + " ریال ");
    }

    /**
     * A null list gives an empty grid. The column count rises with the screen width: a width of
     * 720 gives 3 columns, and 1080 gives 5.
     */
    private void setUpRecyclerView(List<CharitiesItem> data) {
        ArrayList<CardCharitie> list = new ArrayList<>();
        if (data != null) {
            for (CharitiesItem item : data) {
                list.add(new CardCharitie(item));
            }
        }
        binding.rvHelpeTokerieh.setNestedScrollingEnabled(false);
        int spanCount;
        float screenWidth = Helper.getScreenWidth(getActivity());
        if (screenWidth < 599) {
            spanCount = 2;
        } else if (screenWidth < 800) {
            spanCount = 3;
        } else if (screenWidth < 1000) {
            spanCount = 4;
        } else if (screenWidth < 1200) {
            spanCount = 5;
        } else spanCount = 6;
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount,
                RecyclerView.VERTICAL, false);
        binding.rvHelpeTokerieh.setLayoutManager(manager);
        binding.rvHelpeTokerieh.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Left and right offsets are set to zero after the default offsets, so the columns
                // sit edge to edge.
                outRect.left = 0;
                outRect.right = 0;
            }
        });
        adapter = new AdapterCharitie(list);
        binding.rvHelpeTokerieh.setAdapter(adapter);

    }


    /**
     * Adds a comma before each group of three digits, counting from the right, by recursing on
     * everything left of the last three. For "1234567" it returns formatNumber("1234") + ",567",
     * which is "1,234,567". Up to three characters come back unchanged, and null gives "".
     */
    private String formatNumber(String number) {
        if (number != null) {
            if (number.length() > 3) {
                String firstPart = number.substring(0, number.length() - 3);
                String lastPart = number.substring(number.length() - 3);
                return formatNumber(firstPart) + "," + lastPart;
            } else return number;
        } else return "";
    }

}
