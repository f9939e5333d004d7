/*
 * Holds one cart line: product id, count, variant id and an installment flag. It can be built from
 * three ints or copied from a ProductDbBuy record, where the boolean installment choice is stored
 * as an int.
 */
package org.belbelor.vidaar.Models.Retrofit.DonatePage;

import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;

@SuppressWarnings("unused")
public class CartItem {
    private int productId;
    private int count;
    private int varId;
    private int installment;

    public void setProductId(int product_id) {
        this.productId = product_id;
    }

    public int getProductId() {
        return productId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getVarId() {
        return varId;
    }

    public void setVarId(int varId) {
        this.varId = varId;
    }

    /**
     * This constructor leaves installment at its int default of 0.
     */
    public CartItem(int product_id, int count ,int varId){
        this.productId = product_id;
        this.count = count;
        this.varId = varId;
    }

    public CartItem(ProductDbBuy productDbBuy){
        this.productId = productDbBuy.getId();
        this.count = productDbBuy.getCount();
        this.varId = productDbBuy.getVarId();
        // Turns the stored boolean into a number: true gives 1 and false gives 0.
        this.installment = productDbBuy.isIs_installment() ? 1 : 0;
    }

    @Override
    public String toString() {
        // Only product id and count are printed, so varId and installment never show in logs.
        return "CartItem{" +
                        "product_id = '" + productId + '\'' +
                        ",count = '" + count + '\'' +
                        "}";
    }

    public int getInstallment() {
        return installment;
    }

    public void setInstallment(int installment) {
        this.installment = installment;
    }
}
