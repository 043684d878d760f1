/*
 * Billing setup and buying an item by index, for platform code to implement.
 */
package com.jalnetor.game;

public interface IAPHandler {
    void initializeBillingClient();
    void purchaseItem(int index);
}
