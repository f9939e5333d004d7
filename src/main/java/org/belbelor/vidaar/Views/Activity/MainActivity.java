/*
 * Runs the main screen: one fragment container (R.id.fragmentaa) whose content the bottom tabs and
 * drawer items replace, with each replacement pushed onto the back stack. onCreate gets the home
 * data from the "data" extra or from JSON saved in the "splashData" preferences, and handles two
 * deep links: an order_id query opens the profile after 1.5 s, and a "store" path segment turns a
 * vendor nickname into an id and opens VendorActivity. A background thread polls the cart count
 * every 500 ms and updates the badge on the UI thread until onDestroy interrupts it. Back presses
 * go first to the vendor panel's web history, then to the fragment back stack, and finally finish
 * the activity.
 */
package org.belbelor.vidaar.Views.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.List;

import org.belbelor.vidaar.DataBase.DbBuy;
import org.belbelor.vidaar.Models.Retrofit.GetVendorByNickname.Response;
import org.belbelor.vidaar.Models.Retrofit.HomePage.Data;
import org.belbelor.vidaar.Models.Retrofit.Offers.DataItem;
import org.belbelor.vidaar.Models.Retrofit.Profile.DataBody;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.Views.Fragment.FragmentAbout;
import org.belbelor.vidaar.Views.Fragment.FragmentBlog;
import org.belbelor.vidaar.Views.Fragment.FragmentContact;
import org.belbelor.vidaar.Views.Fragment.FragmentDialogCart;
import org.belbelor.vidaar.Views.Fragment.FragmentDialogCats;
import org.belbelor.vidaar.Views.Fragment.FragmentHome;
import org.belbelor.vidaar.Views.Fragment.FragmentOffers;
import org.belbelor.vidaar.Views.Fragment.FragmentProfile;
import org.belbelor.vidaar.Views.Fragment.FragmentSearch;
import org.belbelor.vidaar.Views.Fragment.FragmentVendorPanel;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.ActivityMainBinding;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Public static fields hold state shared with other screens; this class itself only resets the
 * position fields and answers the file-chooser callback.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate before any listener is attached; every listener and network callback
     * here reaches its views through it.
     */
    public ActivityMainBinding binding;
    /**
     * Built once per creation with the deep-link order id and reused by every goProfile click, so
     * the profile tab always shows the same instance; handleBack also reads its
     * fragmentVendorPanel.
     */
    private FragmentProfile fragmentProfile;
    public static int id_cats = -1;
    public static int id_areas = -1;
    /**
     * Set to -1 in onCreate and again by navTvClick, so a fresh screen or a drawer click starts
     * with no selected position.
     */
    public static int position_cats;
    public static int position_areas;
    /**
     * When true, the next onResume pops the stack down to the home entry, and
     * closeAllFragmentsExceptHomeFragment sets it back to false.
     */
    public static boolean shouldCloseAllFragments = false;
    /**
     * onActivityResult compares the request code with this value to send a chooser result to
     * mUploadMessage.
     */
    public static int FILECHOOSER_RESULTCODE = 2020;
    /**
     * Pending web file-chooser callback; onActivityResult answers it once and then sets it to
     * null.
     */
    public static ValueCallback<Uri[]> mUploadMessage;
    public static List<DataItem> dataItemsOffers = null;
    public static List<org.belbelor.vidaar.Models.Retrofit.Search.DataItem> dataItemsSearch = null;
    /** The query of dataItemsSearch and the last of its pages received. */
    public static String searchQuery = "";
    public static int searchPage = 1;
    /**
     * Stays empty unless a deep link carries order_id; it is passed to FragmentProfile's
     * constructor below.
     */
    private String loadOrderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Static fields outlive any single activity instance, so they are reset on each creation.
        position_areas = -1;
        position_cats = -1;
        Intent intent = getIntent();
        if (intent != null) {
            // Data handed over by the launching screen is used first; the JSON saved in
            // preferences is the fallback, and deep links are only examined in this fallback
            // branch.
            if (intent.getSerializableExtra("data") != null) {
                data = (Data) intent.getSerializableExtra("data");
            } else {
                SharedPreferences splashData = getSharedPreferences("splashData", Context.MODE_PRIVATE);
                data = new GsonBuilder().create().fromJson(splashData.getString("data", ""), Data.class);

                // This local Uri hides the data field inside this branch; the field still holds
                // the parsed home data used below.
                Uri data = intent.getData();

                // order_id is checked first, so a link that has both order_id and a store segment
                // is treated as an order link.
                if (data != null && data.getQueryParameter("order_id") != null) {
                    binding.loading.getRoot().setVisibility(View.VISIBLE);
                    loadOrderId = data.getQueryParameter("order_id");
                    // After 1500 ms the overlay is hidden and a profile tab click is simulated,
                    // which runs goProfile: fragmentProfile if an api key is stored, otherwise
                    // LoginActivity.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.loading.getRoot().setVisibility(View.GONE);
                            binding.profileMain.callOnClick();
                        }
                    }, 1500);
                } else if (data != null && data.getPathSegments().contains("store")) {
                    int storeIndex = data.getPathSegments().indexOf("store");
                    // Pre-increment moves the index onto the segment after "store": for the path
                    // /store/abc the segments are [store, abc], indexOf gives 0, ++ gives 1 < 2,
                    // so the nickname is abc. A path that ends with store fails the bound and
                    // sends no request.
                    if (storeIndex >= 0 && ++storeIndex < data.getPathSegments().size()) {
                        String nickname = data.getPathSegments().get(storeIndex);
                        Log.d("deeplink", nickname + "...");
                        binding.loading.getRoot().setVisibility(View.VISIBLE);
                        Iclient iclient = Client.getClient().create(Iclient.class);
                        iclient.getVendorIdByNickname(nickname).enqueue(new Callback<Response>() {
                            @Override
                            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                                // A missing body is passed to onFailure, so the overlay is hidden
                                // on that path too.
                                if (response.body() == null) {
                                    onFailure(call, new IOException("HTTP " + response.code()));
                                    return;
                                }
                                // A data value of -1 is taken as no matching vendor, and the
                                // server's message is shown instead of opening VendorActivity.
                                if (response.body().getData() != -1) {
                                    startActivity(new Intent(MainActivity.this, VendorActivity.class).putExtra("id", response.body().getData()));
                                } else {
                                    Toast.makeText(MainActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                                }
                                Log.d("deeplink 2", response.body().getData() + "...");
                                binding.loading.getRoot().setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailure(Call<Response> call, Throwable t) {
                                Log.d("deeplink 3", t.getLocalizedMessage() + "..." + t.getMessage());
                                binding.loading.getRoot().setVisibility(View.GONE);
                            }
                        });
                    }
                }

            }
        }
        // Created before the home fragment is committed, so the delayed profile click posted above
        // finds it ready.
        fragmentProfile = new FragmentProfile(this, loadOrderId);
        // Home becomes the bottom back-stack entry; handleBack and
        // closeAllFragmentsExceptHomeFragment both leave one entry in place, so home is never
        // popped.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentaa, new FragmentHome(this, data)).addToBackStack("FragmentHome").commit();

        binding.btnMenu.setOnClickListener(openNav());
        binding.homeMain.setOnClickListener(goHome());
        binding.profileMain.setOnClickListener(goProfile());
        binding.sarcheMain.setOnClickListener(goSearch());
        binding.pishnahadMain.setOnClickListener(goPishehad());
        binding.cardViewDastebandi.setOnClickListener(goDastebandi());
        binding.btnCloseDrawber.setOnClickListener(closeNav());
        binding.tvNavArtebatBama.setOnClickListener(goartebatbama());
        binding.tvNavMajale.setOnClickListener(goMajale());
        binding.tvNavDarbareMa.setOnClickListener(goDarbareMa());
        binding.btnNavGoProfile.setOnClickListener(goProfile());

        binding.tvNavSabtnamFroshande.setOnClickListener(clickSabtnamFroshande());

        binding.btnShopBox.setOnClickListener(openDialogShopBox());

        // Also run on every onResume, so the drawer header follows logins and logouts made on
        // other screens.
        setUpNav();
        // One polling thread per creation; onDestroy interrupts it.
        tGetCount = new Thread(updataCount());
        tGetCount.start();

        binding.topLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, android.R.anim.fade_in));
                closeAllFragmentsExceptHomeFragment();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only chooser results are handled, and only while a callback is waiting.
        if (requestCode == FILECHOOSER_RESULTCODE && null != mUploadMessage) {
            // A cancelled chooser, or one that returns without an intent, answers null, so the
            // page can open the chooser again.
            String dataString = intent == null || resultCode != RESULT_OK ? null : intent.getDataString();
            Uri[] results = null;
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
            mUploadMessage.onReceiveValue(results);
            mUploadMessage = null;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private Runnable updataCount() {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        // The sleep is where an interrupt lands, throwing InterruptedException and
                        // leaving the loop.
                        Thread.sleep(500);

                        runOnUiThread(() -> {
                            // A count of zero hides the badge; any other count is shown as text on
                            // it.
                            if (DbBuy.getCountProduct(getApplicationContext()) != 0) {
                                binding.cardCountShopBox.setVisibility(View.VISIBLE);
                                binding.tvCountShopBox.setText("" + DbBuy.getCountProduct(getApplicationContext()));
                            } else {
                                binding.cardCountShopBox.setVisibility(View.GONE);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    // onDestroy interrupts it: the polling ends with the screen.
                }
            }
        };
    }

    Data data;


    private View.OnClickListener clickSabtnamFroshande() {
        return v -> {
            // Clears tab and drawer highlighting without highlighting anything, then shows the
            // seller sign-up dialog instead of opening a fragment.
            binding.drawerLayout.closeDrawer(binding.navView);
            restartTab();
            navTvClick();
            showDialogSellerLogin();
        };
    }

    Thread tGetCount;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The interrupt wakes the sleeping poller, whose catch ends run().
        tGetCount.interrupt();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUpNav();
        if (shouldCloseAllFragments) {
            closeAllFragmentsExceptHomeFragment();
        }
    }

    private void closeAllFragmentsExceptHomeFragment() {
        // popBackStack only queues a pop, so the entry count does not change while this loop runs:
        // with 4 entries it loops for i = 0, 1, 2, queuing 3 pops and leaving the home entry.
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount() - 1; i++) {
            getSupportFragmentManager().popBackStack();
        }
        shouldCloseAllFragments = false;
        // ProductActivity's close flag is cleared here as well, so one return to home resets both
        // flags.
        ProductActivity.shouldCloseAllproductActivities = false;
    }

    private void setUpNav() {
        // With an api key the profile is fetched and the full name shown; status other than 1, a
        // null body or a network failure shows a fixed placeholder name. Without a key the name is
        // blanked and the button gets the sign-in label.
        if (CheckApiKeyIsExist()) {
            Iclient iclient = Client.getClient().create(Iclient.class);
            iclient.getProfile(new DataBody(getApikey(), getMobile())).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.Profile.Response>() {
                @Override
                public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.Profile.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.Profile.Response> response) {
                    if (response.body() == null) {
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().getStatus() == 1) {
                        binding.tvNameVatar.setText(response.body().getData().getFirstname() + " " + response.body().getData().getLastname());
                        binding.btnNavGoProfile.setText("پروفایل");
                    } else {
                        binding.tvNameVatar.setText("کاربر تست");
                        binding.btnNavGoProfile.setText("پروفایل");
                    }
                }

                @Override
                public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.Profile.Response> call, Throwable t) {
                    binding.tvNameVatar.setText("کاربر تست");
                    binding.btnNavGoProfile.setText("پروفایل");

                }
            });
        } else {
            binding.btnNavGoProfile.setText("ورود/ثبت نام");
            binding.tvNameVatar.setText("");
        }
    }

    /**
     * The "user" preferences supply the mobile number and api key sent to getProfile; both default
     * to empty.
     */
    private String getMobile() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("mobile", "");
    }

    private String getApikey() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("apikey", "");
    }

    private View.OnClickListener goDarbareMa() {
        return v -> {
            binding.drawerLayout.closeDrawer(binding.navView);
            restartTab();
            navTvClick();

            // The blue highlight has to come after navTvClick, which paints every drawer item
            // white; in the other order the clicked item would end up white.
            v.setBackgroundColor(getResources().getColor(R.color.blue));
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragmentaa, new FragmentAbout());
            transaction.addToBackStack("");
            transaction.commit();
        };
    }

    private View.OnClickListener goMajale() {
        return v -> {
            binding.drawerLayout.closeDrawer(binding.navView);
            restartTab();
            navTvClick();
            v.setBackgroundColor(getResources().getColor(R.color.blue));
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // FragmentBlog receives the container view itself as well as being placed inside it.
            transaction.replace(R.id.fragmentaa, new FragmentBlog(binding.fragmentaa));
            transaction.addToBackStack("");
            transaction.commit();
        };
    }

    private View.OnClickListener goartebatbama() {
        return v -> {
            binding.drawerLayout.closeDrawer(binding.navView);
            restartTab();
            navTvClick();
            v.setBackgroundColor(getResources().getColor(R.color.blue));
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragmentaa, new FragmentContact());
            transaction.addToBackStack("");
            transaction.commit();
        };
    }

    /**
     * Clears the position selections, closes the drawer, dims the tabs and paints all four drawer
     * items white; callers then highlight their own item.
     */
    public void navTvClick() {
        position_areas = -1;
        position_cats = -1;
        binding.drawerLayout.closeDrawer(binding.navView);
        restartTab();
        binding.tvNavArtebatBama.setBackgroundColor(getResources().getColor(R.color.white));
        binding.tvNavDarbareMa.setBackgroundColor(getResources().getColor(R.color.white));
        binding.tvNavMajale.setBackgroundColor(getResources().getColor(R.color.white));
        binding.tvNavSabtnamFroshande.setBackgroundColor(getResources().getColor(R.color.white));
    }

    private View.OnClickListener openDialogShopBox() {
        // A new cart dialog instance is shown on each click.
        return v -> new FragmentDialogCart().show(getSupportFragmentManager(), "");
    }

    private View.OnClickListener goDastebandi() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, android.R.anim.fade_in));
                restartTab();
                // Only the category label is brightened after restartTab dims them all; the
                // categories dialog needs data to be non-null for getCatsArea and getProductCats.
                binding.tvDastebandy.setAlpha(1f);
                new FragmentDialogCats(getSupportFragmentManager(),binding.fragmentaa, data.getCatsArea(), data.getProductCats()).show(getSupportFragmentManager(), "");
            }
        };
    }

    public View.OnClickListener goProfile() {
        return view -> {
            // An empty api key counts as logged out and sends the user to LoginActivity instead of
            // the profile.
            if (CheckApiKeyIsExist()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager
                        .beginTransaction();

                // Reuses the single fragmentProfile under the tag "ProfileFragment" rather than
                // creating a new one.
                fragmentTransaction.replace(R.id.fragmentaa, fragmentProfile, "ProfileFragment");
                fragmentTransaction.addToBackStack("");
                fragmentTransaction.commit();
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        };
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so handleBack decides every back action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean CheckApiKeyIsExist() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String apikey = sp.getString("apikey", "");
        // Only a non-empty stored key counts as logged in.
        return !apikey.equals("");
    }

    private View.OnClickListener goPishehad() {
        return v -> {
            FragmentManager manager = MainActivity.this.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragmentaa, new FragmentOffers(this));
            transaction.addToBackStack("");
            transaction.commit();
        };
    }

    private View.OnClickListener closeNav() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, android.R.anim.fade_in));
            binding.drawerLayout.closeDrawer(binding.navView);
        };
    }

    private View.OnClickListener openNav() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, android.R.anim.fade_in));
                binding.drawerLayout.openDrawer(binding.navView);
            }
        };
    }


    private View.OnClickListener goSearch() {
        return v -> {
            FragmentManager manager = MainActivity.this.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragmentaa, new FragmentSearch(this));
            transaction.addToBackStack("");
            transaction.commit();
        };
    }

    private View.OnClickListener goHome() {

        return view -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            fragmentTransaction.replace(R.id.fragmentaa, new FragmentHome(this, data));
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.commit();

        };
    }

    /**
     * Dims all five tab labels to half alpha and sets the progress of the four tab icons to 0;
     * each caller then highlights the selected tab, if any.
     */
    public void restartTab() {
        binding.tvHome.setAlpha(0.5f);
        binding.imgHome.setProgress(0f);

        binding.tvDastebandy.setAlpha(0.5f);

        binding.tvProfile.setAlpha(0.5f);
        binding.imgProfile.setProgress(0f);


        binding.tvSearch.setAlpha(0.5f);
        binding.imageSearch.setProgress(0f);


        binding.tvTagfif.setAlpha(0.5f);
        binding.imgTagfif.setProgress(0f);


    }

    private void showDialogSellerLogin() {
        // The neutral button only dismisses; the positive one opens the shop site in whatever app
        // handles ACTION_VIEW.
        new MaterialAlertDialogBuilder(MainActivity.this, R.style.AlertDialogMaterialTheme)
                .setTitle("ثبت نام فروشنده")
                .setMessage("در صورتی که فروشنده لوازم دکوراسیون منزل هستید، می‌توانید فروشگاه اختصاصی خود را در ویدار افتتاح کنید. برای ایجاد فروشگاه خود، می‌بایست از طریق وبسایت ویدار آدرس shop.exampleثبت نام کنید و در پنل کاربری خود در وبسایت نسبت به ثبت فروشگاه خود اقدام نمایید")
                .setNeutralButton("لغو", (di, i) -> {
                    di.dismiss();
                })
                .setPositiveButton("ورود به سایت ویدار", (di, i) -> {
                    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://shop.example/")));
                }).show();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void handleBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment vendorFragment = getSupportFragmentManager().findFragmentByTag("vendorPanel");
        Fragment singleOrderFragment = getSupportFragmentManager().findFragmentByTag("singleOrder");

        // Check if the "vendorPanel" fragment is visible and its web view can go back
        if (fragmentProfile != null && fragmentProfile.fragmentVendorPanel != null && vendorFragment != null && vendorFragment.isVisible() && ((FragmentVendorPanel) vendorFragment).binding.webView.canGoBack()) {
            // If the "vendorPanel" fragment is visible, go back in its web view history
            WebView webView = fragmentProfile.fragmentVendorPanel.binding.webView;
            fragmentProfile.fragmentVendorPanel.binding.loading.getRoot().setVisibility(View.VISIBLE);
            if (webView != null) {
                webView.goBack();
            }
        } else if (fragmentManager.getBackStackEntryCount() > 1) {
            // If the back stack has more than 1 entry, pop the back stack
            getSupportFragmentManager().popBackStack();
        } else {
            // Otherwise, finish the activity
            finish();
        }
    }

}
