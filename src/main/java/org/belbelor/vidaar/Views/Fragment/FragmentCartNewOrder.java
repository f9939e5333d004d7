/*
 * Shows the last review step of a purchase and sends the order. On view creation it reads the cart
 * rows from DbBuy and wraps each one as a CardMahsool. From those it fills the item count,
 * list-price amount, discount, effective total, prepayment and prepayment-plus-donation labels.
 * The charity JSON inside databody supplies the donation price and name. The next button posts
 * databody through Iclient.newOrder; a status-1 reply opens the returned URL, empties the cart
 * table and restarts the app from SplashActivity.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.DataBase.DbBuy;
import org.belbelor.vidaar.Models.Retrofit.NewOrder.Databody;
import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.Views.Activity.BuyActivity;
import org.belbelor.vidaar.Views.Activity.SplashActivity;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentCartNewOrderBinding;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentCartNewOrder extends Fragment {
    /**
     * View binding, set in onCreateView. Every label writer and the order callback use it.
     */
    FragmentCartNewOrderBinding binding;
    /**
     * The order payload, sent unchanged by the next button. Its charity field must hold JSON with
     * an int "price" and a string "name", or onCreateView throws.
     */
    Databody databody;
    /**
     * The host activity. It is used only to update its top bar.
     */
    BuyActivity buyActivity;

    /**
     * onCreateView reads both databody and buyActivity. The fragment recreated through the no-arg
     * constructor (rotation, process restore) reads databody back from its arguments and takes its
     * host activity.
     */
    public FragmentCartNewOrder(BuyActivity buyActivity, Databody databody) {
        this.databody = databody;
        this.buyActivity = buyActivity;
        Bundle args = new Bundle();
        args.putString("databody", new Gson().toJson(databody));
        setArguments(args);
    }

    /**
     * Used by the framework on recreation. It leaves both fields null, so onCreateView restores
     * them.
     */
    public FragmentCartNewOrder() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCartNewOrderBinding.inflate(inflater, container, false);
        // A null host marks an instance made through the no-arg constructor, so both fields are
        // rebuilt: the host from the attached activity, and databody by parsing the JSON stored
        // under "databody".
        if (buyActivity == null) {
            buyActivity = (BuyActivity) requireActivity();
            databody = new Gson().fromJson(requireArguments().getString("databody"), Databody.class);
        }
        // The totals are computed before the charity labels below. sumPrepayment and sumMony parse
        // the same charity JSON, so a bad value fails there first.
        getDataFromdb();

        binding.tvBack.setOnClickListener(backDonateBox());
        binding.tvNext.setOnClickListener(setnewOrder());
        JSONObject object;
        try {
            object = new JSONObject(databody.getCharity());
            // For example, a price of 250000 is shown as 250,000 followed by the currency word.
            binding.tvDonateBuyBox.setText(formatNumber("" + object.getInt("price")) + " ریال");
            binding.tvDonateNameBuyBox.setText("مبلغ اهدایی خریدار به " + object.getString("name") + " :");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Passes the fixed index 4 to the host's top bar.
        buyActivity.checkOneItemTopBar(4);
        return binding.getRoot();
    }

    /**
     * Builds the next-button listener. Each click sends a new request, and the loading overlay
     * stays shown until a reply or a failure arrives.
     */
    private View.OnClickListener setnewOrder() {
        return view -> {

            Log.d("setnewOrder: ", databody.toString());

            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            Iclient iclient = Client.getClient().create(Iclient.class);
            binding.loading.getRoot().setVisibility(View.VISIBLE);
            // The reply arrives asynchronously. Status 1 opens the returned URL with ACTION_VIEW,
            // then empties the cart and starts over from the splash; any other status only shows
            // the server message, an HTTP error status its code. The loading overlay is hidden on
            // every path. A reply after the user has left this step is dropped.
            iclient.newOrder(databody).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.NewOrder.Response>() {
                @Override
                public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.NewOrder.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.NewOrder.Response> response) {
                    if (!isAdded()) return;
                    if (response.body() == null) {
                        // Sent through onFailure so that a reply without a body gets the same
                        // toast and overlay hiding, with the HTTP code as its message.
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().getStatus() == 1) {
                        Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        binding.loading.getRoot().setVisibility(View.GONE);


                        // startActivity runs before goToMain, so the viewer is launched while this
                        // fragment is still attached. The cart is cleared only after that.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(response.body().getData().getUrl()));
                        startActivity(intent);
                        goToMain();

                    } else {
                        Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        binding.loading.getRoot().setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.NewOrder.Response> call, Throwable t) {
                    if (!isAdded()) return;
                    Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    binding.loading.getRoot().setVisibility(View.GONE);

                }
            });


        };
    }

    /**
     * Empties the whole cart table, then starts SplashActivity and finishes the host, so the next
     * purchase begins with no rows.
     */
    private void goToMain() {
        DbBuy.deleteAll(getContext());
        getActivity().startActivity(new Intent(getActivity(), SplashActivity.class));
        getActivity().finish();
    }

    /**
     * Plays the fade animation, then calls the host activity's onBackPressed.
     */
    private View.OnClickListener backDonateBox() {
        return view -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            getActivity().onBackPressed();
        };
    }

    /**
     * Reads all cart rows in one direct call and refreshes every total label from them.
     */
    public void getDataFromdb() {
        List<ProductDbBuy> data = DbBuy.getDataFromdb(getContext());
        setUpview(data);
    }

    /**
     * A null or empty cart still runs every sum over an empty list, so after the toast the totals
     * show 0 and the count shows (0).
     */
    private void setUpview(List<ProductDbBuy> data) {
        ArrayList<CardMahsool> dataCardMahsools = new ArrayList<>();
        if (data != null && data.size() != 0) {
            for (ProductDbBuy productDbBuy : data) {
                dataCardMahsools.add(new CardMahsool(productDbBuy));
            }
        } else {
            Toast.makeText(getContext(), "سفاشی ثبت نشده", Toast.LENGTH_SHORT).show();
        }
        // The extra amount passed to sumMony is 0 here, so the total label gets the plain
        // effective sum.
        sumMony(dataCardMahsools, 0);
        Count(dataCardMahsools);
        sumSale(dataCardMahsools);
        sumPrepayment(dataCardMahsools);
    }

    /**
     * For each row, the unit price (sale price if present, else list price) times the prepayment
     * factor is cut down to an int before it is multiplied by the count. Example: sale price
     * "1000", factor 0.3 and count 2 give 300, then 600.
     */
    private void sumPrepayment(ArrayList<CardMahsool> dataCardMahsools) {
        int sum = 0;
        for (CardMahsool mahsool : dataCardMahsools) {
            if (mahsool.getSalePrice() != null) {
                sum += Double.valueOf((Double.parseDouble(mahsool.getSalePrice()) * mahsool.getPrepayment())).intValue() * mahsool.getCount();
            } else {
                sum += Double.valueOf((Double.parseDouble(mahsool.getMony()) * mahsool.getPrepayment())).intValue() * mahsool.getCount();
            }
        }

        JSONObject object;
        try {
            object = new JSONObject(databody.getCharity());
            // The prepayment label shows the sum alone. The sum label adds the charity price: 600
            // plus 250000 gives 250,600.
            setDataTextViewPrepayment(sum, object.getInt("price"));
            setdataTextViewSumMony(sum, object.getInt("price"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private void setdataTextViewSumMony(int sum, int donate) {

        binding.tvSumMonyBottomSheets.setText(formatNumber(""+(sum+donate) )+ " ریال");

    }

    private void setDataTextViewPrepayment(int sum, int donate) {
        binding.tvPrepaymentBuyBox.setText(formatNumber(String.valueOf(sum)) + " ریال");

    }

    /**
     * total sums effective prices, using the sale price if set. listTotal sums list prices and is
     * shown as the product amount. The charity price reaches the total label but is not added to
     * it.
     */
    private void sumMony(ArrayList<CardMahsool> dataCardMahsools, int send) {
        int total = 0;
        int listTotal = 0;
        for (CardMahsool mahsool : dataCardMahsools) {
            if (mahsool.getSalePrice() != null) {
                // Price strings must be whole numbers here, since Integer.parseInt throws on
                // anything else.
                total += Integer.parseInt(mahsool.getSalePrice()) * mahsool.getCount();
            } else {
                total += Integer.parseInt(mahsool.getMony()) * mahsool.getCount();
            }
            // listTotal always uses the list price, even for rows on sale.
            listTotal += Integer.parseInt(mahsool.getMony()) * mahsool.getCount();
        }

        try {
            JSONObject object = new JSONObject(databody.getCharity());
            setdataTextViewTotalMony(total + send, object.getInt("price"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        binding.tvMonyProductBuyBox.setText(formatNumber(listTotal + "") + " ریال");
    }

    private void setdataTextViewTotalMony(int total, int donate) {
        binding.tvTotalBuyBox.setText(formatNumber("" + total) + " ریال");
    }

    /**
     * Adds up the count of each row, so two rows of 3 and 2 items show 5, not 2.
     */
    private void Count(ArrayList<CardMahsool> dataCardMahsools) {
        int count = 0;
        for (CardMahsool mahsool : dataCardMahsools) {
            count += mahsool.getCount();
        }
        setdataTextViewCount(count);
    }

    /**
     * For each entry that has a sale price, list minus sale is added for each item of its count.
     */
    private void sumSale(ArrayList<CardMahsool> dataCardMahsools) {
        int sale = 0;
        for (CardMahsool mahsool : dataCardMahsools) {
            if (mahsool.getSalePrice() != null) {
                // Example: list "5000", sale "4000" and count 3 add 3000. Rows without a sale
                // price add nothing.
                sale += (Integer.parseInt(mahsool.getMony()) - Integer.parseInt(mahsool.getSalePrice())) * mahsool.getCount();
            }
        }
        binding.tvOfferBuyBox.setText(formatNumber(sale + "") + " ریال");
    }

    private void setdataTextViewCount(int count) {
        binding.tvCountProductBuyBox.setText("(" + count + " عدد" + ")");
    }

    /**
     * Puts a comma every three characters from the right, by recursion. "1234567" splits into
     * "1234" and "567", then "1234" splits into "1" and "234", giving "1,234,567". Strings of
     * three or fewer characters come back unchanged, and null gives an empty string.
     */
    private String formatNumber(String number) {
        if (number != null) {
            if (number.length() <= 3) {
                return number;
            }
            String separator = ",";
            int index = number.length() - 3;
            return formatNumber(number.substring(0, index)) + separator + number.substring(index);
        }
        return "";
    }
}
