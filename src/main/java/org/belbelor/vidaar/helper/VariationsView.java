/*
 * Builds a product-variation picker: one horizontally scrolling row of chips for each child of the
 * variations field, plus an optional cash/installment switch. Assign variations and
 * onVariationChange, then call setVariations. Tapping a chip keeps at most one pick per row in
 * variationItems. It then looks up the first price entry covering the picks, greys out chips that
 * no price entry could combine with the picks from other rows, and sends the var id and price to
 * onVariationChange. The chip-walking methods rely on the row layout built in setVariations and on
 * the VariationItem tags.
 */
package org.belbelor.vidaar.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Price;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.VariationChild;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.VariationItem;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.VariationPrice;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Variations;
import org.belbelor.vidaar.R;

public class VariationsView extends LinearLayout {
    /**
     * Must be assigned before setVariations; its children build the rows, and its prices drive
     * every lookup. When it is null, setVariations builds no rows.
     */
    public Variations variations;
    // selected variations
    public List<VariationItem> variationItems = new ArrayList<>();
    /**
     * Chips keyed by their row's name; a tap uses this map to reset the other chips in the same
     * row.
     */
    HashMap<String, List<Chip>> variationChips = new HashMap<>();
    /**
     * Items keyed by row name; isAllVariablesSelected checks each key against the selection.
     * setVariations appends to it without resetting it.
     */
    HashMap<String, List<VariationItem>> variationItemsMap = new HashMap<>();
    /**
     * Receives one inflated row per variation child; later code expects each child's first child
     * to be the layout that holds the chips.
     */
    LinearLayout rootView;
    public int productId;
    /**
     * Set by setVariations; when it is false, is_installment_checked returns false without looking
     * at the switch.
     */
    public boolean isInstallment;
    public String installmentTerms;

    Context context;

    public VariationsView(Context context) {
        super(context);
        initialize(context);
    }

    public VariationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching the layout to this view lets the installment row, switch and container be
        // found by id on this view.
        inflater.inflate(R.layout.layout_variations, this, true);
        rootView = findViewById(R.id.variationsContainer);

