/*
 * Builds the profile screen around one child container. It reads the stored api key and mobile,
 * asks the server for the profile to fill the name and phone header, and swaps sub-screens into
 * fragmentProfileNavView through the parent FragmentManager. The menu entries wired in
 * onCreateView collapse the menu and, except the exit entry, replace the container's content.
 * Every replacement but the counter goes on the back stack. The profile that getData receives is
 * kept in data, which decides whether the vendor entries are shown. Logging out clears the stored
 * credentials and restarts the app at SplashActivity.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.belbelor.vidaar.Models.Retrofit.Profile.Data;
import org.belbelor.vidaar.Models.Retrofit.Profile.DataBody;
import org.belbelor.vidaar.Models.Retrofit.Profile.Response;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.SplashActivity;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentProfileBinding;
import org.belbelor.vidaar.helper.Helper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Profile screen that swaps sub-screens into fragmentProfileNavView below a collapsible menu.
 * MainActivity builds it with the two-argument constructor; one recreated through the no-argument
 * constructor (rotation, process restore) takes its activity in setUpNav and opens no order.
 */
public class FragmentProfile extends Fragment {

    /**
     * Set in onCreateView; every listener and network callback reaches the views through it.
     */
    FragmentProfileBinding binding;
    /**
     * Comes from the two-argument constructor or, when that left it null, from setUpNav; Logout,
     * removeApiKeyAndMobile and FragmentUserInfo rely on it.
     */
    MainActivity mainActivity;
    /**
     * Made once per onCreateView and reused on each vendor-panel tap, so that screen keeps the
     * same instance while this view lives.
     */
    public FragmentVendorPanel fragmentVendorPanel;
    /**
     * Read from the "user" preferences in getApiKeyAndMobile; each is "" when nothing is stored.
     */
    String apikey, mobile;

    /**
     * Stays null until a status-1 reply carries data; while it is null the vendor entries stay
     * hidden and FragmentUserInfo is given null.
     */
    Data data;
    /**
     * Built once per view with the loadOrderId of that moment, so it still receives the id that
     * setDataView later clears.
     */
    private FragmentOrder fragmentOrder;
    /**
     * "" means no order is waiting to be opened.
     */
    public String loadOrderId = "";

    /**
     * Used when the activity opens the profile itself; a non-empty orderId makes the first profile
     * reply open the orders tab.
     */
    public FragmentProfile(MainActivity mainActivity, String orderId) {
        this.mainActivity = mainActivity;
        this.loadOrderId = orderId;
    }

    /**
     * Leaves mainActivity null for setUpNav to fill and loadOrderId at "".
     */
    public FragmentProfile() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentProfileBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Must run before the vendor panel, the order screen and getData are built, because they
        // take apikey and mobile as values, not as references to these fields.
        getApiKeyAndMobile();
        // Runs before anything that uses mainActivity, since it is what fills that field for a
        // recreated fragment.
        setUpNav();
        // The menu starts collapsed; tvMenuProfile opens and closes it.
        goneAllView();

        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The counter is the default content and is not put on the back stack, so popping later
        // never leaves the container empty. A profile restored after a rotation or a process
        // restore keeps the sub-screen that the FragmentManager restored with it.
        transaction.replace(binding.fragmentProfileNavView.getId(), new FragmentCounter());
        if (savedInstanceState == null) transaction.commit();

        fragmentVendorPanel = new FragmentVendorPanel(mobile, apikey, binding.nestedScrollView);

        // Retrofit delivers the reply later on the main thread, so fragmentOrder below is already
        // assigned when setDataView may open the orders tab.
        getData();

        //set fragment
        fragmentOrder = new FragmentOrder(mobile, apikey, loadOrderId);

