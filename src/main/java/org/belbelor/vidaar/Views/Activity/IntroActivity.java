/*
 * Shows a three-page intro in a ViewPager2 with a row of dot indicators. A value of 1 under
 * "intro" in the "intro" preferences sends the user straight to SplashActivity. Otherwise the user
 * swipes through the pages. Reaching the third page reveals a button that stores that flag and
 * opens SplashActivity. On every page change all dots are reset, and then the dot at the selected
 * position is marked active.
 */
package org.belbelor.vidaar.Views.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.ItemIntro;
import org.belbelor.vidaar.Views.Adapter.AdapterIntro;
import org.belbelor.vidaar.databinding.ActivityIntroBinding;

public class IntroActivity extends AppCompatActivity {
    ActivityIntroBinding binding;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences=getSharedPreferences("intro",MODE_PRIVATE);
        // The flag is written only by the button below, so a user who never taps it sees the intro
        // again.
        if (sharedPreferences.getInt("intro",0)==1){
            startActivity(new Intent(IntroActivity.this,SplashActivity.class));
            finish();
        }

        ArrayList<ItemIntro> arrayList=new ArrayList<>();
        arrayList.add(new ItemIntro("intro1.json","images_intro1","100 ها فروشنده محصولات دکوراسیون داخلی","با ورود به اپلیکیشن ویدار میتونی محصولات دکوراسیون داخلی ۱۰۰ ها فروشنده رو به طور هم زمان تو خونه خودت ببینی."));
        arrayList.add(new ItemIntro("intro3.json","images_intro3","نوآوری و چیدمان در دکوراسیون","با استفاده از تکنولوژی ۳ بعدی ویدار دیگه لازم نیست برای بررسی و مقایسه محصولات دکوراسیون داخلی وقت و انرژی زیادی را در فروشگاه ها صرف کنی."));
        arrayList.add(new ItemIntro("intro2.json","images_intro2","همه کار ها آنلاین انجام میشه","میتونی راحت تو خونه بشینی و با صبر و حوصله محصولات فروشندگان داخل اپلیکیشن ویدار و مقایسه و جانمایی کنی و در نهایت به صورت آنلاین خریدت و انجام بدی."));

        AdapterIntro adapterIntro=new AdapterIntro(arrayList);
        binding.viewPagerIntro.setAdapter(adapterIntro);
        setAllDotsDeactive();
        // Marks the first dot so the indicator matches the starting page before any swipe happens.
        binding.dots.getChildAt(0).setBackground(getDrawable(R.drawable.intro_dot_active));
        binding.goToAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putInt("intro",1);
                // The flag is stored asynchronously by apply before the screen moves on.
                editor.apply();
                startActivity(new Intent(IntroActivity.this,SplashActivity.class));
                finish();
            }
        });


        binding.viewPagerIntro.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageSelected(int position) {
                setAllDotsDeactive();
                // The position is used directly as a dot child index, so the dots layout needs at
                // least three children, one per page.
                binding.dots.getChildAt(position).setBackground(getDrawable(R.drawable.intro_dot_active));
                // Index 2 is the last of the three pages. Once shown, the button stays visible
                // even if the user swipes back.
                if (position==2){
                    binding.goToAppBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Resets every child of the dots layout, however many there are, to the inactive drawable.
     */
    public void setAllDotsDeactive(){
        for (int i = 0; i < binding.dots.getChildCount(); i++) {
            binding.dots.getChildAt(i).setBackground(getDrawable(R.drawable.intro_dot_deactive));
        }
    }


}