        this.context = context;
    }

    /**
     * Re-enables every chip and gives it the neutral background, but leaves isSelected and
     * variationItems untouched. Children that are not chips tagged with a VariationItem are
     * skipped.
     */
    public void setAllChipsEnabled() {
        int count = rootView.getChildCount();
        for (int i = 0; i < count; i++) {
            if (rootView.getChildAt(i) instanceof ViewGroup) {
                // The chips sit in the row layout inside each row's scroll view.
                ViewGroup vg = (ViewGroup) ((ViewGroup) rootView.getChildAt(i)).getChildAt(0);
                for (int j = 0; j < vg.getChildCount(); j++) {
                    if (!(vg.getChildAt(j) instanceof Chip) ||
                            !(vg.getChildAt(j).getTag() instanceof VariationItem)) continue;

                    Chip chip = (Chip) vg.getChildAt(j);
                    chip.setEnabled(true);
                    chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#eeeeee")));
                }
            }
        }
    }

    /**
     * For each row key, looks for a selected item whose getName() is == to the name of one of that
     * row's items. The first row without a match returns false, and an empty map returns true.
     */
    public boolean isAllVariablesSelected() {
        List<String> keys = new ArrayList<>(variationItemsMap.keySet());
        for (int i = 0; i < variationItemsMap.size(); i++) {
            String key = keys.get(i);
            List<VariationItem> items = variationItemsMap.get(key);
            boolean found = false;
            for (VariationItem item : items) {
                for (int j = 0; j < variationItems.size(); j++) {
                    if (item.getName() == variationItems.get(j).getName())
                        found = true;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    public boolean is_installment_checked() {
        if (!isInstallment) return false;
        // The switch is looked up again on each call and is read only when installments are
        // allowed.
        SwitchMaterial paymentSwitch = findViewById(R.id.paymentSwitch);
        return paymentSwitch.isChecked();
    }

    /**
     * Resets the selection and builds the UI from the variations field. The installment row is
     * first hidden or wired up, then each variation child becomes a scroll row.
     */
    public void setVariations(boolean isInstallment, String installmentTerms) {
        RelativeLayout payTypeRow = findViewById(R.id.installment);
        this.isInstallment = isInstallment;

        if (!isInstallment) {
            payTypeRow.setVisibility(GONE);
        } else {
            SwitchMaterial paymentSwitch = findViewById(R.id.paymentSwitch);
            TextView paymentTypeValue = findViewById(R.id.paymentTypeValue);

            TextView installmentTermsButton = findViewById(R.id.installmentTerms);
            // The terms link starts hidden and is shown only while the switch is on.
            installmentTermsButton.setVisibility(GONE);
            installmentTermsButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogMaterialTheme)
                            .setTitle("شرایط و قوانین فروشنده")
                            .setMessage(installmentTerms);
                    builder.show();
                }
            });

            paymentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        paymentTypeValue.setText("اقساطی");
                        installmentTermsButton.setVisibility(VISIBLE);
                    } else {
                        paymentTypeValue.setText("نقدی");
                        installmentTermsButton.setVisibility(GONE);
                    }
                }
            });
        }


        // Starts each build with no picks and an empty chip map.
        variationItems = new ArrayList<>();
        variationChips = new HashMap<>();
        if (variations != null) {
            for (VariationChild variationChild : variations.getChildren()) {
                View itemContainerScrollView = LayoutInflater.from(context).inflate(R.layout.item_variation_container, null);

                View rowView = itemContainerScrollView.findViewById(R.id.rowLinear);
                TextView variationName = rowView.findViewById(R.id.variationName);
                variationName.setText(variationChild.getName() + " : ");

                LinearLayout layout = rowView.findViewById(R.id.rowLinear);
                // disableUnavailableVariations reads this tag back as the row's name.
                layout.setTag(variationChild.getName());

                for (VariationItem variationItem : variationChild.getItems()) {
                    Chip chip = (Chip) LayoutInflater.from(context).inflate(R.layout.item_variation, null);
                    // The tag tells chip-walking code which views are real chips and carries the
                    // item they stand for.
                    chip.setTag(variationItem);
                    chip.setText(variationItem.getValue());

                    // Collects the row's chips so a tap can reset its siblings.
                    if (variationChips.containsKey(variationChild.getName())) {
                        variationChips.get(variationChild.getName()).add(chip);
                    } else {
                        List<Chip> lst = new ArrayList<Chip>();
                        lst.add(chip);
                        variationChips.put(variationChild.getName(), lst);
                    }

                    // Also records the item under its row, the same way, for
                    // isAllVariablesSelected.
                    if (variationItemsMap.containsKey(variationChild.getName())) {
                        variationItemsMap.get(variationChild.getName()).add(variationItem);
                    } else {
                        List<VariationItem> lst = new ArrayList<VariationItem>();
                        lst.add(variationItem);
                        variationItemsMap.put(variationChild.getName() , lst);
                    }



                    // A tap makes this chip its row's only pick, or clears it if it was already
                    // picked. The row's other enabled chips are reset (disabled ones stay grey),
                    // earlier picks in this row are dropped, and then this item is toggled. The
                    // listener is called even for a partial or empty pick, with the first matching
                    // price.
                    chip.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            for (Chip otherChip : variationChips.get(variationChild.getName())) {
                                if ((otherChip != chip) && otherChip.isEnabled()) {
                                    otherChip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#eeeeee")));
                                    otherChip.setSelected(false);
                                }
                            }

                            // Drops any pick with the same name (compared with ==) and a different
                            // value, so each row keeps at most one pick.
                            for(VariationItem item : variationItemsMap.get(variationChild.getName())) {
                                for (int i = 0; i < variationItems.size(); i++)
                                    if (item.getName() == variationItems.get(i).getName() && item.getValue() != variationItem.getValue())
                                        variationItems.remove(i);
                            }

                            if (variationItems.contains(variationItem)) {
                                variationItems.remove(variationItem);
                                chip.setSelected(false);
                                chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#eeeeee")));
                            } else {
                                variationItems.add(variationItem);
                                chip.setSelected(true);
                                chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#C8ECFA")));
                            }
                            // With only Red picked, this returns the first price entry that lists
                            // Red; with nothing picked, it returns the first entry.
                            Price price = getPriceFromVariation();
                            disableUnavailableVariations(variationItem);
                            // onVariationChange must be set before the user taps a chip.
                            onVariationChange.onAllVariationsSelected(getVarIdFromVariation(), price);
                        }
                    });


                    // A bgColor such as #FF0000 is parsed and tints the chip icon into a color
                    // swatch; without one, the icon is hidden.
                    if (variationItem.getBgColor() != null) {
                        chip.setChipIconVisible(true);
                        Drawable chipIcon = chip.getChipIcon();
                        chipIcon.setColorFilter(new PorterDuffColorFilter(Color.parseColor(variationItem.getBgColor()) , PorterDuff.Mode.SRC_IN));
                        chip.setChipIcon(chipIcon);
                    } else {
                        chip.setChipIconVisible(false);
                    }


                    ViewGroup rowVariationLinear = (ViewGroup) rowView;
                    // Index 0 puts each new chip before every child already in the row, so the
                    // chips appear in reverse list order. addView gives the chip LinearLayout
                    // params, which the margin casts below rely on.
                    rowVariationLinear.addView(chip, 0);
                    ((LinearLayout.LayoutParams) chip.getLayoutParams()).leftMargin = Helper.dpToPx(context, 3);
                    ((LinearLayout.LayoutParams) chip.getLayoutParams()).rightMargin = Helper.dpToPx(context, 3);
                    chip.setLayoutParams(chip.getLayoutParams());
                }

                rootView.addView(itemContainerScrollView);
                // Deferring the scroll lets the row be attached and laid out first; the row then
                // opens scrolled to its right end.
                itemContainerScrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((HorizontalScrollView) itemContainerScrollView).fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                }, 10);
            }
            rootView.setVisibility(VISIBLE);
        }
    }

    public interface OnVariationChange {
        void onAllVariationsSelected(int varId, Price price);
    }

    /**
     * Tries each unselected chip as its row's pick, together with the current picks from other
     * rows, and disables it when no price entry holds all those values. Example: with Red picked
     * under Color, a Size chip L stays enabled only if some price names include both Red and L. An
     * empty selection re-enables everything instead.
     */
    private void disableUnavailableVariations(VariationItem item) {
        int count = rootView.getChildCount();
        List<VariationItem> tempVarItems = new ArrayList<>(variationItems);
        List<String> parentNames = new ArrayList<>();

        if (variationItems.size() == 0) {
            setAllChipsEnabled();
            return;
        }

        for (int i = 0; i < tempVarItems.size(); i++) {
            parentNames.add(tempVarItems.get(i).getParentName());
        }

        for (int i = 0; i < count; i++) {
            if (rootView.getChildAt(i) instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) rootView.getChildAt(i);
                ViewGroup vgRow = (ViewGroup) vg.getChildAt(0);
                String rowName = (String) vgRow.getTag();

                // A fresh copy for each row, so trial swaps never touch the real selection.
                List<VariationItem> trialItems = new ArrayList<VariationItem>(variationItems);

                for (int j = 0; j < vgRow.getChildCount(); j++) {
                    if (!(vgRow.getChildAt(j) instanceof Chip) ||
                            !(vgRow.getChildAt(j).getTag() instanceof VariationItem)) continue;

                    Chip chip = (Chip) vgRow.getChildAt(j);
                    VariationItem candidate = (VariationItem) chip.getTag();
                    if (chip.isSelected()) continue;

                    // Every chip in the tapped item's row shares its parent name, so the loop
                    // stops at that row's first unselected chip and leaves the row as it was.
                    if (candidate.getParentName().equals(item.getParentName()))
                        break;


                    // Takes this row's current pick out of the trial, so the candidate replaces it
                    // rather than being combined with it.
                    for (int k = 0; k < trialItems.size(); k++) {
                        if (trialItems.get(k).getParentName().equals(rowName))
                            trialItems.remove(k);
                    }

                    trialItems.add(candidate);


                    boolean isAvailable = variationPricesContains(trialItems);
                    if (!isAvailable) {
                        chip.setEnabled(false);
                        chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#bbbbbb")));
                    } else {
                        chip.setEnabled(true);
                        chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#eeeeee")));
                    }
                    // Removing the candidate restores the trial list before the next chip in the
                    // row is tried.
                    trialItems.remove(candidate);
                }
            }
        }
    }

    /**
     * Returns true when some price entry's names contain every value in varItems; an empty
     * collection matches as soon as any price entry exists.
     */
    public boolean variationPricesContains(Collection<VariationItem> varItems) {
        ArrayList<String> values = new ArrayList<>();
        for (VariationItem item : varItems) {
            values.add(item.getValue());
        }
        for (VariationPrice varPrice : variations.getPrices()) {
            if (containsAllElements(varPrice.getNames(), values)) return true;

        }
        return false;
    }

    /**
     * Returns true when each string in elements equals some string in collection. Empty elements
     * gives true, and duplicates need only one match.
     */
    public static boolean containsAllElements(Collection<String> collection, Collection<String> elements) {
        for (String element : elements) {
            boolean found = false;
            for (String item : collection) {
                // Whole names only, so Red doesn't match Dark Red; order doesn't matter.
                if (element.equals(item)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first entry that covers all picked values, so a partial pick can already yield a
     * price; returns null when none matches.
     */
    private Price getPriceFromVariation() {
        List<String> values = new ArrayList<String>();
        for (VariationItem item : this.variationItems) {
            values.add(item.getValue());
        }
        for (VariationPrice varPrice : variations.getPrices()) {
            if (containsAllElements(varPrice.getNames(), values)) {
                return varPrice.getPrice();
            }
        }
        return null;
    }

    /**
     * Uses the same scan as getPriceFromVariation, but returns the entry's var id, or -1.
     */
    private int getVarIdFromVariation() {
        List<String> values = new ArrayList<String>();
        for (VariationItem item : this.variationItems) {
            values.add(item.getValue());
        }
        for (VariationPrice varPrice : variations.getPrices()) {
            if (containsAllElements(varPrice.getNames(), values)) {
                return varPrice.getVarId();
            }
        }
        return -1;
    }

    /**
     * Receives the result of each chip tap; it is read without a null check.
     */
    public OnVariationChange onVariationChange;

    /**
     * Compares the lists as sets after a size check: [a,a,b] and [a,b,b] give true, while [a,b]
     * and [a,b,c] give false.
     */
    public boolean areListsEqual(List<String> list1, List<String> list2) {
        if (list1 == null && list2 == null) {
            return true;
        }

        // Check for a single null or different sizes
        if (list1 == null || list2 == null || list1.size() != list2.size()) {
            return false;
        }

        // Create HashSets for efficient comparison
        Set<String> set1 = new HashSet<>(list1);
        Set<String> set2 = new HashSet<>(list2);

        // Compare HashSets
        return set1.equals(set2);
    }
}
