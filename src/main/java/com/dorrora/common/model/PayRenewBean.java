package com.dorrora.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A device of the older renewal list (Link/getPayList): the periods offered (subList) and the one picked (subListIndex;
 * subListIndexOrigin is the pick the server knows); isInShop 1 when it is in the cart; status 2 marks a standby device;
 * a row found by a search (shoppingCart) shows with the cart button (item type 1).
 */
public class PayRenewBean implements MultiItemEntity {
    public String carNum;
    public String deviceId;
    public String dueDate;
    public int status;
    public int isInShop;
    public boolean isChecked;
    public boolean shoppingCart;
    public int subListIndex;
    public int subListIndexOrigin;
    public List<SubList> subList = new ArrayList<>();

    public String getDueDate() {
        return dueDate;
    }

    public boolean isShoppingCart() {
        return shoppingCart;
    }

    @Override
    public int getItemType() {
        return shoppingCart ? 1 : 0;
    }

    /** One renewal period: its label, years, price in yuan and discount. */
    public static class SubList {
        public String title;
        public int years;
        public double priceYuan;
        public double disCartPrice;
    }
}