        binding.tvExitProfile.setOnClickListener(clickExitProfile());
        binding.tvFavoritesProfile.setOnClickListener(clickFavoritesProfile());
        binding.tvOrdersProfile.setOnClickListener(clickOrdersProfile());
        binding.tvLastSeenProfile.setOnClickListener(clickLastSeenProfile());
        binding.tvSupportProfile.setOnClickListener(clickSupportProfile());
        binding.tvProfileProfile.setOnClickListener(clickProfileProfile());
        binding.tvCounterProfile.setOnClickListener(clickCounterProfile());
        binding.tvMenuProfile.setOnClickListener(clickMenu());
        binding.tvVendorPanel.setOnClickListener(vendorPanelClick());
        binding.imgBackProfile.setOnClickListener(goBack());
        // Leaves the vendor-panel layout: the header is restored and the counter replaces the
        // container's content.
        binding.backToMainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackToMainBtn(false);
            }
        });

        return root;
    }

    /**
     * Pops the newest back-stack entry of the parent manager; with only the counter shown there is
     * no entry, so nothing changes.
     */
    private View.OnClickListener goBack() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            getParentFragmentManager().popBackStack();
        };
    }

    /**
     * true shrinks the header to 60 dp and hides the avatar card, the name, the phone and the menu
     * behind a back button; false restores 110 dp and all of those, then shows the counter.
     */
    private void showBackToMainBtn(boolean show) {
        if (show) {
            binding.linearLayout.getLayoutParams().height = Helper.dpToPx(getContext(), 60);
            // Setting the same params object again makes the view lay itself out with the changed
            // height.
            binding.linearLayout.setLayoutParams(binding.linearLayout.getLayoutParams());
            binding.backToMainBtn.setVisibility(View.VISIBLE);
            binding.cardView2.setVisibility(View.GONE);
            binding.tvNameProfile.setVisibility(View.GONE);
            binding.tvPhoneProfile.setVisibility(View.GONE);
            binding.mainMenuContainer.setVisibility(View.GONE);
        } else {
            binding.linearLayout.getLayoutParams().height = Helper.dpToPx(getContext(), 110);
            binding.linearLayout.setLayoutParams(binding.linearLayout.getLayoutParams());
            binding.backToMainBtn.setVisibility(View.GONE);
            binding.cardView2.setVisibility(View.VISIBLE);
            binding.tvNameProfile.setVisibility(View.VISIBLE);
            binding.tvPhoneProfile.setVisibility(View.VISIBLE);
            binding.mainMenuContainer.setVisibility(View.VISIBLE);
            // callOnClick runs the counter listener directly, even while that entry is hidden.
            binding.tvCounterProfile.callOnClick();
        }
    }

    /**
     * Shows the spinner, then posts apikey and mobile; the reply is handled on the main thread.
     */
    private void getData() {
        binding.loading.getRoot().setVisibility(View.VISIBLE);
        Iclient iclient = Client.getClient().create(Iclient.class);
        iclient.getProfile(new DataBody(apikey, mobile)).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A reply that arrives after the fragment has left its activity touches no views.
                if (!isAdded()) return;
                if (response.body() == null) {
                    // A reply with no body, such as an HTTP error, takes the failure path, which
                    // only hides the spinner.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // An HTTP error status goes to onFailure. Status 1 fills the header, -3 logs out,
                // and any other status only hides the spinner. On -3 the spinner stays up because
                // the activity is finished.
                if (response.body().getStatus() == 1) {
                    setDataView(response.body().getData());
                    binding.loading.getRoot().setVisibility(View.GONE);
                } else if (response.body().getStatus() == -3) {
                    Logout();

                } else
                    binding.loading.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // The header keeps whatever text it had; there is no retry.
                binding.loading.getRoot().setVisibility(View.GONE);
            }
        });
    }

    /**
     * The phone line always shows the stored mobile, never a value from the server.
     */
    private void setDataView(Data data) {
        binding.tvPhoneProfile.setText(mobile);

        if (data != null) {
            // A null payload keeps the earlier data, so the vendor entries keep their last state.
            this.data = data;
            // The name is written only when both parts are present, joined by one space; otherwise
            // the layout's text stays.
            if (data.getFirstname() != null && data.getLastname() != null)
                binding.tvNameProfile.setText(data.getFirstname() + " " + data.getLastname());
        }

        // Only an exact "" skips opening the orders tab. It is cleared once used, so later visits
        // to the profile open the counter.
        if (!"".equals(loadOrderId)) {
            // Collapses the menu and pushes fragmentOrder, which was built with this same order
            // id.
            binding.tvOrdersProfile.callOnClick();
            loadOrderId = "";
        }
    }

    private void getApiKeyAndMobile() {

        // getActivity() is only non-null while attached, which holds during onCreateView.
        SharedPreferences sharedPf = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        apikey = sharedPf.getString("apikey", "");
        mobile = sharedPf.getString("mobile", "");

    }

    /**
     * Calls the activity's navTvClick, then lights the profile tab's label and plays its icon
     * animation.
     */
    private void setUpNav() {
        if (mainActivity == null) mainActivity = (MainActivity) requireActivity();
        mainActivity.navTvClick();
        //set profile
        mainActivity.binding.tvProfile.setAlpha(1f);
        mainActivity.binding.imgProfile.playAnimation();
    }

    /**
     * Fades in the menu entries; it is also called right after goneAllView, when those views are
     * hidden. The vendor pair fades only for a vendor profile.
     */
    private void startAnimAllView() {
        binding.tvExitProfile.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        binding.tvFavoritesProfile.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        binding.tvOrdersProfile.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        binding.tvLastSeenProfile.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        binding.tvSupportProfile.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        binding.tvProfileProfile.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        binding.tvCounterProfile.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        binding.view1.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        binding.view2.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        binding.view4.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        binding.view5.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        binding.view6.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        binding.view8.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

        if (data != null && data.isVendor()) {
            binding.tvVendorPanel.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            binding.view12.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        }


    }

    /**
     * Opens the user-info screen with the current data, which is still null if the profile reply
     * has not come.
     */
    private View.OnClickListener clickProfileProfile() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

            goneAllView();
            startAnimAllView();

            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(binding.fragmentProfileNavView.getId(), new FragmentUserInfo(mainActivity, data, mobile, apikey));
            // The back-stack entry lets goBack return to the content shown before.
            transaction.addToBackStack("");
            transaction.commit();

        };
    }

    private View.OnClickListener clickLastSeenProfile() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

            goneAllView();
            startAnimAllView();

            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A fresh FragmentDisplayed is made on each tap.
            transaction.replace(binding.fragmentProfileNavView.getId(), new FragmentDisplayed());
            transaction.addToBackStack("");
            transaction.commit();
        };
    }

    private View.OnClickListener clickSupportProfile() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

            goneAllView();
            startAnimAllView();

            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The ticket screen gets the credentials as they were read in onCreateView.
            transaction.replace(binding.fragmentProfileNavView.getId(), new FragmentMyTiket(mobile, apikey));
            transaction.addToBackStack("");
            transaction.commit();

        };
    }

    private View.OnClickListener clickOrdersProfile() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

            goneAllView();
            startAnimAllView();

            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The same fragmentOrder instance is put back on each tap instead of a new one.
            transaction.replace(binding.fragmentProfileNavView.getId(), fragmentOrder);
            transaction.addToBackStack("");
            transaction.commit();
        };
    }

    private View.OnClickListener clickFavoritesProfile() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

            goneAllView();
            startAnimAllView();

            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A fresh FragmentWishList is made on each tap.
            transaction.replace(binding.fragmentProfileNavView.getId(), new FragmentWishList());
            transaction.addToBackStack("");
            transaction.commit();

        };
    }

    /**
     * Asks for confirmation first; only the positive button logs out, and the negative one just
     * closes the dialog.
     */
    private View.OnClickListener clickExitProfile() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

            goneAllView();
            startAnimAllView();

            new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialogMaterialTheme)
                    .setTitle("خارج شوید")
                    .setMessage((" آیا مطمئنید که می خواهید از حساب کاربری خود خارج شوید ؟"))
                    .setPositiveButton("بله", (dialogInterface, which) -> {
                        Logout();
                    })
                    .setNegativeButton("خیر", (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                    })
                    .show();
        };
    }

    /**
     * Order matters: the credentials are cleared before SplashActivity starts, and finishing the
     * activity takes this fragment with it. It needs mainActivity to be set, which setUpNav
     * ensures.
     */
    private void Logout() {
        removeApiKeyAndMobile();
        mainActivity.startActivity(new Intent(mainActivity, SplashActivity.class));
        mainActivity.finish();
    }

    private void removeApiKeyAndMobile() {
        SharedPreferences sharedPf = mainActivity.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPf.edit();
        // Writing null removes the key, so the next getString calls return the "" default.
        editor.putString("apikey", null);
        editor.putString("mobile", null);
        // apply updates memory at once and writes to disk in the background, so SplashActivity
        // already sees the keys gone.
        editor.apply();

    }

    private View.OnClickListener clickQuestionProfile() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

            goneAllView();
            startAnimAllView();


        };
    }

    private View.OnClickListener clickAddressProfile() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

            goneAllView();
            startAnimAllView();

        };
    }

    /**
     * Replaces the content without a back-stack entry, so the counter shows up as a base screen
     * rather than a step back.
     */
    private View.OnClickListener clickCounterProfile() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

            goneAllView();
            startAnimAllView();

            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(binding.fragmentProfileNavView.getId(), new FragmentCounter());
            transaction.commit();
        };
    }

    /**
     * Switches the header to its back-button layout first, then shows the vendor panel under the
     * tag and back-stack name "vendorPanel".
     */
    private View.OnClickListener vendorPanelClick() {
        return v -> {

            showBackToMainBtn(true);

            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

            goneAllView();
            startAnimAllView();

            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(binding.fragmentProfileNavView.getId(), fragmentVendorPanel, "vendorPanel");
            transaction.addToBackStack("vendorPanel");
            transaction.commit();
        };
    }


    /**
     * The visibility of tvOrdersProfile stands for the menu's state: GONE opens the menu and
     * anything else closes it, with the fade run both ways.
     */
    private View.OnClickListener clickMenu() {
        return v -> {
            if (binding.tvOrdersProfile.getVisibility() == View.GONE) {
                visibleAllView();
                startAnimAllView();
            } else {
                goneAllView();
                startAnimAllView();
            }
        };
    }

    /**
     * Hides the vendor pair as well, whatever data holds.
     */
    private void goneAllView() {
        binding.tvExitProfile.setVisibility(View.GONE);
        binding.tvFavoritesProfile.setVisibility(View.GONE);
        binding.tvOrdersProfile.setVisibility(View.GONE);
        binding.tvLastSeenProfile.setVisibility(View.GONE);
        binding.tvSupportProfile.setVisibility(View.GONE);
        binding.tvProfileProfile.setVisibility(View.GONE);
        binding.tvCounterProfile.setVisibility(View.GONE);
        binding.view1.setVisibility(View.GONE);
        binding.view2.setVisibility(View.GONE);
        binding.view4.setVisibility(View.GONE);
        binding.view5.setVisibility(View.GONE);
        binding.view6.setVisibility(View.GONE);
        binding.view8.setVisibility(View.GONE);
        binding.view12.setVisibility(View.GONE);
        binding.tvVendorPanel.setVisibility(View.GONE);

    }

    private void visibleAllView() {
        binding.tvExitProfile.setVisibility(View.VISIBLE);
        binding.tvFavoritesProfile.setVisibility(View.VISIBLE);
        binding.tvOrdersProfile.setVisibility(View.VISIBLE);
        binding.tvLastSeenProfile.setVisibility(View.VISIBLE);
        binding.tvSupportProfile.setVisibility(View.VISIBLE);
        binding.tvProfileProfile.setVisibility(View.VISIBLE);
        binding.tvCounterProfile.setVisibility(View.VISIBLE);
        binding.view1.setVisibility(View.VISIBLE);
        binding.view2.setVisibility(View.VISIBLE);
        binding.view4.setVisibility(View.VISIBLE);
        binding.view5.setVisibility(View.VISIBLE);
        binding.view6.setVisibility(View.VISIBLE);
        binding.view8.setVisibility(View.VISIBLE);

        // Before the profile reply, or for a non-vendor profile, opening the menu leaves the
        // vendor entry hidden.
        if (data != null && data.isVendor()) {
            binding.tvVendorPanel.setVisibility(View.VISIBLE);
            binding.view12.setVisibility(View.VISIBLE);
        }

    }


}
