/*
 * Holds one gift card query result: usable cards, frozen cards and a help link, as serializable
 * data. GiftCardActivity shows both lists, and GiftCardUsedActivity reads only giftCards.
 */
package com.android.pridador.activity.giftcard;

import com.android.pridador.bean.UserGiftCard;

import java.io.Serializable;
import java.util.List;

public class GiftCardResult implements Serializable {
    /**
     * Shown first on the gift card page, and the only list on the used-cards page.
     */
    private List<UserGiftCard> giftCards;
    /**
     * On the gift card page these follow a separator row and are included in the title count.
     */
    private List<UserGiftCard> freezeGiftCards;
    /** The help page on gift cards (title, url) the safety notice links to; may be absent. */
    private com.android.pridador.data.DataCenter.Link help;

    public com.android.pridador.data.DataCenter.Link getHelp() {
        return help;
    }

    public List<UserGiftCard> getFreezeGiftCards() {
        return freezeGiftCards;
    }

    public List<UserGiftCard> getGiftCards() {
        return giftCards;
    }

    public void setFreezeGiftCards(List<UserGiftCard> freezeGiftCards) {
        this.freezeGiftCards = freezeGiftCards;
    }

    public void setGiftCards(List<UserGiftCard> giftCards) {
        this.giftCards = giftCards;
    }
}
