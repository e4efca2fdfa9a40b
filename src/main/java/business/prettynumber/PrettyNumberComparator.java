/*
 * Orders pretty-number items by ascending number, with a days tie-break; Intrinsics.compare
 * returns -1, 0 or 1.
 */
package business.prettynumber;

import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;

import java.util.Comparator;

public final class PrettyNumberComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        PrettyNumberData prettyNumberData = (PrettyNumberData) obj;
        PrettyNumberData prettyNumberData2 = (PrettyNumberData) obj2;
        int defaultType = BeautifulNumberFragment.DEFAULT_TYPE;
        int number;
        int number2;
        // Equal numbers that both have a price are ordered by days instead
        if (prettyNumberData.getNumber() != prettyNumberData2.getNumber() || prettyNumberData.getPriceItem() == null || prettyNumberData2.getPriceItem() == null) {
            number = prettyNumberData.getNumber();
            number2 = prettyNumberData2.getNumber();
        } else {
            PriceItem priceItem = prettyNumberData.getPriceItem();
            kotlin.jvm.internal.Intrinsics.checkNotNull(priceItem);
            number = priceItem.getDays();
            PriceItem priceItem2 = prettyNumberData2.getPriceItem();
            kotlin.jvm.internal.Intrinsics.checkNotNull(priceItem2);
            number2 = priceItem2.getDays();
        }
        return kotlin.jvm.internal.Intrinsics.compare(number, number2);
    }
}
