/*
 * Shows one button per PRODUCT_IDS entry, labelled with its id; a tap buys the product at that
 * button's position through this activity's own PurchaseManager.
 */
package com.jalnetor.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The shop the game opens: one button per product; a tap buys that product.
 */
public class ShopActivity extends Activity {
    PurchaseManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Billing answers arrive later, so a tap before the products are described does nothing.
        manager = new PurchaseManager(this);
        manager.initializeBillingClient();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < PurchaseManager.PRODUCT_IDS.length; i++) {
            // A final copy per pass gives each listener its own position; the third button buys
            // index 2.
            final int index = i;
            Button button = new Button(this);
            button.setText(PurchaseManager.PRODUCT_IDS[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manager.purchaseItem(index);
                }
            });
            layout.addView(button);
        }
        setContentView(layout);
    }
}
