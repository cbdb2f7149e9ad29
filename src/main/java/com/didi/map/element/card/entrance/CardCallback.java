/*
 * Callback for a card, receiving the clicked View and a dismissal notice.
 */
package com.didi.map.element.card.entrance;

import android.view.View;

public interface CardCallback {
    void onClick(View v);

    void onDismiss();
}
